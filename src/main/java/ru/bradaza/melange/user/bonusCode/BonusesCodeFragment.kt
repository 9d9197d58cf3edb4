/*
 * Shows the user's bonus balance and referral code: the presenter's calls go through the Moxy view
 * state into showBonuses and showReferralCode, which write the values into the inflated binding.
 * The binding is only set in onCreateView, so these calls depend on the view having been created
 * first.
 */
package ru.bradaza.melange.user.bonusCode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.bonuses.BonusFormatter
import ru.bradaza.melange.databinding.FragmentBonusesBinding
import ru.bradaza.melange.main.ui.AppbarContainer
import ru.bradaza.melange.user.UserComponent
import ru.bradaza.melange.user.bonusCode.presentation.BonusesPresenter
import ru.bradaza.melange.user.bonusCode.presentation.BonusesView

class BonusesCodeFragment: MvpAppCompatFragment(), BonusesView {

    private lateinit var views: FragmentBonusesBinding

    /**
     * Read once when the fragment is constructed, so the presenter comes from the user component
     * stored at that moment.
     */
    private val component: UserComponent = ComponentStorage.user

    private val presenter: BonusesPresenter by moxyPresenter {
        component.presenter()
    }

    /**
     * Lazy because requireContext fails before the fragment is attached; the formatter is built on
     * the first showBonuses call.
     */
    private val bonusFormatter: BonusFormatter by lazy{
        BonusFormatter(requireContext())
    }

    /**
     * The host activity must implement AppbarContainer, otherwise this cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity() as AppbarContainer).setTitle(getString(R.string.bonuses_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        views = FragmentBonusesBinding.inflate(inflater)
        return views.root
    }

    override fun showBonuses(bonuses: Int) {
        views.tvBonusesCount.text = bonusFormatter.format(bonuses)
    }

    override fun showReferralCode(referral: String) {
        views.tvBonusesReferralCode.text = referral
    }

}
