/*
 * Gives typed access to the product layout, which is inflated straight into a caller's container
 * rather than as a separate root. inflate adds the layout's views to the given parent and then
 * binds that parent, so getRoot returns the caller's container. bind looks up five children by ID
 * and throws on the first absent one.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ViewProductBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProductCheck;

  @NonNull
  public final ImageView ivProductCup;

  @NonNull
  public final TextView tvProductIndicator;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductValue;

  private ViewProductBinding(@NonNull View rootView, @NonNull ImageView ivProductCheck,
      @NonNull ImageView ivProductCup, @NonNull TextView tvProductIndicator,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductValue) {
    this.rootView = rootView;
    this.ivProductCheck = ivProductCheck;
    this.ivProductCup = ivProductCup;
    this.tvProductIndicator = tvProductIndicator;
    this.tvProductPrice = tvProductPrice;
    this.tvProductValue = tvProductValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. That is why there is no
    // attachToParent flag and why the lookups below search parent.
    inflater.inflate(R.layout.view_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductBinding bind(@NonNull View rootView) {
    int id;
    // Order is check, cup, indicator, price, value; the first missing one leaves its ID in id for
    // the error message.
    missingId: {
      id = R.id.iv_product_check;
      ImageView ivProductCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCheck == null) {
        break missingId;
      }

      id = R.id.iv_product_cup;
      ImageView ivProductCup = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCup == null) {
        break missingId;
      }

      id = R.id.tv_product_indicator;
      TextView tvProductIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIndicator == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_value;
      TextView tvProductValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductValue == null) {
        break missingId;
      }

      return new ViewProductBinding(rootView, ivProductCheck, ivProductCup, tvProductIndicator,
          tvProductPrice, tvProductValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
