/*
 * Gives typed access to the dashboard layout's two buttons and list view, built by bind either
 * from an inflated activity_dashboard root or from a view the caller supplies; a missing child
 * makes bind throw rather than return.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * clear, list and update mirror the R.id entries of the same names and are set only by the
   * private constructor.
   */
  @NonNull
  public final Button clear;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button update;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull ListView list, @NonNull Button update) {
    this.rootView = rootView;
    this.clear = clear;
    this.list = list;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts, not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run clear, then list, then update; the first null ends the block with id still set
      // to that view's id.
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityDashboardBinding((LinearLayout) rootView, clear, list, update);
    }
    // Builds the error text from the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
