/*
 * A vertical list of AddressWidget rows that acts as the Moxy view of AddressesPresenter. initMvp
 * must be called before use: it stores the container the presenter needs, creates the presenter
 * via a delegate nested under the parent's, and hands it to the container. Presenter updates
 * rebuild the rows; checkChange, called from a widget, unchecks the previous row and reports the
 * new index.
 */
package ru.bradaza.melange.addresses.select.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.core.view.children

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.select.presentation.Addresses
import ru.bradaza.melange.addresses.select.presentation.AddressesPresenter
import ru.bradaza.melange.addresses.select.presentation.AddressesView
import ru.bradaza.melange.application.ComponentStorage

class AddressesContainer : LinearLayout,
    AddressesView {
    private lateinit var containerPresenter: Addresses.AddressContainer
    private lateinit var mvpDelegate: MvpDelegate<AddressesView>
    private val component = ComponentStorage.addresses
    /**
     * Id of the checked row, or -1 when none is checked.
     */
    private var checkedId = -1

    constructor(ctx: Context) : super(ctx) { orientation = VERTICAL }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) { orientation = VERTICAL }

    @InjectPresenter
    lateinit var presenter: AddressesPresenter

    @ProvidePresenter
    fun provide() = AddressesPresenter(
        containerPresenter,
        ComponentStorage.root.navigator(),
        component.interactor()
    )

    fun initMvp(parent: MvpDelegate<*>, container: Addresses.AddressContainer) {
        containerPresenter = container
        mvpDelegate = MvpDelegate<AddressesView>(this).apply {
            // Uses this view's id as the tag under the parent delegate.
            setParentDelegate(parent, id.toString())
            onCreate()
            onAttach()
        }
        // Reading presenter here needs onCreate to have injected it.
        container.attachViewPresenter(presenter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    private var checkedChangeListener: ((index: Int) -> Unit)? = null
    fun checkChange(checkedId: Int) {
        if (this.checkedId != checkedId) {
            if (this.checkedId != -1) (findViewById<View>(this.checkedId) as Checkable).isChecked = false
            this.checkedId = checkedId
            // Reports the index among children of the newly checked row, e.g. 2 for the third row.
            checkedChangeListener?.invoke(children.indexOf(findViewById(this.checkedId)))
        }
    }

    /**
     * Checking goes through AddressWidget.setChecked, which calls checkChange to uncheck the old
     * row.
     */
    fun select(index: Int) {
        (getChildAt(index) as Checkable).isChecked = true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // Records a row that is added already checked.
        if (child is Checkable) {
            val checkable: Checkable = child
            if (checkable.isChecked) {
                checkedId = child.getId()
            }
        }
    }

    override fun showAddresses(addresses: List<Address>, selected: Address?) {
        // Rebuilds all rows on each update, which also generates new ids, so the old checked id is dropped.
        removeAllViews()
        checkedId = -1
        for (address in addresses) {
            AddressWidget(context).apply {
                setText(address.name)
                // Set before addView, while the widget has no parent, so onViewAdded records it
                // instead of checkChange.
                isChecked = address == selected
                setOnClickListener { presenter.select(address) }
                edit.setOnClickListener { presenter.edit(address) }
                this@AddressesContainer.addView(this)
            }
        }
    }
}
