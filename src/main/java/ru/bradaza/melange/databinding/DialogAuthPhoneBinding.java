/*
 * Binds the dialog_auth_phone layout, whose root is a LinearLayout holding a button, a phone
 * EditText, a close icon and two text views. The inflate overloads create the view tree and then
 * pass its root to bind. bind finds the five children by id in a fixed order and fails on the
 * first missing one with a NullPointerException that names it. The root is cast only after every
 * lookup succeeds.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogAuthPhoneBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, stored with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAuthNext;

  @NonNull
  public final EditText etAuthPhone;

  @NonNull
  public final ImageView ivAuthClose;

  @NonNull
  public final TextView tvAuthMessage;

  @NonNull
  public final TextView tvAuthTitle;

  private DialogAuthPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAuthNext, @NonNull EditText etAuthPhone,
      @NonNull ImageView ivAuthClose, @NonNull TextView tvAuthMessage,
      @NonNull TextView tvAuthTitle) {
    this.rootView = rootView;
    this.btnAuthNext = btnAuthNext;
    this.etAuthPhone = etAuthPhone;
    this.ivAuthClose = ivAuthClose;
    this.tvAuthMessage = tvAuthMessage;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.dialog_auth_phone, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the failing view. For example, if
    // btn_auth_next and et_auth_phone are found but iv_auth_close is missing, the exception names
    // iv_auth_close.
    missingId: {
      id = R.id.btn_auth_next;
      AppCompatButton btnAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthNext == null) {
        break missingId;
      }

      id = R.id.et_auth_phone;
      EditText etAuthPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAuthPhone == null) {
        break missingId;
      }

      id = R.id.iv_auth_close;
      ImageView ivAuthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthClose == null) {
        break missingId;
      }

      id = R.id.tv_auth_message;
      TextView tvAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMessage == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogAuthPhoneBinding((LinearLayout) rootView, btnAuthNext, etAuthPhone,
          ivAuthClose, tvAuthMessage, tvAuthTitle);
    }
    // getResourceName turns the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
