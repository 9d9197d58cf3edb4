/*
 * Exposes the four text views of the order-history product row, which show add-ons, name, number
 * and price under a LinearLayout root. inflate builds the row from its layout, adds it to a parent
 * only on request, and passes the root to bind. bind resolves the four views by id and throws with
 * the first missing view's resource name.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ItemHistoryProductBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHistoryProductAddons;

  @NonNull
  public final TextView tvHistoryProductName;

  @NonNull
  public final TextView tvHistoryProductNumber;

  @NonNull
  public final TextView tvHistoryProductPrice;

  private ItemHistoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHistoryProductAddons, @NonNull TextView tvHistoryProductName,
      @NonNull TextView tvHistoryProductNumber, @NonNull TextView tvHistoryProductPrice) {
    this.rootView = rootView;
    this.tvHistoryProductAddons = tvHistoryProductAddons;
    this.tvHistoryProductName = tvHistoryProductName;
    this.tvHistoryProductNumber = tvHistoryProductNumber;
    this.tvHistoryProductPrice = tvHistoryProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned and bound, while parent, if given,
    // only shapes its layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_history_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups follow the field order. If tv_historyProduct_name and tv_historyProduct_price are
    // both missing, the error names only tv_historyProduct_name, because the block exits at the
    // first null.
    missingId: {
      id = R.id.tv_historyProduct_addons;
      TextView tvHistoryProductAddons = ViewBindings.findChildViewById(rootView, R.id.tv_historyProduct_addons);
      if (tvHistoryProductAddons == null) {
        break missingId;
      }

      id = R.id.tv_historyProduct_name;
      TextView tvHistoryProductName = ViewBindings.findChildViewById(rootView, R.id.tv_historyProduct_name);
      if (tvHistoryProductName == null) {
        break missingId;
      }

      id = R.id.tv_historyProduct_number;
      TextView tvHistoryProductNumber = ViewBindings.findChildViewById(rootView, R.id.tv_historyProduct_number);
      if (tvHistoryProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_historyProduct_price;
      TextView tvHistoryProductPrice = ViewBindings.findChildViewById(rootView, R.id.tv_historyProduct_price);
      if (tvHistoryProductPrice == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHistoryProductBinding((LinearLayout) rootView, tvHistoryProductAddons,
          tvHistoryProductName, tvHistoryProductNumber, tvHistoryProductPrice);
    }
    // The message carries the resource name of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
