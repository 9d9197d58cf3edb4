/*
 * Gives typed access to the bag layout: a ConstraintLayout root with a placeholder image and a
 * count text. inflate inflates the layout, optionally adds it to a parent, and hands it to bind.
 * bind resolves each child by ID and reports the first one it cannot find.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ViewBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLBagBackground;

  @NonNull
  public final ImageView ivBagPlaceholder;

  @NonNull
  public final TextView tvBagCount;

  private ViewBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLBagBackground, @NonNull ImageView ivBagPlaceholder,
      @NonNull TextView tvBagCount) {
    this.rootView = rootView;
    this.CLBagBackground = CLBagBackground;
    this.ivBagPlaceholder = ivBagPlaceholder;
    this.tvBagCount = tvBagCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params; the caller
    // adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // CLBagBackground is the root itself. It is cast before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout CLBagBackground = (ConstraintLayout) rootView;

      id = R.id.iv_bag_placeholder;
      ImageView ivBagPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivBagPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_bag_count;
      TextView tvBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBagCount == null) {
        break missingId;
      }

      return new ViewBagBinding((ConstraintLayout) rootView, CLBagBackground, ivBagPlaceholder,
          tvBagCount);
    }
    // Reached only through break. id then holds the last ID searched, so the message names the
    // missing child by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
