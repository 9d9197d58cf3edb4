/*
 * Gives typed access to the selected-cafe widget: a ConstraintLayout root with an icon, an address
 * text and a name text. inflate inflates and optionally attaches the layout, then bind finds each
 * child by ID. bind either returns a binding or throws for the first absent child.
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

public final class WidgetCafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectedCafeIcon;

  @NonNull
  public final TextView tvSelectedCafeAddress;

  @NonNull
  public final TextView tvSelectedCafeName;

  private WidgetCafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectedCafeIcon, @NonNull TextView tvSelectedCafeAddress,
      @NonNull TextView tvSelectedCafeName) {
    this.rootView = rootView;
    this.ivSelectedCafeIcon = ivSelectedCafeIcon;
    this.tvSelectedCafeAddress = tvSelectedCafeAddress;
    this.tvSelectedCafeName = tvSelectedCafeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the widget root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params while
    // bind still receives the widget root.
    View root = inflater.inflate(R.layout.widget_cafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCafeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, address, name. When a lookup returns null, the break skips
    // construction and id names that child in the exception.
    missingId: {
      id = R.id.iv_selectedCafe_icon;
      ImageView ivSelectedCafeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCafeIcon == null) {
        break missingId;
      }

      id = R.id.tv_selectedCafe_address;
      TextView tvSelectedCafeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCafeAddress == null) {
        break missingId;
      }

      id = R.id.tv_selectedCafe_name;
      TextView tvSelectedCafeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCafeName == null) {
        break missingId;
      }

      // The root cast is checked only here, after all children are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new WidgetCafeBinding((ConstraintLayout) rootView, ivSelectedCafeIcon,
          tvSelectedCafeAddress, tvSelectedCafeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
