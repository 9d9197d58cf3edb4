/*
 * Binds the views of the activity_order_details layout: inflate builds the view tree and hands its
 * root to bind, which finds ten required child views by id and keeps them, with the root, in one
 * object whose fields never change. Lookups run in a fixed order and stop at the first id that is
 * not found, throwing a NullPointerException whose message names that id. Callers read views
 * through the public final fields and use getRoot as the screen's content view.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * An instance exists only after every lookup in bind has found its view, so none of the ten child
 * fields is ever null.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BagWidget bagMain;

  @NonNull
  public final ImageView ivHistoryBack;

  @NonNull
  public final FrameLayout layoutOrderDetailsTotal;

  @NonNull
  public final RecyclerView rvHistoryDetailList;

  @NonNull
  public final Toolbar tbMainToolbar;

  @NonNull
  public final TextView tvHistoryDetailDate;

  @NonNull
  public final TextView tvHistoryDetailStatusTitle;

  @NonNull
  public final TextView tvHistoryDetailStatusValue;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final View viewHistoryDetailDivider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BagWidget bagMain, @NonNull ImageView ivHistoryBack,
      @NonNull FrameLayout layoutOrderDetailsTotal, @NonNull RecyclerView rvHistoryDetailList,
      @NonNull Toolbar tbMainToolbar, @NonNull TextView tvHistoryDetailDate,
      @NonNull TextView tvHistoryDetailStatusTitle, @NonNull TextView tvHistoryDetailStatusValue,
      @NonNull TextView tvMainTitle, @NonNull View viewHistoryDetailDivider) {
    this.rootView = rootView;
    this.bagMain = bagMain;
    this.ivHistoryBack = ivHistoryBack;
    this.layoutOrderDetailsTotal = layoutOrderDetailsTotal;
    this.rvHistoryDetailList = rvHistoryDetailList;
    this.tbMainToolbar = tbMainToolbar;
    this.tvHistoryDetailDate = tvHistoryDetailDate;
    this.tvHistoryDetailStatusTitle = tvHistoryDetailStatusTitle;
    this.tvHistoryDetailStatusValue = tvHistoryDetailStatusValue;
    this.tvMainTitle = tvMainTitle;
    this.viewHistoryDetailDivider = viewHistoryDetailDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. The
   * inflater is always told not to attach, so bind receives the layout's own root rather than the
   * parent that an attaching inflate would return.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree holding these ids, including one inflated elsewhere.
   * ViewBindings.findChildViewById is generic, so a view found under an id but of another type
   * fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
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

      id = R.id.layout_orderDetails_total;
      FrameLayout layoutOrderDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderDetailsTotal == null) {
        break missingId;
      }

      id = R.id.rv_historyDetail_list;
      RecyclerView rvHistoryDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetailList == null) {
        break missingId;
      }

      id = R.id.tb_main_toolbar;
      Toolbar tbMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbMainToolbar == null) {
        break missingId;
      }

      // Example: if only the date text view is absent, the five lookups above succeed, id is left
      // at R.id.tv_historyDetail_date, and the message ends with a name of the form
      // package:id/tv_historyDetail_date.
      id = R.id.tv_historyDetail_date;
      TextView tvHistoryDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_historyDetail_statusTitle;
      TextView tvHistoryDetailStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_historyDetail_statusValue;
      TextView tvHistoryDetailStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDetailStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.view_historyDetail_divider;
      View viewHistoryDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryDetailDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, bagMain, ivHistoryBack,
          layoutOrderDetailsTotal, rvHistoryDetailList, tbMainToolbar, tvHistoryDetailDate,
          tvHistoryDetailStatusTitle, tvHistoryDetailStatusValue, tvMainTitle,
          viewHistoryDetailDivider);
    }
    // getResourceName returns the full package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
