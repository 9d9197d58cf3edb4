/*
 * Binds the dialog_error layout, a LinearLayout root holding a main button, a close icon and two
 * text views for message and title. Both inflate overloads create the view tree and finish in
 * bind. bind searches for the four children in order, throws a NullPointerException naming the
 * first id it cannot find, and only then casts the root and builds the binding.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogErrorBinding implements ViewBinding {
  /**
   * The root given to bind, stored as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAppErrorMain;

  @NonNull
  public final ImageView ivAppErrorClose;

  @NonNull
  public final TextView tvAppErrorMessage;

  @NonNull
  public final TextView tvAppErrorTitle;

  private DialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAppErrorMain, @NonNull ImageView ivAppErrorClose,
      @NonNull TextView tvAppErrorMessage, @NonNull TextView tvAppErrorTitle) {
    this.rootView = rootView;
    this.btnAppErrorMain = btnAppErrorMain;
    this.ivAppErrorClose = ivAppErrorClose;
    this.tvAppErrorMessage = tvAppErrorMessage;
    this.tvAppErrorTitle = tvAppErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false; a given parent only provides layout params, and the explicit
    // addView below attaches the view when requested.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // The last value assigned to id is the one that failed. For example, if btn_appError_main,
    // iv_appError_close and tv_appError_message are found but tv_appError_title is not, the
    // message names tv_appError_title.
    missingId: {
      id = R.id.btn_appError_main;
      AppCompatButton btnAppErrorMain = ViewBindings.findChildViewById(rootView, id);
      if (btnAppErrorMain == null) {
        break missingId;
      }

      id = R.id.iv_appError_close;
      ImageView ivAppErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAppErrorClose == null) {
        break missingId;
      }

      id = R.id.tv_appError_message;
      TextView tvAppErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_appError_title;
      TextView tvAppErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppErrorTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogErrorBinding((LinearLayout) rootView, btnAppErrorMain, ivAppErrorClose,
          tvAppErrorMessage, tvAppErrorTitle);
    }
    // Turns the integer id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
