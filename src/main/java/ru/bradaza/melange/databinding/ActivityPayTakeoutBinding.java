/*
 * Binds the views of the activity_pay_takeout layout: inflate builds the view tree and passes its
 * root to bind, which looks up nineteen required child views by id. These include check boxes,
 * edit texts, radio buttons and groups, text views, a toolbar and two project widgets, and all are
 * stored as public final fields next to the LinearLayout root. The lookups run in one fixed order,
 * and the first missing id aborts binding with a NullPointerException that names it. Once built,
 * the object only hands out these references; it holds no other state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.cafe.selectContainer.widget.SelectedCafe;
import ru.bradaza.melange.orderTotal.ui.TotalWidget;

/**
 * Holds nineteen child views and the root; the constructor is reached only after every lookup
 * succeeds, so no field is null.
 */
public final class ActivityPayTakeoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind takes it from its argument and casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.LL_takeout_bonusPay; the field keeps that upper-case prefix as it stands.
   */
  @NonNull
  public final LinearLayout LLTakeoutBonusPay;

  @NonNull
  public final CheckBox cbTakeoutPaymentBonuses;

  @NonNull
  public final EditText etTakeoutBonusPay;

  @NonNull
  public final EditText etTakeoutComment;

  @NonNull
  public final ImageView ivBookingBack;

  @NonNull
  public final RadioButton rbTakeoutPaymentCardApp;

  @NonNull
  public final RadioButton rbTakeoutPaymentCash;

  @NonNull
  public final RadioButton rbTakeoutTimeNear;

  @NonNull
  public final RadioButton rbTakeoutTimeSelected;

  @NonNull
  public final RadioGroup rgTakeoutPayment;

  @NonNull
  public final RadioGroup rgTakeoutTime;

  /**
   * Bound from R.id.toolbar, the only id here without a prefix naming its screen.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvTakeoutBonusRemain;

  @NonNull
  public final TextView tvTakeoutCommentTitle;

  @NonNull
  public final TextView tvTakeoutSelectedTime;

  @NonNull
  public final TextView tvTakeoutTimeTitle;

  /**
   * SelectedCafe and TotalWidget are project views; bind assigns them by their declared types, so
   * an id bound to another view class fails with ClassCastException.
   */
  @NonNull
  public final SelectedCafe widgetPayTakeoutCafe;

  /**
   * Bound from R.id.widget_takeou_total; the field name follows that id's spelling.
   */
  @NonNull
  public final TotalWidget widgetTakeouTotal;

  /**
   * Private, so the only way to build one is through bind, after every argument has passed its
   * null check.
   */
  private ActivityPayTakeoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLTakeoutBonusPay, @NonNull CheckBox cbTakeoutPaymentBonuses,
      @NonNull EditText etTakeoutBonusPay, @NonNull EditText etTakeoutComment,
      @NonNull ImageView ivBookingBack, @NonNull RadioButton rbTakeoutPaymentCardApp,
      @NonNull RadioButton rbTakeoutPaymentCash, @NonNull RadioButton rbTakeoutTimeNear,
      @NonNull RadioButton rbTakeoutTimeSelected, @NonNull RadioGroup rgTakeoutPayment,
      @NonNull RadioGroup rgTakeoutTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvBookingTitle, @NonNull TextView tvTakeoutBonusRemain,
      @NonNull TextView tvTakeoutCommentTitle, @NonNull TextView tvTakeoutSelectedTime,
      @NonNull TextView tvTakeoutTimeTitle, @NonNull SelectedCafe widgetPayTakeoutCafe,
      @NonNull TotalWidget widgetTakeouTotal) {
    this.rootView = rootView;
    this.LLTakeoutBonusPay = LLTakeoutBonusPay;
    this.cbTakeoutPaymentBonuses = cbTakeoutPaymentBonuses;
    this.etTakeoutBonusPay = etTakeoutBonusPay;
    this.etTakeoutComment = etTakeoutComment;
    this.ivBookingBack = ivBookingBack;
    this.rbTakeoutPaymentCardApp = rbTakeoutPaymentCardApp;
    this.rbTakeoutPaymentCash = rbTakeoutPaymentCash;
    this.rbTakeoutTimeNear = rbTakeoutTimeNear;
    this.rbTakeoutTimeSelected = rbTakeoutTimeSelected;
    this.rgTakeoutPayment = rgTakeoutPayment;
    this.rgTakeoutTime = rgTakeoutTime;
    this.toolbar = toolbar;
    this.tvBookingTitle = tvBookingTitle;
    this.tvTakeoutBonusRemain = tvTakeoutBonusRemain;
    this.tvTakeoutCommentTitle = tvTakeoutCommentTitle;
    this.tvTakeoutSelectedTime = tvTakeoutSelectedTime;
    this.tvTakeoutTimeTitle = tvTakeoutTimeTitle;
    this.widgetPayTakeoutCafe = widgetPayTakeoutCafe;
    this.widgetTakeouTotal = widgetTakeouTotal;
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
  public static ActivityPayTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * The inflater is always told not to attach, so it returns the layout's own root, and bind
   * always receives that root rather than the parent.
   */
  @NonNull
  public static ActivityPayTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. Each lookup goes
   * through ViewBindings.findChildViewById, and the first null result ends the search.
   */
  @NonNull
  public static ActivityPayTakeoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and jumps to the throw below,
    // with id left at the failed lookup.
    missingId: {
      // Lookup order decides which id is reported. Example: if both et_takeout_comment and toolbar
      // are missing, the fourth lookup fails first, so only et_takeout_comment is named and the
      // toolbar lookup never runs.
      id = R.id.LL_takeout_bonusPay;
      LinearLayout LLTakeoutBonusPay = ViewBindings.findChildViewById(rootView, id);
      if (LLTakeoutBonusPay == null) {
        break missingId;
      }

      id = R.id.cb_takeout_paymentBonuses;
      CheckBox cbTakeoutPaymentBonuses = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeoutPaymentBonuses == null) {
        break missingId;
      }

      id = R.id.et_takeout_bonusPay;
      EditText etTakeoutBonusPay = ViewBindings.findChildViewById(rootView, id);
      if (etTakeoutBonusPay == null) {
        break missingId;
      }

      id = R.id.et_takeout_comment;
      EditText etTakeoutComment = ViewBindings.findChildViewById(rootView, id);
      if (etTakeoutComment == null) {
        break missingId;
      }

      id = R.id.iv_booking_back;
      ImageView ivBookingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingBack == null) {
        break missingId;
      }

      id = R.id.rb_takeout_paymentCardApp;
      RadioButton rbTakeoutPaymentCardApp = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeoutPaymentCardApp == null) {
        break missingId;
      }

      id = R.id.rb_takeout_paymentCash;
      RadioButton rbTakeoutPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeoutPaymentCash == null) {
        break missingId;
      }

      id = R.id.rb_takeoutTime_near;
      RadioButton rbTakeoutTimeNear = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeoutTimeNear == null) {
        break missingId;
      }

      id = R.id.rb_takeoutTime_selected;
      RadioButton rbTakeoutTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeoutTimeSelected == null) {
        break missingId;
      }

      id = R.id.rg_takeout_payment;
      RadioGroup rgTakeoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgTakeoutPayment == null) {
        break missingId;
      }

      id = R.id.rg_takeout_time;
      RadioGroup rgTakeoutTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTakeoutTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_takeout_bonusRemain;
      TextView tvTakeoutBonusRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutBonusRemain == null) {
        break missingId;
      }

      id = R.id.tv_takeout_commentTitle;
      TextView tvTakeoutCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_takeout_selectedTime;
      TextView tvTakeoutSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_takeout_timeTitle;
      TextView tvTakeoutTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.widget_payTakeout_cafe;
      SelectedCafe widgetPayTakeoutCafe = ViewBindings.findChildViewById(rootView, id);
      if (widgetPayTakeoutCafe == null) {
        break missingId;
      }

      // Example: if only this widget is absent, all eighteen lookups above succeed, and the
      // exception message ends with a name of the form package:id/widget_takeou_total.
      id = R.id.widget_takeou_total;
      TotalWidget widgetTakeouTotal = ViewBindings.findChildViewById(rootView, id);
      if (widgetTakeouTotal == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPayTakeoutBinding((LinearLayout) rootView, LLTakeoutBonusPay,
          cbTakeoutPaymentBonuses, etTakeoutBonusPay, etTakeoutComment, ivBookingBack,
          rbTakeoutPaymentCardApp, rbTakeoutPaymentCash, rbTakeoutTimeNear, rbTakeoutTimeSelected,
          rgTakeoutPayment, rgTakeoutTime, toolbar, tvBookingTitle, tvTakeoutBonusRemain,
          tvTakeoutCommentTitle, tvTakeoutSelectedTime, tvTakeoutTimeTitle, widgetPayTakeoutCafe,
          widgetTakeouTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
