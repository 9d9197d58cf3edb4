/*
 * Binds the promo list layout, whose FrameLayout root holds a single RecyclerView. inflate creates
 * the tree and passes it to bind. bind returns the binding only if rv_promos_list is found, and
 * otherwise throws naming that id.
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

public final class FragmentPromolistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by id; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvPromosList;

  private FragmentPromolistBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPromosList) {
    this.rootView = rootView;
    this.rvPromosList = rvPromosList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked, is done after inflation by parent.addView, so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_promolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromolistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_promos_list;
      RecyclerView rvPromosList = ViewBindings.findChildViewById(rootView, id);
      if (rvPromosList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentPromolistBinding((FrameLayout) rootView, rvPromosList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
