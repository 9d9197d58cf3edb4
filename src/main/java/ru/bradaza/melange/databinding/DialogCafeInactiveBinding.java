/*
 * Binds the dialog_cafe_inactive layout: a LinearLayout root with an OK button, a close icon and
 * three text views for message, phone and title. The two inflate overloads create the view tree
 * and call bind on its root. bind looks up the five children in a fixed order and stops at the
 * first missing id with a NullPointerException naming it, so a caller gets either every field set
 * or no binding at all.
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

public final class DialogCafeInactiveBinding implements ViewBinding {
  /**
   * The view bind received, held as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCafeInactiveOk;

  @NonNull
  public final ImageView ivCafeInactiveClose;

  @NonNull
  public final TextView tvCafeInactiveMessage;

  @NonNull
  public final TextView tvCafeInactivePhone;

  @NonNull
  public final TextView tvCafeInactiveTitle;

  private DialogCafeInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCafeInactiveOk, @NonNull ImageView ivCafeInactiveClose,
      @NonNull TextView tvCafeInactiveMessage, @NonNull TextView tvCafeInactivePhone,
      @NonNull TextView tvCafeInactiveTitle) {
    this.rootView = rootView;
    this.btnCafeInactiveOk = btnCafeInactiveOk;
    this.ivCafeInactiveClose = ivCafeInactiveClose;
    this.tvCafeInactiveMessage = tvCafeInactiveMessage;
    this.tvCafeInactivePhone = tvCafeInactivePhone;
    this.tvCafeInactiveTitle = tvCafeInactiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCafeInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCafeInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; a non-null parent only shapes the layout params, and
    // attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_cafe_inactive, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCafeInactiveBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break leaves it naming the failed view. For example,
    // with btn_cafeInactive_ok, iv_cafeInactive_close and tv_cafeInactive_message present but
    // tv_cafeInactive_phone absent, the exception reports tv_cafeInactive_phone and
    // tv_cafeInactive_title is never searched.
    missingId: {
      id = R.id.btn_cafeInactive_ok;
      AppCompatButton btnCafeInactiveOk = ViewBindings.findChildViewById(rootView, id);
      if (btnCafeInactiveOk == null) {
        break missingId;
      }

      id = R.id.iv_cafeInactive_close;
      ImageView ivCafeInactiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCafeInactiveClose == null) {
        break missingId;
      }

      id = R.id.tv_cafeInactive_message;
      TextView tvCafeInactiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeInactiveMessage == null) {
        break missingId;
      }

      id = R.id.tv_cafeInactive_phone;
      TextView tvCafeInactivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeInactivePhone == null) {
        break missingId;
      }

      id = R.id.tv_cafeInactive_title;
      TextView tvCafeInactiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeInactiveTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new DialogCafeInactiveBinding((LinearLayout) rootView, btnCafeInactiveOk,
          ivCafeInactiveClose, tvCafeInactiveMessage, tvCafeInactivePhone, tvCafeInactiveTitle);
    }
    // The failed id is resolved to its resource name so the error shows which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
