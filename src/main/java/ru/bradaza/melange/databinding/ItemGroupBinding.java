/*
 * Binds the group item layout, whose ConstraintLayout root holds a photo image and a name text
 * view, to typed fields. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up both children by id and throws with the resource name of the first
 * one missing.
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

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupPhoto;

  @NonNull
  public final TextView tvGroupName;

  private ItemGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroupPhoto,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupPhoto = ivGroupPhoto;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root; with attachToRoot true the
    // inflater would return parent instead. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If iv_group_photo is absent, the block exits at once with id naming it, and tv_group_name is
    // never searched.
    missingId: {
      id = R.id.iv_group_photo;
      ImageView ivGroupPhoto = ViewBindings.findChildViewById(rootView, R.id.iv_group_photo);
      if (ivGroupPhoto == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemGroupBinding((ConstraintLayout) rootView, ivGroupPhoto, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
