/*
 * Wraps the views of the delivery-address item layout so callers reach its edit icon and name text
 * through typed fields. inflate adds the layout's views directly into the given parent and then
 * binds against that parent, so the parent itself becomes the root that getRoot returns. bind
 * looks up both child views by id and throws with the resource name of the first one it cannot
 * find.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.bradaza.melange.R;

public final class ItemDeliveryaddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDeliveryAddressEdit;

  @NonNull
  public final AppCompatTextView tvDeliveryAddressName;

  private ItemDeliveryaddressBinding(@NonNull View rootView,
      @NonNull ImageView ivDeliveryAddressEdit, @NonNull AppCompatTextView tvDeliveryAddressName) {
    this.rootView = rootView;
    this.ivDeliveryAddressEdit = ivDeliveryAddressEdit;
    this.tvDeliveryAddressName = tvDeliveryAddressName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryaddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and the lookups search
    // under it; a null parent throws NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_deliveryaddress, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDeliveryaddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in order, and the first null breaks out with id still naming that view, so when
    // only the edit icon is found the message names tv_deliveryAddress_name.
    missingId: {
      id = R.id.iv_deliveryAddress_edit;
      ImageView ivDeliveryAddressEdit = ViewBindings.findChildViewById(rootView, R.id.iv_deliveryAddress_edit);
      if (ivDeliveryAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_deliveryAddress_name;
      AppCompatTextView tvDeliveryAddressName = ViewBindings.findChildViewById(rootView, R.id.tv_deliveryAddress_name);
      if (tvDeliveryAddressName == null) {
        break missingId;
      }

      return new ItemDeliveryaddressBinding(rootView, ivDeliveryAddressEdit, tvDeliveryAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
