/*
 * Lists the main screen's bottom tabs as Cicerone screens. Each constant builds a new fragment for
 * its tab and does not use the given FragmentFactory.
 */
package ru.bradaza.melange.main.presentation.navigation

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.bradaza.melange.cafe.cafeContainer.CafeHostFragment
import ru.bradaza.melange.menu.deliveryMenuContainer.DeliveryHostFragment
import ru.bradaza.melange.promo.list.ui.PromoListFragment
import ru.bradaza.melange.user.bonusCode.BonusesCodeFragment
import ru.bradaza.melange.user.profile.ProfileFragment

enum class Page : FragmentScreen {
	FOODS {
		override fun createFragment(factory: FragmentFactory): DeliveryHostFragment {
			return DeliveryHostFragment()
		}
	},
	CAFE {
		override fun createFragment(factory: FragmentFactory): CafeHostFragment {
			return CafeHostFragment()
		}
	},
	PROMO {
		override fun createFragment(factory: FragmentFactory): PromoListFragment {
			return PromoListFragment()
		}
	},
	BONUS {
		override fun createFragment(factory: FragmentFactory): BonusesCodeFragment {
			return BonusesCodeFragment()
		}
	},
	PROFILE {
		override fun createFragment(factory: FragmentFactory): ProfileFragment {
			return ProfileFragment()
		}
	};

	/**
	 * Each constant's name is unique, so every tab gets its own screen key, for example "CAFE".
	 */
	override val screenKey: String = name
}
