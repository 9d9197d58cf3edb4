/*
 * Binds the cafe list layout, a FrameLayout root holding one RecyclerView, and exposes both. bind
 * checks only that single child and throws naming its id if it is not there.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class FragmentCafeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view found under the root by the id rv_cafeList_list.
   */
  @NonNull
  public final RecyclerView rvCafeListList;

  private FragmentCafeListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCafeListList) {
    this.rootView = rootView;
    this.rvCafeListList = rvCafeListList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCafeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCafeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout itself rather than the parent because the inflater is told not to
    // attach; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_cafe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCafeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_cafeList_list;
      RecyclerView rvCafeListList = ViewBindings.findChildViewById(rootView, id);
      if (rvCafeListList == null) {
        break missingId;
      }

      return new FragmentCafeListBinding((FrameLayout) rootView, rvCafeListList);
    }
    // Reached only through the break above, so id is always rv_cafeList_list here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
