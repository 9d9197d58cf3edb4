/*
 * Gives typed access to 25 views of the activity_unit layout: a NestedScrollView, a BagWidget, a
 * CollapsingToolbarLayout, an ImageView, a Toolbar, five TableRows, twelve TextViews, a
 * RadioContainer, an AddWidget and a ModifiersWidget. inflate builds the tree from that layout and
 * passes the root to bind. bind must find every one of the 25 ids before it creates the binding
 * through the private constructor. The first id not found stops the lookups and is named in a
 * NullPointerException. The root itself must be a LinearLayout.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.bradaza.melange.R;
import ru.bradaza.melange.customView.RadioContainer;
import ru.bradaza.melange.details.addbar.ui.AddWidget;
import ru.bradaza.melange.details.base.modifiers.ui.ModifiersWidget;
import ru.bradaza.melange.order.bagView.ui.BagWidget;

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView SVProductDetailsContent;

  /**
   * Looked up under the same id, bag_productDetails_cart, that ActivityPromoBinding uses for its
   * BagWidget, so both layouts must declare a view with that id.
   */
  @NonNull
  public final BagWidget bagProductDetailsCart;

  @NonNull
  public final CollapsingToolbarLayout collProductDetailTopbar;

  @NonNull
  public final ImageView ivProductDetailPhoto;

  @NonNull
  public final Toolbar tbProductDetailsToolbar;

  /**
   * Each TableRow and each title or value TextView is a separate lookup under rootView. Finding a
   * row does not prove that the texts are present; they are checked on their own.
   */
  @NonNull
  public final TableRow trProductDetailsCalories;

  @NonNull
  public final TableRow trProductDetailsCarbohydrates;

  @NonNull
  public final TableRow trProductDetailsFats;

  @NonNull
  public final TableRow trProductDetailsProteins;

  @NonNull
  public final TableRow trProductDetailsWeight;

  @NonNull
  public final TextView tvProductDetailsCaloriesTitle;

  @NonNull
  public final TextView tvProductDetailsCaloriesValue;

  @NonNull
  public final TextView tvProductDetailsCarbohydratesTitle;

  @NonNull
  public final TextView tvProductDetailsCarbohydratesValue;

  @NonNull
  public final TextView tvProductDetailsDescription;

  @NonNull
  public final TextView tvProductDetailsFatsTitle;

  @NonNull
  public final TextView tvProductDetailsFatsValue;

  @NonNull
  public final TextView tvProductDetailsName;

  @NonNull
  public final TextView tvProductDetailsProteinsTitle;

  @NonNull
  public final TextView tvProductDetailsProteinsValue;

  @NonNull
  public final TextView tvProductDetailsWeightTitle;

  @NonNull
  public final TextView tvProductDetailsWeightValue;

  @NonNull
  public final RadioContainer variants;

  @NonNull
  public final AddWidget widgetProductDetailsAdd;

  @NonNull
  public final ModifiersWidget widgetProductDetailsModifiers;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check. The argument order must match the call in bind: many parameters share the TextView
   * or TableRow type, so swapping two of them would still compile but would bind the wrong views.
   */
  private ActivityUnitBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView SVProductDetailsContent, @NonNull BagWidget bagProductDetailsCart,
      @NonNull CollapsingToolbarLayout collProductDetailTopbar,
      @NonNull ImageView ivProductDetailPhoto, @NonNull Toolbar tbProductDetailsToolbar,
      @NonNull TableRow trProductDetailsCalories, @NonNull TableRow trProductDetailsCarbohydrates,
      @NonNull TableRow trProductDetailsFats, @NonNull TableRow trProductDetailsProteins,
      @NonNull TableRow trProductDetailsWeight, @NonNull TextView tvProductDetailsCaloriesTitle,
      @NonNull TextView tvProductDetailsCaloriesValue,
      @NonNull TextView tvProductDetailsCarbohydratesTitle,
      @NonNull TextView tvProductDetailsCarbohydratesValue,
      @NonNull TextView tvProductDetailsDescription, @NonNull TextView tvProductDetailsFatsTitle,
      @NonNull TextView tvProductDetailsFatsValue, @NonNull TextView tvProductDetailsName,
      @NonNull TextView tvProductDetailsProteinsTitle,
      @NonNull TextView tvProductDetailsProteinsValue,
      @NonNull TextView tvProductDetailsWeightTitle,
      @NonNull TextView tvProductDetailsWeightValue, @NonNull RadioContainer variants,
      @NonNull AddWidget widgetProductDetailsAdd,
      @NonNull ModifiersWidget widgetProductDetailsModifiers) {
    this.rootView = rootView;
    this.SVProductDetailsContent = SVProductDetailsContent;
    this.bagProductDetailsCart = bagProductDetailsCart;
    this.collProductDetailTopbar = collProductDetailTopbar;
    this.ivProductDetailPhoto = ivProductDetailPhoto;
    this.tbProductDetailsToolbar = tbProductDetailsToolbar;
    this.trProductDetailsCalories = trProductDetailsCalories;
    this.trProductDetailsCarbohydrates = trProductDetailsCarbohydrates;
    this.trProductDetailsFats = trProductDetailsFats;
    this.trProductDetailsProteins = trProductDetailsProteins;
    this.trProductDetailsWeight = trProductDetailsWeight;
    this.tvProductDetailsCaloriesTitle = tvProductDetailsCaloriesTitle;
    this.tvProductDetailsCaloriesValue = tvProductDetailsCaloriesValue;
    this.tvProductDetailsCarbohydratesTitle = tvProductDetailsCarbohydratesTitle;
    this.tvProductDetailsCarbohydratesValue = tvProductDetailsCarbohydratesValue;
    this.tvProductDetailsDescription = tvProductDetailsDescription;
    this.tvProductDetailsFatsTitle = tvProductDetailsFatsTitle;
    this.tvProductDetailsFatsValue = tvProductDetailsFatsValue;
    this.tvProductDetailsName = tvProductDetailsName;
    this.tvProductDetailsProteinsTitle = tvProductDetailsProteinsTitle;
    this.tvProductDetailsProteinsValue = tvProductDetailsProteinsValue;
    this.tvProductDetailsWeightTitle = tvProductDetailsWeightTitle;
    this.tvProductDetailsWeightValue = tvProductDetailsWeightValue;
    this.variants = variants;
    this.widgetProductDetailsAdd = widgetProductDetailsAdd;
    this.widgetProductDetailsModifiers = widgetProductDetailsModifiers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the root itself and makes it return that root rather
    // than the parent. The parent, when given, only supplies layout params until addView below
    // runs.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field declaration order, so when several views are absent only the earliest
    // in that order is reported, not all of them.
    missingId: {
      id = R.id.SV_productDetails_content;
      // findChildViewById returns a generic type, so the implicit cast at this assignment throws
      // ClassCastException if a view with this id exists but is not a NestedScrollView.
      NestedScrollView SVProductDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (SVProductDetailsContent == null) {
        break missingId;
      }

      id = R.id.bag_productDetails_cart;
      BagWidget bagProductDetailsCart = ViewBindings.findChildViewById(rootView, id);
      if (bagProductDetailsCart == null) {
        break missingId;
      }

      id = R.id.coll_productDetail_topbar;
      CollapsingToolbarLayout collProductDetailTopbar = ViewBindings.findChildViewById(rootView, id);
      if (collProductDetailTopbar == null) {
        break missingId;
      }

      id = R.id.iv_productDetail_photo;
      ImageView ivProductDetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetailPhoto == null) {
        break missingId;
      }

      id = R.id.tb_productDetails_toolbar;
      Toolbar tbProductDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbProductDetailsToolbar == null) {
        break missingId;
      }

      // The five TableRow lookups run before any TextView lookup, so a layout missing both a row
      // and a title reports the row.
      id = R.id.tr_productDetails_calories;
      TableRow trProductDetailsCalories = ViewBindings.findChildViewById(rootView, id);
      if (trProductDetailsCalories == null) {
        break missingId;
      }

      id = R.id.tr_productDetails_carbohydrates;
      TableRow trProductDetailsCarbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (trProductDetailsCarbohydrates == null) {
        break missingId;
      }

      id = R.id.tr_productDetails_fats;
      TableRow trProductDetailsFats = ViewBindings.findChildViewById(rootView, id);
      if (trProductDetailsFats == null) {
        break missingId;
      }

      id = R.id.tr_productDetails_proteins;
      TableRow trProductDetailsProteins = ViewBindings.findChildViewById(rootView, id);
      if (trProductDetailsProteins == null) {
        break missingId;
      }

      id = R.id.tr_productDetails_weight;
      TableRow trProductDetailsWeight = ViewBindings.findChildViewById(rootView, id);
      if (trProductDetailsWeight == null) {
        break missingId;
      }

      // If tv_productDetails_caloriesTitle were absent, the ten lookups above would succeed, this
      // one would break out with id set to it, and none of the fourteen later ids would be tried.
      id = R.id.tv_productDetails_caloriesTitle;
      TextView tvProductDetailsCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_caloriesValue;
      TextView tvProductDetailsCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_carbohydratesTitle;
      TextView tvProductDetailsCarbohydratesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsCarbohydratesTitle == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_carbohydratesValue;
      TextView tvProductDetailsCarbohydratesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsCarbohydratesValue == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_description;
      TextView tvProductDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_fatsTitle;
      TextView tvProductDetailsFatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsFatsTitle == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_fatsValue;
      TextView tvProductDetailsFatsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsFatsValue == null) {
        break missingId;
      }

      // If tv_productDetails_name is absent, 17 lookups succeed first. The break leaves id at
      // R.id.tv_productDetails_name, and the message reads Missing required view with ID: followed
      // by the package name and id/tv_productDetails_name.
      id = R.id.tv_productDetails_name;
      TextView tvProductDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsName == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_proteinsTitle;
      TextView tvProductDetailsProteinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsProteinsTitle == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_proteinsValue;
      TextView tvProductDetailsProteinsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsProteinsValue == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_weightTitle;
      TextView tvProductDetailsWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_productDetails_weightValue;
      TextView tvProductDetailsWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsWeightValue == null) {
        break missingId;
      }

      // The id and the field share the plain name variants; here the implicit cast checks for
      // RadioContainer.
      id = R.id.variants;
      RadioContainer variants = ViewBindings.findChildViewById(rootView, id);
      if (variants == null) {
        break missingId;
      }

      id = R.id.widget_productDetails_add;
      AddWidget widgetProductDetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (widgetProductDetailsAdd == null) {
        break missingId;
      }

      // The last of the 25 checks; passing it is the only way to reach the constructor call below.
      id = R.id.widget_productDetails_modifiers;
      ModifiersWidget widgetProductDetailsModifiers = ViewBindings.findChildViewById(rootView, id);
      if (widgetProductDetailsModifiers == null) {
        break missingId;
      }

      // The root cast runs only after all 25 lookups have passed, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityUnitBinding((LinearLayout) rootView, SVProductDetailsContent,
          bagProductDetailsCart, collProductDetailTopbar, ivProductDetailPhoto,
          tbProductDetailsToolbar, trProductDetailsCalories, trProductDetailsCarbohydrates,
          trProductDetailsFats, trProductDetailsProteins, trProductDetailsWeight,
          tvProductDetailsCaloriesTitle, tvProductDetailsCaloriesValue,
          tvProductDetailsCarbohydratesTitle, tvProductDetailsCarbohydratesValue,
          tvProductDetailsDescription, tvProductDetailsFatsTitle, tvProductDetailsFatsValue,
          tvProductDetailsName, tvProductDetailsProteinsTitle, tvProductDetailsProteinsValue,
          tvProductDetailsWeightTitle, tvProductDetailsWeightValue, variants,
          widgetProductDetailsAdd, widgetProductDetailsModifiers);
    }
    // getResourceName maps the failed numeric id to its package:id/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
