/*
 * Shows the product detail screen and forwards user actions to DetailsPresenter. onCreate reads
 * the unit, product and optional modifier ids from the launching intent and builds the Dagger
 * component that supplies the presenter. It then inflates the layout and hands the same Moxy
 * delegate and presenter to the cart badge, add bar and modifiers widgets. The presenter fills the
 * screen back through the DetailsView methods: name, description, photo, size variants and
 * nutrition values. Launching goes through start, whose extras onCreate reads back.
 */
package ru.bradaza.melange.details.screen.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.addCallback
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.customView.VariantView
import ru.bradaza.melange.databinding.ActivityUnitBinding
import ru.bradaza.melange.details.DaggerDetailsComponent
import ru.bradaza.melange.details.DetailsComponent
import ru.bradaza.melange.details.DetailsModule
import ru.bradaza.melange.details.addbar.presentation.AddContainer
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersContainer
import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.details.screen.presentation.DetailsPresenter
import ru.bradaza.melange.details.screen.presentation.DetailsView
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Food
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.utils.capFirstLetter

class DetailsActivity : MvpAppCompatActivity(), DetailsView {

    /**
     * The layout binding is assigned in onCreate, and every DetailsView method reads through it.
     */
    private lateinit var view: ActivityUnitBinding

    /**
     * Moxy calls this factory when it creates the presenter, so component must already be assigned
     * by then.
     */
    private val presenter by moxyPresenter {
        component.detailsPresenter()
    }
    private lateinit var component: DetailsComponent

    /**
     * Lazy because the activity's resources are only usable once it has a context; the !! fails at
     * once if the drawable is missing.
     */
    private val imgPlaceholder by lazy { ContextCompat.getDrawable(this, R.drawable.bg_splash)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Id extras that are missing default to 0.
        val unitId = intent.getLongExtra(UNIT_ID, 0L)
        val productId = intent.getLongExtra(PRODUCT_ID, 0L)
        val modifiersId = intent.getLongArrayExtra(MODIFIERS_ID)
        // The presence of the extra decides this, not its contents: an empty array passed to start
        // still gives true.
        val hasModifiers = modifiersId != null
        // The component has to exist before super.onCreate, which creates the presenter
        component = DaggerDetailsComponent.builder().run {
            appComponent(ComponentStorage.root)
            foodsUsecaseComponent(ComponentStorage.foods)
            orderComponent(ComponentStorage.order)
            cartComponent(ComponentStorage.cart)
            detailsModule(DetailsModule(hasModifiers, unitId, productId, modifiersId))
            build()
        }
        super.onCreate(savedInstanceState)
        view = ActivityUnitBinding.inflate(layoutInflater)
        setContentView(view.root)
        // System back goes to the presenter instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback {
            presenter.back()
        }

        view.bagProductDetailsCart.init(mvpDelegate)
        view.bagProductDetailsCart.setOnClickListener {
            presenter.showCart()
        }

        // Both casts throw ClassCastException unless the presenter also implements AddContainer
        // and ModifiersContainer.
        view.widgetProductDetailsAdd.init(mvpDelegate, presenter as AddContainer)
        view.widgetProductDetailsModifiers.init(mvpDelegate, presenter as ModifiersContainer)

        view.tbProductDetailsToolbar.setNavigationOnClickListener {
            presenter.back()
        }
    }

    override fun showVariants(variants: Array<MetaProduct>, selected: Int) {
        view.variants.visibility = View.VISIBLE
        view.variants.clipToOutline = true
        // The index picks the size. 0 gives the small cup and S, and 1 gives the medium cup and M.
        // Any later index, such as 2 or 3, gives the large cup and L.
        variants.forEachIndexed { index, child ->
            VariantView(this).apply {
                setIcon(
                    when (index) {
                        0 -> R.drawable.ic_cup_small
                        1 -> R.drawable.ic_cup_medium
                        else -> R.drawable.ic_cup_large
                    }
                )
                setIndicator(
                    when (index) {
                        0 -> "S"
                        1 -> "M"
                        else -> "L"
                    }
                )
                setPrice(getString(R.string.pattern_price, child.price))
                // Throws if a variant has no subtitle.
                setValue(child.subtitle!!)
                // A weight of 1 gives every variant an equal share of the row's spare width.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1F
                )
                // Variants with zero balance are still shown, but disabled.
                if (child.balance == 0) disable()
                view.variants.addView(this)
                // Only the variant at the selected position is checked; an out-of-range value
                // checks none.
                if (index == selected) setChecked(true)
            }
        }
        view.variants.setCallback { presenter.selectVariant(it) }
    }

    override fun showUnit(unit: FoodItem) {
        // The unit's title is used when both the unit and its title exist; otherwise the product's
        // title is used.
        view.tvProductDetailsName.text = unit.unit?.title?.capFirstLetter()
            ?: unit.product.title.capFirstLetter()
        view.tvProductDetailsDescription.text = unit.product.description

        // The image follows the same unit-then-product fallback, and the placeholder shows while
        // loading and on failure.
        Glide.with(this)
            .load(unit.unit?.imageUrl ?: unit.product.imageUrl)
            .centerCrop()
            .placeholder(imgPlaceholder)
            .error(imgPlaceholder)
            .into(view.ivProductDetailPhoto)
    }

    /**
     * Each line pairs the cast value with the properties value in one formatted string; weight
     * shows only the cast value.
     */
    override fun showBioProperties(cast: Food, properties: Food) {
        view.tvProductDetailsProteinsValue.text =
            getString(
                R.string.pattern_productProperty,
                cast.fiber.toString(),
                properties.fiber.toString()
            )
        view.tvProductDetailsFatsValue.text =
            getString(
                R.string.pattern_productProperty,
                cast.fat.toString(),
                properties.fat.toString()
            )
        view.tvProductDetailsCarbohydratesValue.text =
            getString(
                R.string.pattern_productProperty, cast.carbohydrate.toString(),
                properties.carbohydrate.toString()
            )
        view.tvProductDetailsCaloriesValue.text =
            getString(
                R.string.pattern_productPropertyKcal, cast.energy.toString(),
                properties.energy.toString()
            )
        view.tvProductDetailsWeightValue.text =
            getString(R.string.pattern_productWeight, cast.weight.toString())
    }

    override fun hideCart() {
        // GONE also frees the layout space the cart badge took.
        view.bagProductDetailsCart.visibility = View.GONE
    }

    companion object {
        const val UNIT_ID = "unitId"
        const val PRODUCT_ID = "productId"
        const val MODIFIERS_ID = "modifiersId"

        fun start(ctx: Context, unitId: Long, productId: Long, modifiers: LongArray?) {
            ctx.startActivity(Intent(ctx, DetailsActivity::class.java)
                .putExtra(UNIT_ID, unitId)
                .putExtra(PRODUCT_ID, productId)
                .apply {
                    // The modifiers extra is left out when null, and onCreate reads its absence as
                    // no modifiers.
                    if (modifiers != null) putExtra(MODIFIERS_ID, modifiers)
                }
            )
        }
    }

}
