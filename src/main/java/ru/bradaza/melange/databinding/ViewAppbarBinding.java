/*
 * Gives typed access to the app-bar layout, whose root is a Toolbar holding a back image and a
 * title text. Both inflate methods inflate the layout and pass the root to bind. bind looks up
 * each required child by ID and throws if any is absent. bind can also wrap a view inflated
 * elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ViewAppbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAppbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppbarTitle;

  private ViewAppbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivAppbarBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppbarTitle) {
    this.rootView = rootView;
    this.ivAppbarBack = ivAppbarBack;
    this.toolbar = toolbar;
    this.tvAppbarTitle = tvAppbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppbarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the ID just searched, so the message below
    // names the first missing child. For example, when only the title is absent it names
    // tv_appbar_title.
    missingId: {
      id = R.id.iv_appbar_back;
      ImageView ivAppbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbarBack == null) {
        break missingId;
      }

      // The toolbar field is the root itself, not a child; this cast throws ClassCastException if
      // the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_appbar_title;
      TextView tvAppbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppbarTitle == null) {
        break missingId;
      }

      return new ViewAppbarBinding((Toolbar) rootView, ivAppbarBack, toolbar, tvAppbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
