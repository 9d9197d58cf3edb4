/*
 * Binds one cafe item: a CardView root with two images and two text views. bind looks up
 * iv_cafe_details, iv_cafe_icon, tv_cafe_description and tv_cafe_title in that order and throws
 * for the first absent one.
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

public final class ItemCafeBinding implements ViewBinding {
  /**
   * CardView root; the cast in bind fails if the layout's top element is of another type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCafeDetails;

  @NonNull
  public final ImageView ivCafeIcon;

  @NonNull
  public final TextView tvCafeDescription;

  @NonNull
  public final TextView tvCafeTitle;

  private ItemCafeBinding(@NonNull CardView rootView, @NonNull ImageView ivCafeDetails,
      @NonNull ImageView ivCafeIcon, @NonNull TextView tvCafeDescription,
      @NonNull TextView tvCafeTitle) {
    this.rootView = rootView;
    this.ivCafeDetails = ivCafeDetails;
    this.ivCafeIcon = ivCafeIcon;
    this.tvCafeDescription = tvCafeDescription;
    this.tvCafeTitle = tvCafeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are ignored by the inflater until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent here is what keeps the root's layout_ attributes; attaching is left to the
    // next lines.
    View root = inflater.inflate(R.layout.item_cafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCafeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming the view that was not
      // found.
      id = R.id.iv_cafe_details;
      ImageView ivCafeDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCafeDetails == null) {
        break missingId;
      }

      id = R.id.iv_cafe_icon;
      ImageView ivCafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCafeIcon == null) {
        break missingId;
      }

      id = R.id.tv_cafe_description;
      TextView tvCafeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeDescription == null) {
        break missingId;
      }

      id = R.id.tv_cafe_title;
      TextView tvCafeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCafeTitle == null) {
        break missingId;
      }

      return new ItemCafeBinding((CardView) rootView, ivCafeDetails, ivCafeIcon, tvCafeDescription,
          tvCafeTitle);
    }
    // Example: a layout with every view but tv_cafe_title reaches this line with id equal to
    // R.id.tv_cafe_title, and the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
