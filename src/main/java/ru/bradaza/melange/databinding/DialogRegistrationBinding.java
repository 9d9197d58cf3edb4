/*
 * Binds the registration dialog layout to typed fields under a LinearLayout root: a button, email
 * and name EditTexts, a close icon, a birthday TextView and three error TextViews. inflate builds
 * the tree from R.layout.dialog_registration and passes the root to bind. bind finds the eight
 * children by id and hands them to the private constructor. bind is the constructor's only caller,
 * so an instance exists only with every field non-null.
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

public final class DialogRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegistration;

  @NonNull
  public final EditText etRegistrationEmail;

  @NonNull
  public final EditText etRegistrationName;

  @NonNull
  public final ImageView ivRegistrationClose;

  @NonNull
  public final TextView tvRegistrationBirthday;

  @NonNull
  public final TextView tvRegistrationBirthdayError;

  @NonNull
  public final TextView tvRegistrationEmailError;

  @NonNull
  public final TextView tvRegistrationNameError;

  /**
   * Four TextViews and two EditTexts share types, so bind's call compiles even with two of them
   * swapped; keep its argument order identical to this list.
   */
  private DialogRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegistration, @NonNull EditText etRegistrationEmail,
      @NonNull EditText etRegistrationName, @NonNull ImageView ivRegistrationClose,
      @NonNull TextView tvRegistrationBirthday, @NonNull TextView tvRegistrationBirthdayError,
      @NonNull TextView tvRegistrationEmailError, @NonNull TextView tvRegistrationNameError) {
    this.rootView = rootView;
    this.btnRegistration = btnRegistration;
    this.etRegistrationEmail = etRegistrationEmail;
    this.etRegistrationName = etRegistrationName;
    this.ivRegistrationClose = ivRegistrationClose;
    this.tvRegistrationBirthday = tvRegistrationBirthday;
    this.tvRegistrationBirthdayError = tvRegistrationBirthdayError;
    this.tvRegistrationEmailError = tvRegistrationEmailError;
    this.tvRegistrationNameError = tvRegistrationNameError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its layout_ attributes get no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root rather than parent, which
    // bind needs; parent is only used for layout params.
    View root = inflater.inflate(R.layout.dialog_registration, parent, false);
    // Needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id in field order. With et_registration_name and
   * tv_registration_nameError both absent, the message names et_registration_name.
   */
  @NonNull
  public static DialogRegistrationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_registration;
      AppCompatButton btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.et_registration_email;
      EditText etRegistrationEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationEmail == null) {
        break missingId;
      }

      id = R.id.et_registration_name;
      EditText etRegistrationName = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationName == null) {
        break missingId;
      }

      id = R.id.iv_registration_close;
      ImageView ivRegistrationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRegistrationClose == null) {
        break missingId;
      }

      id = R.id.tv_registration_birthday;
      TextView tvRegistrationBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationBirthday == null) {
        break missingId;
      }

      id = R.id.tv_registration_birthdayError;
      TextView tvRegistrationBirthdayError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationBirthdayError == null) {
        break missingId;
      }

      id = R.id.tv_registration_emailError;
      TextView tvRegistrationEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationEmailError == null) {
        break missingId;
      }

      id = R.id.tv_registration_nameError;
      TextView tvRegistrationNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNameError == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogRegistrationBinding((LinearLayout) rootView, btnRegistration,
          etRegistrationEmail, etRegistrationName, ivRegistrationClose, tvRegistrationBirthday,
          tvRegistrationBirthdayError, tvRegistrationEmailError, tvRegistrationNameError);
    }
    // Yields the qualified name, for example ru.bradaza.melange:id/tv_registration_emailError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
