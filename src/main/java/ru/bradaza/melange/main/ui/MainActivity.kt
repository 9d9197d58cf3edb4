/*
 * Hosts the main tabbed screen. It builds a Dagger component from the shared ComponentStorage
 * parts and injects the Cicerone and the Moxy presenter. It then routes the bottom tabs, the
 * burger, the cart and the back button to presenter calls. The presenter changes screens through
 * the Cicerone router and reports back through indicatePage, setTitle and showAuth. Intent extras
 * pick the cafe use type, which tab is removed and the first screen. A "promo" extra, whether at
 * launch or through onNewIntent, opens the promo tab. The Cicerone is kept across recreation so
 * that the router held by the retained presenter keeps working.
 */
package ru.bradaza.melange.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.activity.addCallback

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.Compass.Screens.Main.MainType
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.databinding.ActivityMainBinding
import ru.bradaza.melange.main.di.DaggerMainComponent
import ru.bradaza.melange.main.di.MainComponent
import ru.bradaza.melange.main.di.MainModule
import ru.bradaza.melange.main.presentation.MainPresenter
import ru.bradaza.melange.main.presentation.MainView
import ru.bradaza.melange.main.presentation.navigation.Page

class MainActivity : MvpAppCompatActivity(), MainView, AppbarContainer {

	companion object {
		/**
		 * Key of an int extra holding an ordinal. It is read both as a MainType and as a
		 * CafeListUseCase.Type index.
		 */
		const val type = "use_type"

		fun start(
			context: Context,
			useType: Compass.Screens.Main.MainType
		) {
			context.startActivity(
				Intent(context, MainActivity::class.java)
					.putExtra(type, useType.ordinal)
			)
		}
	}

	@Inject
	lateinit var cicerone: Cicerone<Router>
	/**
	 * Places screens in FL_main_container, but only while it is attached between onStart and
	 * onStop.
	 */
	private val navigator = AppNavigator(this, R.id.FL_main_container)
	// Fragments restored in super.onCreate set the title before setContentView.
	private val views by lazy { ActivityMainBinding.inflate(layoutInflater) }
	@Inject
	@InjectPresenter
	lateinit var presenter: MainPresenter

	/**
	 * Non-null while the auth flow runs; the flow's finish callback clears it.
	 */
	private var subnavigator: Subnavigator? = null
	private lateinit var component: MainComponent
	/**
	 * True when recreated from saved state; initUseType then skips any navigation and state reset.
	 */
	private var restored = false


	/**
	 * Moxy reaches this through the generated binder and gets the Dagger-injected instance.
	 * Injection must therefore finish before super.onCreate.
	 */
	@ProvidePresenter
	fun provide(): MainPresenter {
		return presenter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		if (intent.hasExtra(type)) {
			// An ordinal past the end of CafeListUseCase.Type throws here.
			val useType = CafeListUseCase.Type.values()[intent.getIntExtra(type, 0)]
			ComponentStorage.cafe.domain().useType = useType
		}

		// Built before super.onCreate, because that call restores the fragments and the Moxy
		// presenter, and both need the injected fields. The Cicerone retained from the previous
		// instance is reused, or a new one is created.
		component = DaggerMainComponent
			.builder()
			.appComponent(ComponentStorage.root)
			.loginComponent(ComponentStorage.login)
			.orderComponent(ComponentStorage.order)
			.mainModule(MainModule(lastCustomNonConfigurationInstance as Cicerone<Router>? ?: Cicerone.create()))
			.build()
			.also { it.inject(this) }

		super.onCreate(savedInstanceState)
		restored = savedInstanceState != null
		views.also {
			setContentView(it.root)
			setSupportActionBar(it.tbMainToolbar)
		}
		initUseType()

		views.ivMainBurger.setOnClickListener {
			presenter.onMenuClick()
		}
		// A null tint list lets the icons keep their own colours.
		views.bnvMainNavigation.itemIconTintList = null

		// Back presses go to the presenter instead of simply finishing the activity.
		onBackPressedDispatcher.addCallback {
			presenter.onBackClick()
		}

		views.bnvMainNavigation.setOnNavigationItemSelectedListener(::bottomNavigationListen)

		views.bagMain.init(mvpDelegate)
		views.bagMain.setOnClickListener {
			presenter.onCartClick()
		}
	}

