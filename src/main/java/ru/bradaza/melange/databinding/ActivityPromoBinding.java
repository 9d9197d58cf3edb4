/*
 * Holds typed references to the views of the activity_promo layout, so callers do not have to look
 * them up themselves. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up seven required views by id and returns a binding only when all of
 * them are present; otherwise it throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, because bind casts it to that type and getRoot returns it.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.bradaza.melange.R;
import ru.bradaza.melange.order.bagView.ui.BagWidget;

public final class ActivityPromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView SVPromoContent;

  @NonNull
  public final BagWidget bagProductDetailsCart;

  @NonNull
  public final CollapsingToolbarLayout collPromoTopbar;

  @NonNull
  public final ImageView ivPromoPhoto;

  @NonNull
  public final Toolbar tbPromoToolbar;

  @NonNull
  public final TextView tvPromoDescription;

  @NonNull
  public final TextView tvPromoName;

  private ActivityPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView SVPromoContent, @NonNull BagWidget bagProductDetailsCart,
      @NonNull CollapsingToolbarLayout collPromoTopbar, @NonNull ImageView ivPromoPhoto,
      @NonNull Toolbar tbPromoToolbar, @NonNull TextView tvPromoDescription,
      @NonNull TextView tvPromoName) {
    this.rootView = rootView;
    this.SVPromoContent = SVPromoContent;
    this.bagProductDetailsCart = bagProductDetailsCart;
    this.collPromoTopbar = collPromoTopbar;
    this.ivPromoPhoto = ivPromoPhoto;
    this.tbPromoToolbar = tbPromoToolbar;
    this.tvPromoDescription = tvPromoDescription;
    this.tvPromoName = tvPromoName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent, which
    // is the view bind needs. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_promo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any check skips the constructor call and lands after the block, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.SV_promo_content;
      NestedScrollView SVPromoContent = ViewBindings.findChildViewById(rootView, id);
      if (SVPromoContent == null) {
        break missingId;
      }

      id = R.id.bag_productDetails_cart;
      BagWidget bagProductDetailsCart = ViewBindings.findChildViewById(rootView, id);
      if (bagProductDetailsCart == null) {
        break missingId;
      }

      id = R.id.coll_promo_topbar;
      CollapsingToolbarLayout collPromoTopbar = ViewBindings.findChildViewById(rootView, id);
      if (collPromoTopbar == null) {
        break missingId;
      }

      id = R.id.iv_promo_photo;
      ImageView ivPromoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoPhoto == null) {
        break missingId;
      }

      id = R.id.tb_promo_toolbar;
      Toolbar tbPromoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbPromoToolbar == null) {
        break missingId;
      }

      id = R.id.tv_promo_description;
      TextView tvPromoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescription == null) {
        break missingId;
      }

      id = R.id.tv_promo_name;
      TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPromoBinding((CoordinatorLayout) rootView, SVPromoContent,
          bagProductDetailsCart, collPromoTopbar, ivPromoPhoto, tbPromoToolbar, tvPromoDescription,
          tvPromoName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, when the last lookup fails, the name ends in id/tv_promo_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
