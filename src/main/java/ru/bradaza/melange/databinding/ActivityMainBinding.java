/*
 * Gives typed access to the activity_main layout, whose root is a LinearLayout. It exposes six
 * views: a FrameLayout, the app's BagWidget, a Material BottomNavigationView, an ImageView, a
 * Toolbar and a TextView. inflate builds the tree and hands its root to bind. bind finds each view
 * by ID and calls the private constructor only when all six exist. Otherwise it throws
 * NullPointerException naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.bradaza.melange.R;
import ru.bradaza.melange.order.bagView.ui.BagWidget;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout FLMainContainer;

  /**
   * Must be a BagWidget or a subclass, since bind casts the found view to this type.
   */
  @NonNull
  public final BagWidget bagMain;

  /**
   * Comes from the Material components library, so the layout must declare that class (or a
   * subclass) under bnv_main_navigation.
   */
  @NonNull
  public final BottomNavigationView bnvMainNavigation;

  @NonNull
  public final ImageView ivMainBurger;

  @NonNull
  public final Toolbar tbMainToolbar;

  @NonNull
  public final TextView tvMainTitle;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout FLMainContainer, @NonNull BagWidget bagMain,
      @NonNull BottomNavigationView bnvMainNavigation, @NonNull ImageView ivMainBurger,
      @NonNull Toolbar tbMainToolbar, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.FLMainContainer = FLMainContainer;
    this.bagMain = bagMain;
    this.bnvMainNavigation = bnvMainNavigation;
    this.ivMainBurger = ivMainBurger;
    this.tbMainToolbar = tbMainToolbar;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. This way the returned root is the layout itself,
    // and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so the error path after the labeled block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.FL_main_container;
      FrameLayout FLMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (FLMainContainer == null) {
        break missingId;
      }

      id = R.id.bag_main;
      BagWidget bagMain = ViewBindings.findChildViewById(rootView, id);
      if (bagMain == null) {
        break missingId;
      }

      // Example: if bnv_main_navigation is absent, FL_main_container and bag_main are found, this
      // lookup returns null, and the break reports bnv_main_navigation. The last three views are
      // never looked up.
      id = R.id.bnv_main_navigation;
      BottomNavigationView bnvMainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bnvMainNavigation == null) {
        break missingId;
      }

      id = R.id.iv_main_burger;
      ImageView ivMainBurger = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBurger == null) {
        break missingId;
      }

      id = R.id.tb_main_toolbar;
      Toolbar tbMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbMainToolbar == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Only reached with all six views non-null. The cast makes a non-LinearLayout root throw
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, FLMainContainer, bagMain,
          bnvMainNavigation, ivMainBurger, tbMainToolbar, tvMainTitle);
    }
    // Converts the int ID into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
