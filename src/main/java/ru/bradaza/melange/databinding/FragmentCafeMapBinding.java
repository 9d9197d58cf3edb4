/*
 * Binds the cafe map layout: a CoordinatorLayout root, a CafeInfoBottomSheet and a legend button.
 * bind looks up the bottom sheet before the legend button. It builds the binding only if both
 * exist, and otherwise throws naming the missing id.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.cafe.selectContainer.cafes.map.CafeInfoBottomSheet;

public final class FragmentCafeMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CafeInfoBottomSheet bottomSheet;

  /**
   * Typed as plain View, so the legend element may be any view class in the layout.
   */
  @NonNull
  public final View btnCafeMapLegend;

  private FragmentCafeMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CafeInfoBottomSheet bottomSheet, @NonNull View btnCafeMapLegend) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCafeMapLegend = btnCafeMapLegend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCafeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCafeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cafe_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCafeMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheet;
      // The result is cast to CafeInfoBottomSheet on assignment, so a view with this id of a
      // different class fails with ClassCastException rather than the missing-view error.
      CafeInfoBottomSheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_cafeMap_legend;
      View btnCafeMapLegend = ViewBindings.findChildViewById(rootView, id);
      if (btnCafeMapLegend == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws.
      return new FragmentCafeMapBinding((CoordinatorLayout) rootView, bottomSheet,
          btnCafeMapLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
