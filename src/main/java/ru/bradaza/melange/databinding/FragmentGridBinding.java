/*
 * Wraps a layout whose single element is a RecyclerView, so the same object serves as both the
 * root and the grid list.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.bradaza.melange.R;

public final class FragmentGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final RecyclerView rvGridList;

  private FragmentGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvGridList) {
    this.rootView = rootView;
    this.rvGridList = rvGridList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the list.
    RecyclerView view = (RecyclerView) rootView;
    // No id lookup is needed, so unlike the other bindings this one never throws the missing-view
    // error; a root of another type fails at the cast with ClassCastException.
    return new FragmentGridBinding(view, view);
  }
}
