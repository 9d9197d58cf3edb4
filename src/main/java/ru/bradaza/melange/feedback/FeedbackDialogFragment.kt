/*
 * Shows a feedback dialog with a star rating, a comment field and support links, and passes every
 * tap to a Moxy presenter. The binding is inflated in onCreateView and wired in onViewCreated, so
 * the listeners exist only once the view is built. The presenter replies through showComplete and
 * close, which show a toast and dismiss the dialog.
 */
package ru.bradaza.melange.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.ui.BaseDialogFragment
import ru.bradaza.melange.databinding.DialogFeedbackBinding

class FeedbackDialogFragment: BaseDialogFragment(), FeedbackView {

    private lateinit var views: DialogFeedbackBinding

    private val component = ComponentStorage.feedback
    private val presenter: FeedbackPresenter by moxyPresenter { component.presenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot dismiss the dialog, so it closes only through
        // close().
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // views must be assigned here, because onViewCreated reads it next.
        return DialogFeedbackBinding.inflate(inflater).also { views = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(views) {
            tvFeedbackCallCenter.setOnClickListener { presenter.onCallCenterClick() }
            btnFeedbackSend.setOnClickListener {
                // The float rating is truncated, so a rating of 3.5 is sent as 3.
                presenter.rate(
                    rbFeedbackRating.rating.toInt(),
                    etFeedbackComment.text.toString()
                )
            }
            // The rating can't go below one star
            rbFeedbackRating.setOnRatingBarChangeListener { _, rating, _ ->
                if (rating < 1f)
                    rbFeedbackRating.rating = 1f
            }
            tvFeedbackSupport.setOnClickListener { presenter.onSupportClick() }
            ivFeedbackClose.setOnClickListener { presenter.onCloseClick() }
        }
    }

    /**
     * Called through the view state after a submit, just before close.
     */
    override fun showComplete() {
        Toast.makeText(requireContext(), "Ваш отзыв успешно отправлен", Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        dismiss()
    }

}
