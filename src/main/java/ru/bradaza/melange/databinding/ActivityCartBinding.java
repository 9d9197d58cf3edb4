/*
 * Binds the cart screen's layout to typed fields for its back icon, list, toolbar, title and total
 * widget. Both inflate methods inflate activity_cart and pass the result to bind, which finds each
 * child by id and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.orderTotal.ui.TotalWidget;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Root of activity_cart, stored after bind casts it to CoordinatorLayout, and returned unchanged
   * by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivCartBack;

  @NonNull
  public final RecyclerView rvCartList;

  @NonNull
  public final Toolbar tbCartToolbar;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TotalWidget widgetCartTotal;

  private ActivityCartBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivCartBack,
      @NonNull RecyclerView rvCartList, @NonNull Toolbar tbCartToolbar,
      @NonNull TextView tvCartTitle, @NonNull TotalWidget widgetCartTotal) {
    this.rootView = rootView;
    this.ivCartBack = ivCartBack;
    this.rvCartList = rvCartList;
    this.tbCartToolbar = tbCartToolbar;
    this.tvCartTitle = tvCartTitle;
    this.widgetCartTotal = widgetCartTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root instead of
    // parent, so bind can cast it; attachment, if asked for, happens on the next line, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so that, after a break, it
    // names the view that was missing; a layout lacking rv_cart_list is reported as that id even
    // if later views are also missing.
    missingId: {
      id = R.id.iv_cart_back;
      ImageView ivCartBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCartBack == null) {
        break missingId;
      }

      id = R.id.rv_cart_list;
      RecyclerView rvCartList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartList == null) {
        break missingId;
      }

      id = R.id.tb_cart_toolbar;
      Toolbar tbCartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbCartToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_title;
      TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartTitle == null) {
        break missingId;
      }

      id = R.id.widget_cart_total;
      TotalWidget widgetCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (widgetCartTotal == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with a ClassCastException, separate
      // from the missing-id path.
      return new ActivityCartBinding((CoordinatorLayout) rootView, ivCartBack, rvCartList,
          tbCartToolbar, tvCartTitle, widgetCartTotal);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
