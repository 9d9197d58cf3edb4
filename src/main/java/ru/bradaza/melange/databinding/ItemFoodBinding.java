/*
 * Gives typed access to the ten views of the food item layout: a card whose children include minus
 * and plus buttons, photo and details images, and text views for count, modifiers, name, price and
 * sold-out state. Callers either inflate a fresh card, optionally adding it to a parent, or bind
 * an already inflated root. Both paths end in bind, which resolves every child by id in a fixed
 * order. It builds the binding only when all ten are present, and otherwise throws with the
 * resource name of the first missing id.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ItemFoodBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns; bind casts it to CardView, so the layout's top
   * element must be a card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibFoodMinus;

  @NonNull
  public final ImageButton ibFoodPlus;

  @NonNull
  public final ImageView ivFoodDetails;

  @NonNull
  public final ImageView ivFoodPhoto;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvFoodCount;

  @NonNull
  public final TextView tvFoodModifiers;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvFoodSoldout;

  private ItemFoodBinding(@NonNull CardView rootView, @NonNull ImageButton ibFoodMinus,
      @NonNull ImageButton ibFoodPlus, @NonNull ImageView ivFoodDetails,
      @NonNull ImageView ivFoodPhoto, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView tvFoodCount, @NonNull TextView tvFoodModifiers,
      @NonNull TextView tvFoodName, @NonNull TextView tvFoodPrice,
      @NonNull TextView tvFoodSoldout) {
    this.rootView = rootView;
    this.ibFoodMinus = ibFoodMinus;
    this.ibFoodPlus = ibFoodPlus;
    this.ivFoodDetails = ivFoodDetails;
    this.ivFoodPhoto = ivFoodPhoto;
    this.relativeLayout = relativeLayout;
    this.tvFoodCount = tvFoodCount;
    this.tvFoodModifiers = tvFoodModifiers;
    this.tvFoodName = tvFoodName;
    this.tvFoodPrice = tvFoodPrice;
    this.tvFoodSoldout = tvFoodSoldout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching is done
    // separately below because an attached inflate would return parent, and bind must receive the
    // inflated card instead.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups follow the field order. The first null breaks out with id still set to that view, so
    // a layout missing both tv_food_price and tv_food_soldout reports only tv_food_price.
    missingId: {
      id = R.id.ib_food_minus;
      // findChildViewById returns null when no view under the root carries the id, which is what
      // each check below tests.
      ImageButton ibFoodMinus = ViewBindings.findChildViewById(rootView, R.id.ib_food_minus);
      if (ibFoodMinus == null) {
        break missingId;
      }

      id = R.id.ib_food_plus;
      ImageButton ibFoodPlus = ViewBindings.findChildViewById(rootView, R.id.ib_food_plus);
      if (ibFoodPlus == null) {
        break missingId;
      }

      id = R.id.iv_food_details;
      ImageView ivFoodDetails = ViewBindings.findChildViewById(rootView, R.id.iv_food_details);
      if (ivFoodDetails == null) {
        break missingId;
      }

      id = R.id.iv_food_photo;
      ImageView ivFoodPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_food_photo);
      if (ivFoodPhoto == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_food_count;
      TextView tvFoodCount = ViewBindings.findChildViewById(rootView, R.id.tv_food_count);
      if (tvFoodCount == null) {
        break missingId;
      }

      id = R.id.tv_food_modifiers;
      TextView tvFoodModifiers = ViewBindings.findChildViewById(rootView, R.id.tv_food_modifiers);
      if (tvFoodModifiers == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, R.id.tv_food_name);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_food_price;
      TextView tvFoodPrice = ViewBindings.findChildViewById(rootView, R.id.tv_food_price);
      if (tvFoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_food_soldout;
      TextView tvFoodSoldout = ViewBindings.findChildViewById(rootView, R.id.tv_food_soldout);
      if (tvFoodSoldout == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemFoodBinding((CardView) rootView, ibFoodMinus, ibFoodPlus, ivFoodDetails,
          ivFoodPhoto, relativeLayout, tvFoodCount, tvFoodModifiers, tvFoodName, tvFoodPrice,
          tvFoodSoldout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
