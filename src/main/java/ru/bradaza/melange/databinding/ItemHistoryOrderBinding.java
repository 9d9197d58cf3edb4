/*
 * Holds typed references to the views of an order-history card: a decorative image plus text views
 * for the bonus amount and label, date, order, status, and the total amount and label. The two
 * inflate overloads build the card from its layout, the shorter one with no parent, and both
 * delegate to bind. bind searches the root for each of the eight children in a fixed order. It
 * creates the binding only when every one exists, and otherwise throws with the resource name of
 * the first absent view.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ItemHistoryOrderBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to CardView, so the layout must start with a
   * card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHistoryOrderDecor;

  @NonNull
  public final TextView tvHistoryOrderBonusAmount;

  @NonNull
  public final TextView tvHistoryOrderBonusLabel;

  @NonNull
  public final TextView tvHistoryOrderDate;

  @NonNull
  public final TextView tvHistoryOrderOrder;

  @NonNull
  public final TextView tvHistoryOrderStatus;

  @NonNull
  public final TextView tvHistoryOrderTotalAmount;

  @NonNull
  public final TextView tvHistoryOrderTotalLabel;

  private ItemHistoryOrderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivHistoryOrderDecor, @NonNull TextView tvHistoryOrderBonusAmount,
      @NonNull TextView tvHistoryOrderBonusLabel, @NonNull TextView tvHistoryOrderDate,
      @NonNull TextView tvHistoryOrderOrder, @NonNull TextView tvHistoryOrderStatus,
      @NonNull TextView tvHistoryOrderTotalAmount, @NonNull TextView tvHistoryOrderTotalLabel) {
    this.rootView = rootView;
    this.ivHistoryOrderDecor = ivHistoryOrderDecor;
    this.tvHistoryOrderBonusAmount = tvHistoryOrderBonusAmount;
    this.tvHistoryOrderBonusLabel = tvHistoryOrderBonusLabel;
    this.tvHistoryOrderDate = tvHistoryOrderDate;
    this.tvHistoryOrderOrder = tvHistoryOrderOrder;
    this.tvHistoryOrderStatus = tvHistoryOrderStatus;
    this.tvHistoryOrderTotalAmount = tvHistoryOrderTotalAmount;
    this.tvHistoryOrderTotalLabel = tvHistoryOrderTotalLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the card itself comes back; attaching through the inflater would
    // return parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.item_history_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each step records the id before searching, so when a search fails the labelled break leaves
    // id pointing at the missing view. For example, with tv_historyOrder_status missing, the five
    // earlier lookups succeed and the message names tv_historyOrder_status.
    missingId: {
      id = R.id.iv_historyOrder_decor;
      ImageView ivHistoryOrderDecor = ViewBindings.findChildViewById(rootView, R.id.iv_historyOrder_decor);
      if (ivHistoryOrderDecor == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_bonusAmount;
      TextView tvHistoryOrderBonusAmount = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_bonusAmount);
      if (tvHistoryOrderBonusAmount == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_bonusLabel;
      TextView tvHistoryOrderBonusLabel = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_bonusLabel);
      if (tvHistoryOrderBonusLabel == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_date;
      TextView tvHistoryOrderDate = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_date);
      if (tvHistoryOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_order;
      TextView tvHistoryOrderOrder = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_order);
      if (tvHistoryOrderOrder == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_status;
      TextView tvHistoryOrderStatus = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_status);
      if (tvHistoryOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_totalAmount;
      TextView tvHistoryOrderTotalAmount = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_totalAmount);
      if (tvHistoryOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_historyOrder_totalLabel;
      TextView tvHistoryOrderTotalLabel = ViewBindings.findChildViewById(rootView, R.id.tv_historyOrder_totalLabel);
      if (tvHistoryOrderTotalLabel == null) {
        break missingId;
      }

      // This is reached only after all eight lookups found their views; the cast throws
      // ClassCastException for a root that is not a CardView.
      return new ItemHistoryOrderBinding((CardView) rootView, ivHistoryOrderDecor,
          tvHistoryOrderBonusAmount, tvHistoryOrderBonusLabel, tvHistoryOrderDate,
          tvHistoryOrderOrder, tvHistoryOrderStatus, tvHistoryOrderTotalAmount,
          tvHistoryOrderTotalLabel);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
