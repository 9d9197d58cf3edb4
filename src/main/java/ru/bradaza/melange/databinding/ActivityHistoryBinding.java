/*
 * Gives typed access to the activity_history layout, whose root is a LinearLayout. It exposes five
 * views: a BagWidget, an ImageView, a RecyclerView, a Toolbar and a TextView. inflate builds the
 * tree and hands it to bind. bind finds each view by ID in a fixed order and creates the binding
 * only when all five are present. A missing view raises NullPointerException naming its ID.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.order.bagView.ui.BagWidget;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BagWidget, so the view under bag_main must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final BagWidget bagMain;

  @NonNull
  public final ImageView ivHistoryBack;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final Toolbar tbMainToolbar2;

  @NonNull
  public final TextView tvMainTitle;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull BagWidget bagMain,
      @NonNull ImageView ivHistoryBack, @NonNull RecyclerView rvHistoryList,
      @NonNull Toolbar tbMainToolbar2, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.bagMain = bagMain;
    this.ivHistoryBack = ivHistoryBack;
    this.rvHistoryList = rvHistoryList;
    this.tbMainToolbar2 = tbMainToolbar2;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the tree. The optional addView below does that
    // instead, so root stays the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks here to the error path, and id still holds that view's ID.
    missingId: {
      id = R.id.bag_main;
      BagWidget bagMain = ViewBindings.findChildViewById(rootView, id);
      if (bagMain == null) {
        break missingId;
      }

      id = R.id.iv_history_back;
      ImageView ivHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryBack == null) {
        break missingId;
      }

      id = R.id.rv_history_list;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      // Example: a layout without tb_main_toolbar2 passes the first three lookups and fails here.
      // The error names tb_main_toolbar2, and tv_main_title is never searched.
      id = R.id.tb_main_toolbar2;
      Toolbar tbMainToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (tbMainToolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, bagMain, ivHistoryBack,
          rvHistoryList, tbMainToolbar2, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