	// Moxy keeps the presenter over a recreation, and with it the router of this Cicerone.
	override fun onRetainCustomNonConfigurationInstance(): Any = cicerone

	override fun onStart() {
		super.onStart()
		// Router commands sent while stopped wait in Cicerone until a navigator is set again.
		cicerone.getNavigatorHolder().setNavigator(navigator)
	}

	override fun onStop() {
		cicerone.getNavigatorHolder().removeNavigator()
		super.onStop()
	}

	/**
	 * Setting selectedItemId fires the selection listener, which would call the presenter again. A
	 * no-op listener is swapped in first, and the real one is restored afterwards.
	 */
	override fun indicatePage(page: Page) {
		views.bnvMainNavigation.setOnNavigationItemSelectedListener {
			true
		}
		views.bnvMainNavigation.selectedItemId = when (page) {
			Page.FOODS -> R.id.bmi_main_foods
			Page.CAFE -> R.id.bmi_main_cafe
			Page.PROMO -> R.id.bmi_main_promo
			Page.BONUS -> R.id.bmi_main_bonus
			Page.PROFILE -> R.id.bmi_main_profile
		}
		views.bnvMainNavigation.setOnNavigationItemSelectedListener(::bottomNavigationListen)
	}

	override fun showAuth() {
		subnavigator = Subnavigator(this) { subnavigator = null }.apply { start() }
	}

	override fun setTitle(title: String) {
		views.tvMainTitle.text = title
	}

	private fun initUseType() {
		// A "promo" extra opens promo and hides the foods tab; otherwise MainType picks which of
		// foods or cafe stays. With no extra, ordinal 0 is used.
		// After a recreation only the tabs are set up again; the current screen and selection stay.
		val promo = if (restored) intent.hasExtra("promo") else navigateIntent(intent)
		// In promo mode, the foods tab is removed whatever MainType is.
		if (promo)
			views.bnvMainNavigation.menu.removeItem(R.id.bmi_main_foods)
		else when (MainType.values()[intent.getIntExtra(type, 0)]) {
			MainType.DELIVERY -> {
				// Delivery mode starts with no cafe selected.
				if (!restored) ComponentStorage.cafe.domain().selected = null
				views.bnvMainNavigation.menu.removeItem(R.id.bmi_main_cafe)
				if (!restored) cicerone.router.replaceScreen(Page.FOODS)
			}
			else -> {
				views.bnvMainNavigation.menu.removeItem(R.id.bmi_main_foods)
				if (!restored) cicerone.router.replaceScreen(Page.CAFE)
			}
		}
	}

	/**
	 * The cafe tab always goes to the presenter, even when it is already selected. Reselecting any
	 * other tab does nothing.
	 */
	private fun bottomNavigationListen(item: MenuItem): Boolean {
		if (item.itemId == R.id.bmi_main_cafe) {
			presenter.onCafeClick()
			return true
		}
		if (item.itemId == views.bnvMainNavigation.selectedItemId) return true
		return bottomNavigate(item.itemId)
	}

	private fun bottomNavigate(item: Int): Boolean {
		when (item) {
			R.id.bmi_main_bonus -> presenter.onBonusClick()
			R.id.bmi_main_foods -> presenter.onFoodsClick()
			R.id.bmi_main_profile -> presenter.onProfileClick()
			R.id.bmi_main_promo -> presenter.onPromoClick()
			else -> Log.w("Main", "undefined tab")
		}
		// Returning false leaves the tab unselected. The presenter confirms the change through
		// indicatePage.
		return false
	}

	/**
	 * Only the promo extra is acted on; a new MainType in a later intent is ignored.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		navigateIntent(intent)
	}

	/**
	 * Returns true only when the intent carries "promo", after asking the presenter for the promo
	 * screen.
	 */
	private fun navigateIntent(intent: Intent?): Boolean {
		if (intent == null) return false
		if (!intent.hasExtra("promo")) return false
		bottomNavigate(R.id.bmi_main_promo)
		return true
	}
}
