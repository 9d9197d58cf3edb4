/*
 * Gives typed access to the views of the add bar under a LinearLayout root: a buy button, minus
 * and plus images, and text views for the add count, amount and sold-out state. Both inflate
 * overloads create the bar and hand its root to bind. bind resolves the six children by id in
 * field order and builds the binding only when all exist, otherwise throwing with the resource
 * name of the first missing one.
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

public final class ViewAddbarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProductBuy;

  @NonNull
  public final ImageView ivProductMinus;

  @NonNull
  public final ImageView ivProductPlus;

  @NonNull
  public final TextView tvProductAddCount;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductSoldout;

  private ViewAddbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnProductBuy,
      @NonNull ImageView ivProductMinus, @NonNull ImageView ivProductPlus,
      @NonNull TextView tvProductAddCount, @NonNull TextView tvProductAmount,
      @NonNull TextView tvProductSoldout) {
    this.rootView = rootView;
    this.btnProductBuy = btnProductBuy;
    this.ivProductMinus = ivProductMinus;
    this.ivProductPlus = ivProductPlus;
    this.tvProductAddCount = tvProductAddCount;
    this.tvProductAmount = tvProductAmount;
    this.tvProductSoldout = tvProductSoldout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the bar is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar is kept unattached so inflate returns it rather than parent. addView below attaches
    // it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_addbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The id set before each search survives the labelled break. So with tv_product_amount
    // missing, the four earlier views are found and the message names tv_product_amount.
    missingId: {
      id = R.id.btn_product_buy;
      // findChildViewById returns null when no view under the root carries this id.
      AppCompatButton btnProductBuy = ViewBindings.findChildViewById(rootView, R.id.btn_product_buy);
      if (btnProductBuy == null) {
        break missingId;
      }

      id = R.id.iv_product_minus;
      ImageView ivProductMinus = ViewBindings.findChildViewById(rootView, R.id.iv_product_minus);
      if (ivProductMinus == null) {
        break missingId;
      }

      id = R.id.iv_product_plus;
      ImageView ivProductPlus = ViewBindings.findChildViewById(rootView, R.id.iv_product_plus);
      if (ivProductPlus == null) {
        break missingId;
      }

      id = R.id.tv_product_addCount;
      TextView tvProductAddCount = ViewBindings.findChildViewById(rootView, R.id.tv_product_addCount);
      if (tvProductAddCount == null) {
        break missingId;
      }

      id = R.id.tv_product_amount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, R.id.tv_product_amount);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_soldout;
      TextView tvProductSoldout = ViewBindings.findChildViewById(rootView, R.id.tv_product_soldout);
      if (tvProductSoldout == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewAddbarBinding((LinearLayout) rootView, btnProductBuy, ivProductMinus,
          ivProductPlus, tvProductAddCount, tvProductAmount, tvProductSoldout);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
