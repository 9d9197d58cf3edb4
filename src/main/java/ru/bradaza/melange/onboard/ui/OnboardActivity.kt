/*
 * Shows the onboarding slider of five cards, with a row of five indicator images and a forward
 * button. onCreate first injects the presenter through Dagger. It then inflates the layout and
 * fills the ViewPager through PageAdapter. A page-change listener keeps one filled circle on the
 * indicator of the selected page, draws rings on the rest, and shows the forward button only on
 * the last card. Tapping that button calls the presenter's forward action.
 */
package ru.bradaza.melange.onboard.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityOnboardBinding
import ru.bradaza.melange.onboard.di.DaggerOnboardComponent
import ru.bradaza.melange.onboard.di.OnboardModule
import ru.bradaza.melange.onboard.presentation.OnboardPresenter
import ru.bradaza.melange.onboard.presentation.OnboardView
import ru.bradaza.melange.tools.createCircle
import ru.bradaza.melange.tools.createRing
import ru.bradaza.melange.utils.getDp

/**
 * Активити для гида.
 */
class OnboardActivity: MvpAppCompatActivity(), OnboardView {

	/**
	 * Презентер активити гида.
	 */
	@Inject
	@InjectPresenter
	lateinit var presenter: OnboardPresenter


	/**
	 * Привязка презентера.
	 */
	@ProvidePresenter
	fun provide(): OnboardPresenter = presenter

	/**
	 * Переменная с связанными переключалками в ViewPager.
	 */
	private lateinit var indicators: Array<ImageView>

	/**
	 * Изображение для переключалки на активной карточке.
	 */
	private lateinit var circle: Drawable

	/**
	 * Изображение для переключалки на неактивной карточке.
	 */
	private lateinit var ring: Drawable

	/**
	 * Переменная все информации по связанным элементам.
	 */
	private lateinit var views: ActivityOnboardBinding

	override fun onCreate(savedInstanceState: Bundle?) {

		// Injection has to come before super.onCreate. That call lets Moxy attach presenters
		// through the binder, which calls provide() and reads the lateinit presenter.
		DaggerOnboardComponent.builder()
			.appComponent(ComponentStorage.root)
			.onboardModule(OnboardModule())
			.build()
			.inject(this)

		super.onCreate(savedInstanceState)
		views = ActivityOnboardBinding.inflate(layoutInflater)
		setContentView(views.root)

		// Both shapes are built once and shared by every indicator, so a page change only swaps
		// which drawable each ImageView shows.
		circle = createCircle(20, ContextCompat.getColor(this, R.color.darkCherry))
		ring = createRing(size = 12, width = 1, color = ContextCompat.getColor(this, R.color.darkCherry))
		// The order here must match the card order, because onPageSelected uses the page position
		// as an index into this array. For example, page 2 fills ivOnboardIndicator3.
		indicators = arrayOf(views.ivOnboardIndicator1, views.ivOnboardIndicator2, views.ivOnboardIndicator3, views.ivOnboardIndicator4, views.ivOnboardIndicator5)

		views.VPOnboardSlider.pageMargin = getDp(20)

		val cards = arrayOf(
			OnboardCard(
				R.drawable.image_faq_01,
				R.string.onboard_card1Title,
				R.string.onboard_card1Desc
			),
			OnboardCard(
				R.drawable.image_faq_02,
				R.string.onboard_card2Title,
				R.string.onboard_card2Desc
			),
			OnboardCard(
				R.drawable.image_faq_03,
				R.string.onboard_card3Title,
				R.string.onboard_card3Desc
			),
			OnboardCard(
				R.drawable.image_faq_04,
				R.string.onboard_card4Title,
				R.string.onboard_card4Desc
			),
			OnboardCard(
				R.drawable.image_faq_05,
				R.string.onboard_card5Title,
				R.string.onboard_card5Desc
			),
		)

		views.VPOnboardSlider.adapter = PageAdapter(this, cards)

		views.VPOnboardSlider.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {

			// For example, position 2 resets all five to rings, fills the third one and hides the
			// button. Position 4, the fifth and last card, makes the button visible.
			override fun onPageSelected(position: Int) {
				indicators.forEach { it.setImageDrawable(ring) }
				indicators[position].setImageDrawable(circle)
				views.ivOnboardForward.visibility = if (position == 4) View.VISIBLE else View.GONE
			}
		})

		// The listener reacts only to page changes, so the starting state for page 0 is set here:
		// a circle on the first indicator and rings on the others.
		views.ivOnboardIndicator1.setImageDrawable(circle)
		views.ivOnboardIndicator2.setImageDrawable(ring)
		views.ivOnboardIndicator3.setImageDrawable(ring)
		views.ivOnboardIndicator4.setImageDrawable(ring)
		views.ivOnboardIndicator5.setImageDrawable(ring)

		// The forward button stays hidden until the last card, so this is reachable only from
		// there.
		views.ivOnboardForward.setOnClickListener {
			presenter.forward()
		}
	}
}
