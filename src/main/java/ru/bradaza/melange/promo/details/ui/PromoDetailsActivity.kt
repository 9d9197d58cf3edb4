/*
 * Shows one promo's title, description and image, and forwards cart and toolbar back clicks to a
 * Moxy presenter. start writes the promo id into the intent, and the presenter factory reads it
 * back, getting 0 when the extra is absent. The factory takes the navigator and the promo and
 * order interactors from ComponentStorage. showPromo writes into the binding, so it relies on
 * onCreate having inflated it.
 */
package ru.bradaza.melange.promo.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityPromoBinding
import ru.bradaza.melange.promo.details.presentation.PromoDetailsPresenter
import ru.bradaza.melange.promo.details.presentation.PromoDetailsView
import ru.bradaza.melange.promo.domain.Promo

class PromoDetailsActivity : MvpAppCompatActivity(), PromoDetailsView {

    companion object {

        private const val PROMO_ID = "promo_id"

        /**
         * Use this to open the screen so the id is stored under the same key the presenter factory
         * reads.
         */
        fun start(context: Context, promoId: Long) {
            val intent = Intent(context, PromoDetailsActivity::class.java)
                .putExtra(PROMO_ID, promoId)
            context.startActivity(intent)
        }

    }

    private val component = ComponentStorage.promos

    /**
     * The factory runs lazily on first access, so the intent is read only after the activity has
     * received it.
     */
    private val presenter: PromoDetailsPresenter by moxyPresenter {
        PromoDetailsPresenter(
            promoId = intent.getLongExtra(PROMO_ID, 0),
            navigator = ComponentStorage.root.navigator(),
            domain = component.promoInteractor(),
            order = ComponentStorage.order.interactor()
        )
    }

    private lateinit var views: ActivityPromoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        views = ActivityPromoBinding.inflate(layoutInflater)
        setContentView(views.root)

        views.bagProductDetailsCart.init(mvpDelegate)

        views.bagProductDetailsCart.setOnClickListener {
            presenter.onCartClick()
        }

        views.tbPromoToolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
    }

    /**
     * bg_splash shows while the image loads and again if loading fails.
     */
    override fun showPromo(promo: Promo) {
        views.tvPromoName.text = promo.title
        views.tvPromoDescription.text = promo.description

        Glide.with(this)
            .load(promo.imageUrl)
            .centerCrop()
            .placeholder(R.drawable.bg_splash)
            .error(R.drawable.bg_splash)
            .into(views.ivPromoPhoto)
    }

}
