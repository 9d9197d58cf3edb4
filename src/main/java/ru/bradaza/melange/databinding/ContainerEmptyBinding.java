/*
 * Wraps the container_empty layout, whose root is itself a FrameLayout; no child views are looked
 * up, so getRoot and FLEmptyContaner refer to the same object.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.bradaza.melange.R;

public final class ContainerEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout FLEmptyContaner;

  private ContainerEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FLEmptyContaner) {
    this.rootView = rootView;
    this.FLEmptyContaner = FLEmptyContaner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout params
    // from it; the view is attached only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.container_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout FLEmptyContaner = (FrameLayout) rootView;

    return new ContainerEmptyBinding((FrameLayout) rootView, FLEmptyContaner);
  }
}
