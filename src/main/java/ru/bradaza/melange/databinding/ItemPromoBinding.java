/*
 * Binds the promo item layout, a FrameLayout root holding an image and a title text view, to typed
 * fields. Inflation optionally attaches the new root to a parent and then delegates to bind. bind
 * finds both children by id and throws, naming the first one that is absent.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPromoItemImage;

  @NonNull
  public final TextView tvPromoItemTitle;

  private ItemPromoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPromoItemImage,
      @NonNull TextView tvPromoItemTitle) {
    this.rootView = rootView;
    this.ivPromoItemImage = ivPromoItemImage;
    this.tvPromoItemTitle = tvPromoItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout itself, which bind needs; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // When iv_promoItem_image is missing, the block exits with its id, so the title is never
    // looked up.
    missingId: {
      id = R.id.iv_promoItem_image;
      ImageView ivPromoItemImage = ViewBindings.findChildViewById(rootView, R.id.iv_promoItem_image);
      if (ivPromoItemImage == null) {
        break missingId;
      }

      id = R.id.tv_promoItem_title;
      TextView tvPromoItemTitle = ViewBindings.findChildViewById(rootView, R.id.tv_promoItem_title);
      if (tvPromoItemTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemPromoBinding((FrameLayout) rootView, ivPromoItemImage, tvPromoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
