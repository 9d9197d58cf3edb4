/*
 * Ties the booking screen's layout to typed references for its child views. Callers either inflate
 * activity_booking through one of the two inflate methods or pass an already inflated root to
 * bind. Both routes end in bind, which looks up every required child by id in a fixed order and
 * only then calls the private constructor. If any lookup returns null, bind throws instead of
 * returning, so any binding that exists has all its fields set. Fields are final and assigned
 * once, so a binding keeps the same view references for its whole life.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.addresses.select.ui.AddressesContainer;
import ru.bradaza.melange.orderTotal.ui.TotalWidget;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityBookingBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts whatever root it is
   * given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child view that bind found under the matching R.id entry;
   * none can be null, because bind refuses to construct a binding when any lookup fails.
   */
  @NonNull
  public final LinearLayout LLBookingBonusPay;

  @NonNull
  public final ScrollView SVBookingContent;

  @NonNull
  public final CheckBox cbBookingPaymentBonuses;

  @NonNull
  public final EditText etBookingBonusPay;

  @NonNull
  public final EditText etBookingComment;

  @NonNull
  public final ImageView ivBookingBack;

  @NonNull
  public final RadioButton rbBookingPaymentCardApp;

  @NonNull
  public final RadioButton rbBookingPaymentCardTerminal;

  @NonNull
  public final RadioButton rbBookingPaymentCash;

  @NonNull
  public final RadioButton rbBookingTimeNear;

  @NonNull
  public final RadioButton rbBookingTimeSelected;

  @NonNull
  public final RadioGroup rgBookingPayment;

  @NonNull
  public final RadioGroup rgBookingTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingAddressError;

  @NonNull
  public final TextView tvBookingAddressTitle;

  @NonNull
  public final TextView tvBookingBonusRemain;

  @NonNull
  public final TextView tvBookingCommentTitle;

  @NonNull
  public final TextView tvBookingNewAddress;

  @NonNull
  public final TextView tvBookingTimeSelectedTime;

  @NonNull
  public final TextView tvBookingTimeTitle;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final AddressesContainer widgetBookingAddresses;

  @NonNull
  public final TotalWidget widgetBookingTotal;

  /**
   * Private, so every instance comes from bind, directly or through inflate, and every argument
   * has already passed its null check.
   */
  private ActivityBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLBookingBonusPay, @NonNull ScrollView SVBookingContent,
      @NonNull CheckBox cbBookingPaymentBonuses, @NonNull EditText etBookingBonusPay,
      @NonNull EditText etBookingComment, @NonNull ImageView ivBookingBack,
      @NonNull RadioButton rbBookingPaymentCardApp,
      @NonNull RadioButton rbBookingPaymentCardTerminal,
      @NonNull RadioButton rbBookingPaymentCash, @NonNull RadioButton rbBookingTimeNear,
      @NonNull RadioButton rbBookingTimeSelected, @NonNull RadioGroup rgBookingPayment,
      @NonNull RadioGroup rgBookingTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvBookingAddressError, @NonNull TextView tvBookingAddressTitle,
      @NonNull TextView tvBookingBonusRemain, @NonNull TextView tvBookingCommentTitle,
      @NonNull TextView tvBookingNewAddress, @NonNull TextView tvBookingTimeSelectedTime,
      @NonNull TextView tvBookingTimeTitle, @NonNull TextView tvBookingTitle,
      @NonNull AddressesContainer widgetBookingAddresses,
      @NonNull TotalWidget widgetBookingTotal) {
    this.rootView = rootView;
    this.LLBookingBonusPay = LLBookingBonusPay;
    this.SVBookingContent = SVBookingContent;
    this.cbBookingPaymentBonuses = cbBookingPaymentBonuses;
    this.etBookingBonusPay = etBookingBonusPay;
    this.etBookingComment = etBookingComment;
    this.ivBookingBack = ivBookingBack;
    this.rbBookingPaymentCardApp = rbBookingPaymentCardApp;
    this.rbBookingPaymentCardTerminal = rbBookingPaymentCardTerminal;
    this.rbBookingPaymentCash = rbBookingPaymentCash;
    this.rbBookingTimeNear = rbBookingTimeNear;
    this.rbBookingTimeSelected = rbBookingTimeSelected;
    this.rgBookingPayment = rgBookingPayment;
    this.rgBookingTime = rgBookingTime;
    this.toolbar = toolbar;
    this.tvBookingAddressError = tvBookingAddressError;
    this.tvBookingAddressTitle = tvBookingAddressTitle;
    this.tvBookingBonusRemain = tvBookingBonusRemain;
    this.tvBookingCommentTitle = tvBookingCommentTitle;
    this.tvBookingNewAddress = tvBookingNewAddress;
    this.tvBookingTimeSelectedTime = tvBookingTimeSelectedTime;
    this.tvBookingTimeTitle = tvBookingTimeTitle;
    this.tvBookingTitle = tvBookingTitle;
    this.widgetBookingAddresses = widgetBookingAddresses;
    this.widgetBookingTotal = widgetBookingTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, which after inflate is the freshly inflated
    // layout root, not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; attaching is then done by hand below, and bind still receives the ConstraintLayout.
    // parent is still passed so the inflater can use it to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives a break and tells the code after
    // the block which lookup failed.
    int id;
    // missingId is a block label, not a variable: each failed lookup breaks out of this block to
    // the throw below, skipping the return, while id still holds the id being searched for.
    missingId: {
      // The lookup order decides which id gets reported when several are missing: only the first
      // null in this sequence is named. For example, if tv_booking_title and widget_booking_total
      // were both absent, the break happens at tv_booking_title and widget_booking_total is never
      // checked.
      id = R.id.LL_booking_bonusPay;
      LinearLayout LLBookingBonusPay = ViewBindings.findChildViewById(rootView, id);
      if (LLBookingBonusPay == null) {
        break missingId;
      }

      id = R.id.SV_booking_content;
      ScrollView SVBookingContent = ViewBindings.findChildViewById(rootView, id);
      if (SVBookingContent == null) {
        break missingId;
      }

      id = R.id.cb_booking_paymentBonuses;
      CheckBox cbBookingPaymentBonuses = ViewBindings.findChildViewById(rootView, id);
      if (cbBookingPaymentBonuses == null) {
        break missingId;
      }

      id = R.id.et_booking_bonusPay;
      EditText etBookingBonusPay = ViewBindings.findChildViewById(rootView, id);
      if (etBookingBonusPay == null) {
        break missingId;
      }

      id = R.id.et_booking_comment;
      EditText etBookingComment = ViewBindings.findChildViewById(rootView, id);
      if (etBookingComment == null) {
        break missingId;
      }

      id = R.id.iv_booking_back;
      ImageView ivBookingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingBack == null) {
        break missingId;
      }

      id = R.id.rb_booking_paymentCardApp;
      RadioButton rbBookingPaymentCardApp = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingPaymentCardApp == null) {
        break missingId;
      }

      id = R.id.rb_booking_paymentCardTerminal;
      RadioButton rbBookingPaymentCardTerminal = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingPaymentCardTerminal == null) {
        break missingId;
      }

      id = R.id.rb_booking_paymentCash;
      RadioButton rbBookingPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingPaymentCash == null) {
        break missingId;
      }

      id = R.id.rb_bookingTime_near;
      RadioButton rbBookingTimeNear = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingTimeNear == null) {
        break missingId;
      }

      id = R.id.rb_bookingTime_selected;
      RadioButton rbBookingTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingTimeSelected == null) {
        break missingId;
      }

      id = R.id.rg_booking_payment;
      RadioGroup rgBookingPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgBookingPayment == null) {
        break missingId;
      }

      id = R.id.rg_booking_time;
      RadioGroup rgBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (rgBookingTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_booking_addressError;
      TextView tvBookingAddressError = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddressError == null) {
        break missingId;
      }

      id = R.id.tv_booking_addressTitle;
      TextView tvBookingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_bonusRemain;
      TextView tvBookingBonusRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingBonusRemain == null) {
        break missingId;
      }

      id = R.id.tv_booking_commentTitle;
      TextView tvBookingCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_newAddress;
      TextView tvBookingNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_bookingTime_selectedTime;
      TextView tvBookingTimeSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_timeTitle;
      TextView tvBookingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.widget_booking_addresses;
      AddressesContainer widgetBookingAddresses = ViewBindings.findChildViewById(rootView, id);
      if (widgetBookingAddresses == null) {
        break missingId;
      }

      id = R.id.widget_booking_total;
      TotalWidget widgetBookingTotal = ViewBindings.findChildViewById(rootView, id);
      if (widgetBookingTotal == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityBookingBinding((ConstraintLayout) rootView, LLBookingBonusPay,
          SVBookingContent, cbBookingPaymentBonuses, etBookingBonusPay, etBookingComment,
          ivBookingBack, rbBookingPaymentCardApp, rbBookingPaymentCardTerminal,
          rbBookingPaymentCash, rbBookingTimeNear, rbBookingTimeSelected, rgBookingPayment,
          rgBookingTime, toolbar, tvBookingAddressError, tvBookingAddressTitle, tvBookingBonusRemain,
          tvBookingCommentTitle, tvBookingNewAddress, tvBookingTimeSelectedTime, tvBookingTimeTitle,
          tvBookingTitle, widgetBookingAddresses, widgetBookingTotal);
    }
    // Labels and local variables live in separate namespaces in Java, so this String can share the
    // label's name. getResourceName turns the numeric id into its readable package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a partly filled binding; for the tv_booking_title
    // example the message is this prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
