/*
 * Shows the user's profile screen. It builds its presenter through Moxy, sends four row clicks to
 * it, and draws the name, bonus count and feedback dialog when the view state calls back through
 * ProfileView. The views binding is lateinit and is only set in onCreateView, so a show call that
 * arrived before that would throw.
 */
package ru.bradaza.melange.user.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.bonuses.BonusFormatter
import ru.bradaza.melange.databinding.FragmentProfileBinding
import ru.bradaza.melange.feedback.FeedbackDialogFragment
import ru.bradaza.melange.main.ui.AppbarContainer
import ru.bradaza.melange.user.profile.presentation.ProfilePresenter
import ru.bradaza.melange.user.profile.presentation.ProfileView

class ProfileFragment : MvpAppCompatFragment(), ProfileView {

    /**
     * The component is read once, when the fragment is constructed, and only the presenter factory
     * below uses it.
     */
    private val component = ComponentStorage.user
    /**
     * Moxy calls this factory only when it has no stored presenter for this fragment.
     */
    private val presenter: ProfilePresenter by moxyPresenter {
        component.profilePresenter()
    }

    private lateinit var views: FragmentProfileBinding

    /**
     * Lazy, so requireContext runs on the first format call while the fragment is attached, not at
     * construction.
     */
    private val bonusFormatter by lazy { BonusFormatter(requireContext()) }

    /**
     * The host activity must implement AppbarContainer; otherwise this cast throws
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as AppbarContainer).setTitle(getString(R.string.user_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding is inflated without a parent, and its root becomes the fragment's view.
        views = FragmentProfileBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.run {
            tvUserMyData.setOnClickListener { presenter.onDataClick() }
            tvUserHistory.setOnClickListener { presenter.onHistoryClick() }
            tvUserTerms.setOnClickListener { presenter.onTermsClick() }
            tvUserFeedback.setOnClickListener { presenter.onFeedbackClick() }
        }
    }

    override fun showName(name: String) {
        views.tvUserName.text = name
    }

    override fun showBonuses(bonuses: Int) {
        views.tvUserBonuses.text = bonusFormatter.format(bonuses)
    }

    override fun showFeedback() {
        val dialogFragment = FeedbackDialogFragment()
        // With a null tag, every call adds another dialog to the child fragment manager.
        dialogFragment.show(childFragmentManager, null)
    }
}
