/*
 * Binds the dialog_auth_code layout, whose root is a ConstraintLayout containing four EditTexts,
 * two buttons, two image views, four text views and a FrameLayout. Both inflate overloads finish
 * in bind, and callers can also call bind directly on a root they inflated themselves. bind looks
 * up the thirteen children one id at a time in a fixed order. If an id is missing, it stops there
 * and throws a NullPointerException carrying that id's resource name. Otherwise it casts the root
 * and builds a binding in which every field is set.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogAuthCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout FLCodeTimerContainer;

  @NonNull
  public final AppCompatButton btnCodeConfirm;

  @NonNull
  public final AppCompatButton btnCodeRepeatCode;

  /**
   * etCode1 to etCode4 are four separate EditText views, found by ids et_code_1 to et_code_4 in
   * that order.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final ImageView ivCodeClose;

  @NonNull
  public final ImageView ivCodeEditNumber;

  @NonNull
  public final TextView tvCodePhone;

  @NonNull
  public final TextView tvCodeRepeatCode;

  @NonNull
  public final TextView tvCodeTimer;

  @NonNull
  public final TextView tvCodeTitle;

  private DialogAuthCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout FLCodeTimerContainer, @NonNull AppCompatButton btnCodeConfirm,
      @NonNull AppCompatButton btnCodeRepeatCode, @NonNull EditText etCode1,
      @NonNull EditText etCode2, @NonNull EditText etCode3, @NonNull EditText etCode4,
      @NonNull ImageView ivCodeClose, @NonNull ImageView ivCodeEditNumber,
      @NonNull TextView tvCodePhone, @NonNull TextView tvCodeRepeatCode,
      @NonNull TextView tvCodeTimer, @NonNull TextView tvCodeTitle) {
    this.rootView = rootView;
    this.FLCodeTimerContainer = FLCodeTimerContainer;
    this.btnCodeConfirm = btnCodeConfirm;
    this.btnCodeRepeatCode = btnCodeRepeatCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.ivCodeClose = ivCodeClose;
    this.ivCodeEditNumber = ivCodeEditNumber;
    this.tvCodePhone = tvCodePhone;
    this.tvCodeRepeatCode = tvCodeRepeatCode;
    this.tvCodeTimer = tvCodeTimer;
    this.tvCodeTitle = tvCodeTitle;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout rather than plain View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when a parent is given, the inflater only uses it to build
    // layout params, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_auth_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave early while id still holds the failing
    // value. For example, if the first three views are found but et_code_1 is not, the break
    // happens with id equal to R.id.et_code_1 and the later nine ids are never tried.
    missingId: {
      id = R.id.FL_code_timerContainer;
      FrameLayout FLCodeTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (FLCodeTimerContainer == null) {
        break missingId;
      }

      id = R.id.btn_code_confirm;
      AppCompatButton btnCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeConfirm == null) {
        break missingId;
      }

      id = R.id.btn_code_repeatCode;
      AppCompatButton btnCodeRepeatCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeRepeatCode == null) {
        break missingId;
      }

      id = R.id.et_code_1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.iv_code_close;
      ImageView ivCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClose == null) {
        break missingId;
      }

      id = R.id.iv_code_editNumber;
      ImageView ivCodeEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeEditNumber == null) {
        break missingId;
      }

      id = R.id.tv_code_phone;
      TextView tvCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCodePhone == null) {
        break missingId;
      }

      id = R.id.tv_code_repeatCode;
      TextView tvCodeRepeatCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeRepeatCode == null) {
        break missingId;
      }

      id = R.id.tv_code_timer;
      TextView tvCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTimer == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child lookup has already succeeded.
      return new DialogAuthCodeBinding((ConstraintLayout) rootView, FLCodeTimerContainer,
          btnCodeConfirm, btnCodeRepeatCode, etCode1, etCode2, etCode3, etCode4, ivCodeClose,
          ivCodeEditNumber, tvCodePhone, tvCodeRepeatCode, tvCodeTimer, tvCodeTitle);
    }
    // Reached only through a break, so id is always the first id in lookup order that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
