/*
 * Routes the app between screens from one place by remembering the last activity reported to
 * onActivityStarted and starting each next screen from it. Callers either step forward, where the
 * destination depends on the current activity and on config, login and cafe state, or pass a
 * Screens value that navigateTo maps onto an activity or an external intent. Every navigation call
 * needs an activity to have started first, because currentScreen is lateinit.
 */
package ru.bradaza.melange.application

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass
import ru.bradaza.melange.DashboardActivity
import ru.bradaza.melange.R
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.agreements.Agreements
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.booking.ui.BookingActivity
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.details.screen.ui.DetailsActivity
import ru.bradaza.melange.history.HistoryActivity
import ru.bradaza.melange.history.details.HistoryDetailsActivity
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.menu.unit.ui.UnitActivity
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.payTakeout.ui.PayTakeoutActivity
import ru.bradaza.melange.payment.PaymentActivity
import ru.bradaza.melange.payment.entities.OnlinePayment
import ru.bradaza.melange.promo.details.ui.PromoDetailsActivity
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.splash.ui.SplashActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity
import ru.bradaza.melange.user.profileData.ProfileDataActivity

/**
 * Direct control of screen switching
 */
class Compass(private val config: AppConfig) : SimpleActivityLifecycleCallbacks {
	
	/**
	 * Only classes nested here can extend it, since the constructor is private. Values carry the
	 * arguments their target needs, and a value with no matching branch in forward(screen) or
	 * navigateTo does nothing.
	 */
	abstract class Screens private constructor() {
		class Main(val type: MainType) : Screens() {
			enum class MainType {DELIVERY, PICKUP}
		}
		class Product : Screens()
		class Cart : Screens()
		class Booking : Screens()
		class Order : Screens()
		class Details : Screens()
		class Details2(val unitId: Long, val productId: Long, val modifiers: LongArray?) : Screens()
		class Address(val addressId: Long? = null) : Screens()
		class Geocoding : Screens()
		class PromoDetails(val promo: Promo) : Screens()
		class ProfileData : Screens()
		class History : Screens()
		class Terms : Screens()
		class Feedback : Screens()
		class Logout : Screens()
		class CallCenter : Screens()
		class Support : Screens()
		class InactiveCafe(val phone: String) : Screens()
		class HistoryDetails(val order: HistoryOrder) : Screens()
		object Dashboard : Screens()
	}
	
	/**
	 * The last started activity, replaced on each onActivityStarted and never cleared; reading it
	 * before the first start throws.
	 */
	private lateinit var currentScreen: Activity
	
	override fun onActivityStarted(activity: Activity) {
		currentScreen = activity
	}
	
	/**
	 * Picks the next screen from the current activity's type; an activity not listed here does
	 * nothing.
	 */
	fun forward() {
		when {
			currentScreen is SplashActivity -> {
				if (config.isOnboardingComplete)
					showActivity(UseTypeActivity::class)
				else
					showActivity(OnboardActivity::class)
				// Splash and onboarding finish after starting the next screen, so Back never
				// returns to them, whereas UseTypeActivity stays on the stack.
				currentScreen.finish()
			}
			currentScreen is OnboardActivity -> {
				// Recording completion first makes the next launch from SplashActivity go straight
				// to UseTypeActivity.
				config.onboardingComplete()
				showActivity(UseTypeActivity::class)
				currentScreen.finish()
			}
			currentScreen is UseTypeActivity -> {
				showActivity(MainActivity::class)
			}
			currentScreen is CartActivity -> {
				// With an empty token the cart starts a Subnavigator instead of moving on, and the
				// cast needs CartActivity to be a FragmentActivity. With a token, no selected cafe
				// leads to booking and a selected one leads to takeout payment.
				if (ComponentStorage.login.interactor().token.isEmpty()) {
					Subnavigator(currentScreen as FragmentActivity) {}.start()
				} else {
					if (ComponentStorage.cafe.domain().selected == null)
						showActivity(BookingActivity::class)
					else
						showActivity(PayTakeoutActivity::class)
				}
			}
			currentScreen is BookingActivity -> {
				showActivity(MainActivity::class)
			}
			currentScreen is PayTakeoutActivity -> {
				showActivity(MainActivity::class)
			}
		}
	}
	
	/**
	 * Acts only from PayTakeoutActivity or BookingActivity, where params must be an OnlinePayment
	 * whose url and id open PaymentActivity for a result; from other screens the call is ignored.
	 */
	fun forward(params: Any) {
		if (currentScreen is PayTakeoutActivity || currentScreen is BookingActivity) {
			(params as OnlinePayment).let {
				val intent = PaymentActivity.intent(currentScreen, it.url, it.id)
				// The request code is the hash of the PaymentActivity KClass, so code reading the
				// result must compare against the same value.
				currentScreen.startActivityForResult(intent, PaymentActivity::class.hashCode())
			}
		}
	}
	
