package ru.bradaza.melange.orderTotal.ui

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.bradaza.melange.orderTotal.presentation.OrderTotalPresenter

/**
 * Класс для привязки экземпляра вашего Presenter к вью. Генерируется по полям с аннотацией [InjectPresenter]
 */
open class `TotalWidget$$PresentersBinder`: moxy.PresenterBinder<TotalWidget>() {

    /**
     * Данный метод возвращает все поля вью, помеченные аннотацией [InjectPresenter]
     */
    override fun getPresenterFields(): MutableList<PresenterField<in TotalWidget>> {
        // The widget has one annotated field, so one binder entry is returned.
        return mutableListOf(
            PresenterBinder()
        )
    }

    /**
     * Привязка поля presenter
     */
    inner class PresenterBinder : PresenterField<TotalWidget>(
            "presenter",
            null,
            OrderTotalPresenter::class.java
    ) {

        /**
         * Указываем, как присвоить поле презентера в экземпляре нашего виджета
         */
        override fun bind(target: TotalWidget, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only returns OrderTotalPresenter.
            target.presenter = presenter as OrderTotalPresenter
        }

        /**
         * Генерация вашего Presenter'а. В этом методе вас просят вернуть инстанс вашего презентера для
         * конкретного экземпляра вью. Данный метод вызовется, если ранее не был создан нужный экземпляр.
         */
        override fun providePresenter(delegated: TotalWidget): MvpPresenter<*> {
            // Goes through the widget's @ProvidePresenter method so the presenter gets the bonus
            // domain from ComponentStorage.
            return delegated.provide()
        }
    }
}
