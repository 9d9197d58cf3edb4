/*
 * Turns the feedback dialog layout into one object with a typed field for each required child
 * view. Either inflate overload builds the view tree from R.layout.dialog_feedback and hands its
 * root to bind. bind looks up the six children by id and passes them to the private constructor.
 * bind is the only caller of that constructor, so any instance holds non-null references, and a
 * layout missing one of the ids fails in bind instead.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedbackSend;

  @NonNull
  public final EditText etFeedbackComment;

  @NonNull
  public final ImageView ivFeedbackClose;

  @NonNull
  public final RatingBar rbFeedbackRating;

  @NonNull
  public final TextView tvFeedbackCallCenter;

  @NonNull
  public final TextView tvFeedbackSupport;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedbackSend, @NonNull EditText etFeedbackComment,
      @NonNull ImageView ivFeedbackClose, @NonNull RatingBar rbFeedbackRating,
      @NonNull TextView tvFeedbackCallCenter, @NonNull TextView tvFeedbackSupport) {
    this.rootView = rootView;
    this.btnFeedbackSend = btnFeedbackSend;
    this.etFeedbackComment = etFeedbackComment;
    this.ivFeedbackClose = ivFeedbackClose;
    this.rbFeedbackRating = rbFeedbackRating;
    this.tvFeedbackCallCenter = tvFeedbackCallCenter;
    this.tvFeedbackSupport = tvFeedbackSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to turn them into layout
   * params, and the view is not attached; the caller adds getRoot where it is needed.
   */
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the layout params, while the
    // inflater still returns the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss: with both et_feedback_comment and
   * tv_feedback_support absent, only et_feedback_comment is reported.
   */
  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_feedback_send;
      AppCompatButton btnFeedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSend == null) {
        break missingId;
      }

      id = R.id.et_feedback_comment;
      EditText etFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackComment == null) {
        break missingId;
      }

      id = R.id.iv_feedback_close;
      ImageView ivFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackClose == null) {
        break missingId;
      }

      id = R.id.rb_feedback_rating;
      RatingBar rbFeedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (rbFeedbackRating == null) {
        break missingId;
      }

      id = R.id.tv_feedback_callCenter;
      TextView tvFeedbackCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_feedback_support;
      TextView tvFeedbackSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSupport == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogFeedbackBinding((LinearLayout) rootView, btnFeedbackSend, etFeedbackComment,
          ivFeedbackClose, rbFeedbackRating, tvFeedbackCallCenter, tvFeedbackSupport);
    }
    // getResourceName yields the full name, such as ru.bradaza.melange:id/tv_feedback_support, so
    // the message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
