/*
 * FrameLayout that draws the add bar and serves as its Moxy AddView. It inflates its binding
 * during construction and sends minus, plus and buy clicks to the presenter. init(parent,
 * container) must run before any click, because it creates the delegate, and the delegate's
 * onCreate injects the presenter through provide(); init then hands that presenter to the
 * container. The presenter reaches the widget only through the AddView methods, which change
 * visibility and text.
 */
package ru.bradaza.melange.details.addbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.ViewAddbarBinding
import ru.bradaza.melange.details.addbar.presentation.AddContainer
import ru.bradaza.melange.details.addbar.presentation.AddPresenter
import ru.bradaza.melange.details.addbar.presentation.AddView
import ru.bradaza.melange.utils.inflater

class AddWidget : FrameLayout, AddView {
  constructor(ctx: Context) : super(ctx)
  constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)


  private lateinit var delegate: MvpDelegate<AddView>
  private lateinit var presenterContainer: AddContainer

  @InjectPresenter
  lateinit var presenter: AddPresenter

  @ProvidePresenter
  fun provide(): AddPresenter = AddPresenter(presenterContainer)

  fun init(parent: MvpDelegate<*>, container: AddContainer) {
    presenterContainer = container
    delegate = MvpDelegate(this)
    // The widget's id keys this child delegate under its parent, so sibling widgets need distinct
    // ids.
    delegate.setParentDelegate(parent, id.toString())

    delegate.onCreate()
    delegate.onAttach()
    // presenter exists only after onCreate has injected it, so this call must come last.
    container.attachViewPresenter(presenter)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // State is saved before detaching so the delegate can restore it later.
    delegate.onSaveInstanceState()
    delegate.onDetach()
  }


  init {
    inflateView()
  }

  private lateinit var views: ViewAddbarBinding

  private fun inflateView() {
    views = ViewAddbarBinding.inflate(inflater())
    addView(views.root)

    views.ivProductMinus.setOnClickListener { presenter.decrement() }
    views.ivProductPlus.setOnClickListener { presenter.increment() }
    views.btnProductBuy.setOnClickListener { presenter.add() }
  }


  override fun showDecrement(show: Boolean) {
    // INVISIBLE keeps the button's space, so the layout does not shift when the button is hidden.
    views.ivProductMinus.visibility = when (show) {
      true -> View.VISIBLE
      false -> View.INVISIBLE
    }
  }

  override fun showIncrement(show: Boolean) {
    views.ivProductPlus.visibility = when (show) {
      true -> View.VISIBLE
      false -> View.INVISIBLE
    }
  }

  override fun showCount(count: Int) {
    views.tvProductAddCount.text = count.toString()
  }

  override fun showAmount(amount: Int) {
    views.tvProductAmount.text = context.getString(R.string.pattern_price, amount)
  }

  override fun exist(exist: Boolean) {
    // The sold-out label is shown only when exist is false.
    views.tvProductSoldout.visibility = when (exist) {
      true -> View.GONE
      false -> View.VISIBLE
    }
  }

  override fun show(show: Boolean) {
    // GONE hides the whole bar and frees its space.
    views.root.visibility = when (show) {
      true -> View.VISIBLE
      false -> View.GONE
    }
  }
}