	fun forward(screen: Screens) {
		when {
			screen is Screens.Product -> {
				showActivity(UnitActivity::class)
			}
			screen is Screens.Details -> {
				showActivity(DetailsActivity::class)
			}
		}
	}
	
	fun navigateTo(screen: Screens) {
		when {
			screen is Screens.Main -> {
				MainActivity.start(currentScreen, screen.type)
			}
			screen is Screens.Cart -> {
				// An order count of 0 leaves the user where they are.
				if (ComponentStorage.order.interactor().getCount() > 0)
					showActivity(CartActivity::class)
			}
			screen is Screens.Booking -> {
				showActivity(BookingActivity::class)
			}
			screen is Screens.Order -> {
				showActivity(EditAddressActivity::class)
			}
			screen is Screens.Details2 -> {
				DetailsActivity.start(currentScreen, screen.unitId, screen.productId, screen.modifiers)
			}
			screen is Screens.Address -> {
				EditAddressActivity.start(currentScreen, screen.addressId)
			}
			screen is Screens.PromoDetails -> {
				// Only LINK promos whose link contains instagram.com leave the app through
				// ACTION_VIEW; every other promo, including links elsewhere, opens
				// PromoDetailsActivity by id.
				if (screen.promo.type == Promo.Type.LINK && screen.promo.link?.contains("instagram.com") == true) {
					val intent = Intent(Intent.ACTION_VIEW, Uri.parse(screen.promo.link))
					currentScreen.startActivity(intent)
				} else {
					PromoDetailsActivity.start(currentScreen, screen.promo.id)
				}
			}
			screen is Screens.ProfileData -> {
				val intent = Intent(currentScreen, ProfileDataActivity::class.java)
				currentScreen.startActivity(intent)
			}
			screen is Screens.History -> {
				showActivity(HistoryActivity::class)
			}
			screen is Screens.Terms -> {
				val intent = Intent(currentScreen, Agreements::class.java)
				currentScreen.startActivity(intent)
			}
			screen is Screens.Logout -> {
				val intent = Intent(currentScreen, UseTypeActivity::class.java)
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
				currentScreen.startActivity(intent)
			}
			screen is Screens.Support -> {
				val subject = currentScreen.getString(R.string.support_email_subject)
				
				val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@cafe.example"))
						.putExtra(Intent.EXTRA_SUBJECT, subject)
				// With no app that handles mailto, nothing is started, rather than startActivity
				// throwing ActivityNotFoundException.
				if (intent.resolveActivity(currentScreen.packageManager) != null) {
					val intentChooser = Intent.createChooser(intent, currentScreen.getString(R.string.support_choose_title))
					currentScreen.startActivity(intentChooser)
				}
			}
			screen is Screens.CallCenter -> {
				val uri = Uri.parse("tel:+70000000000")
				val phoneIntent = Intent(Intent.ACTION_DIAL, uri)
				if (phoneIntent.resolveActivity(currentScreen.packageManager) != null) {
					// The chooser wraps a fresh dial intent with the same uri; the resolve check
					// above used the first one.
					val phoneIntentChooser = Intent.createChooser(
							Intent(Intent.ACTION_DIAL, uri),
							currentScreen.getString(R.string.support_phoneChoose_title)
					)
					currentScreen.startActivity(phoneIntentChooser)
				}
			}
			// This dial is started only if some app can handle it, so a device with no dialer
			// does nothing here.
			screen is Screens.InactiveCafe -> {
				val dialIntent = Intent(
						Intent.ACTION_DIAL,
						Uri.parse("tel:${screen.phone}")
				)
				if (dialIntent.resolveActivity(currentScreen.packageManager) != null)
					currentScreen.startActivity(dialIntent)
			}
			screen is Screens.HistoryDetails -> {
				HistoryDetailsActivity.start(currentScreen, screen.order)
			}
			screen is Screens.Dashboard -> {
				showActivity(DashboardActivity::class)
			}
		}
	}
	
	fun back() {
		currentScreen.finish()
	}
	
	/**
	 * Uses an explicit intent with no extras or flags; the current activity stays underneath.
	 */
	private fun showActivity(activityClass: KClass<out Activity>) {
		currentScreen.startActivity(Intent(currentScreen, activityClass.java))
	}
	
}
