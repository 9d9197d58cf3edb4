/*
 * Binds the views of the activity_profiledata layout: inflate builds the view tree, and bind finds
 * nine required child views by id, among them three EditTextTitled inputs, two error text views, a
 * birthday text view, a save button and an AppBar. Lookups run in a fixed order, and the first id
 * not found stops binding with a NullPointerException naming it. On success one object holds the
 * LinearLayout root and all nine views as final fields for the caller.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.customView.AppBar;
import ru.bradaza.melange.customView.EditTextTitled;

/**
 * Constructed only after every lookup in bind returns a view, so each field refers to a real view
 * of the layout.
 */
public final class ActivityProfiledataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProfileDataSave;

  /**
   * Bound from R.id.emailError, an id written in camel case with no screen prefix, unlike most ids
   * here.
   */
  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditTextTitled etProfileDataEmail;

  @NonNull
  public final EditTextTitled etProfileDataName;

  @NonNull
  public final EditTextTitled etProfileDataPhone;

  /**
   * Bound from R.id.nameError, which, like emailError, has no screen prefix.
   */
  @NonNull
  public final TextView nameError;

  @NonNull
  public final TextView tvProfileDataBirthday;

  @NonNull
  public final TextView tvProfileDataBirthdayTitle;

  /**
   * AppBar is a project view; if the widget_profileData_appbar id is on a view of another class,
   * bind fails with ClassCastException at this assignment.
   */
  @NonNull
  public final AppBar widgetProfileDataAppbar;

  /**
   * Private, so bind is the only way to build one, after every argument has been null-checked.
   */
  private ActivityProfiledataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProfileDataSave, @NonNull TextView emailError,
      @NonNull EditTextTitled etProfileDataEmail, @NonNull EditTextTitled etProfileDataName,
      @NonNull EditTextTitled etProfileDataPhone, @NonNull TextView nameError,
      @NonNull TextView tvProfileDataBirthday, @NonNull TextView tvProfileDataBirthdayTitle,
      @NonNull AppBar widgetProfileDataAppbar) {
    this.rootView = rootView;
    this.btnProfileDataSave = btnProfileDataSave;
    this.emailError = emailError;
    this.etProfileDataEmail = etProfileDataEmail;
    this.etProfileDataName = etProfileDataName;
    this.etProfileDataPhone = etProfileDataPhone;
    this.nameError = nameError;
    this.tvProfileDataBirthday = tvProfileDataBirthday;
    this.tvProfileDataBirthdayTitle = tvProfileDataBirthdayTitle;
    this.widgetProfileDataAppbar = widgetProfileDataAppbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityProfiledataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. The inflater
   * itself never attaches, so bind gets the layout root, not the parent.
   */
  @NonNull
  public static ActivityProfiledataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profiledata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfiledataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id holding
    // the lookup that failed.
    missingId: {
      id = R.id.btn_profileData_save;
      AppCompatButton btnProfileDataSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileDataSave == null) {
        break missingId;
      }

      // Example: if emailError is the only missing view, the save button lookup succeeds, id
      // becomes R.id.emailError, and the message ends with a name of the form
      // package:id/emailError.
      id = R.id.emailError;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.et_profileData_email;
      EditTextTitled etProfileDataEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDataEmail == null) {
        break missingId;
      }

      id = R.id.et_profileData_name;
      EditTextTitled etProfileDataName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDataName == null) {
        break missingId;
      }

      id = R.id.et_profileData_phone;
      EditTextTitled etProfileDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDataPhone == null) {
        break missingId;
      }

      id = R.id.nameError;
      TextView nameError = ViewBindings.findChildViewById(rootView, id);
      if (nameError == null) {
        break missingId;
      }

      id = R.id.tv_profileData_birthday;
      TextView tvProfileDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDataBirthday == null) {
        break missingId;
      }

      id = R.id.tv_profileData_birthdayTitle;
      TextView tvProfileDataBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDataBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.widget_profileData_appbar;
      AppBar widgetProfileDataAppbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProfileDataAppbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityProfiledataBinding((LinearLayout) rootView, btnProfileDataSave, emailError,
          etProfileDataEmail, etProfileDataName, etProfileDataPhone, nameError,
          tvProfileDataBirthday, tvProfileDataBirthdayTitle, widgetProfileDataAppbar);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
