/*
 * Gives typed access to the views of the activity_editaddress layout, whose root is a
 * ConstraintLayout. Both inflate overloads build that layout and pass its root to bind. bind finds
 * twenty child views by ID, one by one, and passes them all to the private constructor, so each
 * public field is set once and never changes. A tree that already exists can be passed straight to
 * bind. Any missing view stops binding with an exception that names the first absent ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

/**
 * The constructor is private, so bind is the only place instances are created. Every field it
 * fills has already passed bind's null check.
 */
public final class ActivityEditaddressBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout. It stays private
   * and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLEditAddressControll;

  @NonNull
  public final AppCompatButton btnEditAddressOk;

  @NonNull
  public final EditText etEditAddressApartment;

  @NonNull
  public final EditText etEditAddressBuild;

  @NonNull
  public final EditText etEditAddressComment;

  @NonNull
  public final EditText etEditAddressName;

  @NonNull
  public final EditText etEditAddressStreet;

  @NonNull
  public final ImageView ivEditAddressesBack;

  @NonNull
  public final ImageView ivEditAddressesGeocoding;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditAddressesApartmentTitle;

  @NonNull
  public final TextView tvEditAddressesBuildError;

  @NonNull
  public final TextView tvEditAddressesBuildTitle;

  @NonNull
  public final TextView tvEditAddressesComment;

  @NonNull
  public final TextView tvEditAddressesDescription;

  @NonNull
  public final TextView tvEditAddressesHeader;

  @NonNull
  public final TextView tvEditAddressesNameError;

  @NonNull
  public final TextView tvEditAddressesStreetError;

  @NonNull
  public final TextView tvEditAddressesStreetTitle;

  @NonNull
  public final TextView tvEditAddressesTitle;

  /**
   * Stores views that bind has already found and checked. It does no lookups or null checks of its
   * own.
   */
  private ActivityEditaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLEditAddressControll, @NonNull AppCompatButton btnEditAddressOk,
      @NonNull EditText etEditAddressApartment, @NonNull EditText etEditAddressBuild,
      @NonNull EditText etEditAddressComment, @NonNull EditText etEditAddressName,
      @NonNull EditText etEditAddressStreet, @NonNull ImageView ivEditAddressesBack,
      @NonNull ImageView ivEditAddressesGeocoding, @NonNull Toolbar toolbar,
      @NonNull TextView tvEditAddressesApartmentTitle, @NonNull TextView tvEditAddressesBuildError,
      @NonNull TextView tvEditAddressesBuildTitle, @NonNull TextView tvEditAddressesComment,
      @NonNull TextView tvEditAddressesDescription, @NonNull TextView tvEditAddressesHeader,
      @NonNull TextView tvEditAddressesNameError, @NonNull TextView tvEditAddressesStreetError,
      @NonNull TextView tvEditAddressesStreetTitle, @NonNull TextView tvEditAddressesTitle) {
    this.rootView = rootView;
    this.LLEditAddressControll = LLEditAddressControll;
    this.btnEditAddressOk = btnEditAddressOk;
    this.etEditAddressApartment = etEditAddressApartment;
    this.etEditAddressBuild = etEditAddressBuild;
    this.etEditAddressComment = etEditAddressComment;
    this.etEditAddressName = etEditAddressName;
    this.etEditAddressStreet = etEditAddressStreet;
    this.ivEditAddressesBack = ivEditAddressesBack;
    this.ivEditAddressesGeocoding = ivEditAddressesGeocoding;
    this.toolbar = toolbar;
    this.tvEditAddressesApartmentTitle = tvEditAddressesApartmentTitle;
    this.tvEditAddressesBuildError = tvEditAddressesBuildError;
    this.tvEditAddressesBuildTitle = tvEditAddressesBuildTitle;
    this.tvEditAddressesComment = tvEditAddressesComment;
    this.tvEditAddressesDescription = tvEditAddressesDescription;
    this.tvEditAddressesHeader = tvEditAddressesHeader;
    this.tvEditAddressesNameError = tvEditAddressesNameError;
    this.tvEditAddressesStreetError = tvEditAddressesStreetError;
    this.tvEditAddressesStreetTitle = tvEditAddressesStreetTitle;
    this.tvEditAddressesTitle = tvEditAddressesTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The root view is returned detached, with no parent to
    // build its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here even when attachToParent is true. A non-null parent then only
    // supplies layout parameters for the root. The inflated root, not the parent, stays the value
    // passed on to bind.
    View root = inflater.inflate(R.layout.activity_editaddress, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view turns out to be missing, the tree is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one made by inflate. rootView must
   * be a ConstraintLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivityEditaddressBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step writes it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path after the block and skips the
    // remaining lookups and the constructor. The only other exit is the return at the end.
    missingId: {
      id = R.id.LL_editAddress_controll;
      // findChildViewById returns null when no view with this ID exists under rootView. The
      // generic result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException here instead.
      LinearLayout LLEditAddressControll = ViewBindings.findChildViewById(rootView, id);
      if (LLEditAddressControll == null) {
        break missingId;
      }

      id = R.id.btn_editAddress_ok;
      AppCompatButton btnEditAddressOk = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddressOk == null) {
        break missingId;
      }

      id = R.id.et_editAddress_apartment;
      EditText etEditAddressApartment = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressApartment == null) {
        break missingId;
      }

      // Example: if the layout has no et_editAddress_build, the first three lookups succeed, id is
      // set here, and the lookup returns null. The break leaves id at this view, so the message
      // names et_editAddress_build and the sixteen later lookups never run.
      id = R.id.et_editAddress_build;
      EditText etEditAddressBuild = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressBuild == null) {
        break missingId;
      }

      id = R.id.et_editAddress_comment;
      EditText etEditAddressComment = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressComment == null) {
        break missingId;
      }

      id = R.id.et_editAddress_name;
      EditText etEditAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressName == null) {
        break missingId;
      }

      id = R.id.et_editAddress_street;
      EditText etEditAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddressStreet == null) {
        break missingId;
      }

      id = R.id.iv_editAddresses_back;
      ImageView ivEditAddressesBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddressesBack == null) {
        break missingId;
      }

      id = R.id.iv_editAddresses_geocoding;
      ImageView ivEditAddressesGeocoding = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddressesGeocoding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_apartmentTitle;
      TextView tvEditAddressesApartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesApartmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_buildError;
      TextView tvEditAddressesBuildError = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesBuildError == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_buildTitle;
      TextView tvEditAddressesBuildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesBuildTitle == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_comment;
      TextView tvEditAddressesComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesComment == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_description;
      TextView tvEditAddressesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesDescription == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_header;
      TextView tvEditAddressesHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesHeader == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_nameError;
      TextView tvEditAddressesNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesNameError == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_streetError;
      TextView tvEditAddressesStreetError = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesStreetError == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_streetTitle;
      TextView tvEditAddressesStreetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesStreetTitle == null) {
        break missingId;
      }

      id = R.id.tv_editAddresses_title;
      TextView tvEditAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddressesTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so every argument is non-null.
      return new ActivityEditaddressBinding((ConstraintLayout) rootView, LLEditAddressControll,
          btnEditAddressOk, etEditAddressApartment, etEditAddressBuild, etEditAddressComment,
          etEditAddressName, etEditAddressStreet, ivEditAddressesBack, ivEditAddressesGeocoding,
          toolbar, tvEditAddressesApartmentTitle, tvEditAddressesBuildError, tvEditAddressesBuildTitle,
          tvEditAddressesComment, tvEditAddressesDescription, tvEditAddressesHeader,
          tvEditAddressesNameError, tvEditAddressesStreetError, tvEditAddressesStreetTitle,
          tvEditAddressesTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so no binding ever exists with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
