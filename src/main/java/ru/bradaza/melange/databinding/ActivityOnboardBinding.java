/*
 * Gives typed access to the activity_onboard layout, whose root is a LinearLayout. It exposes
 * eight views: a LinearLayout, a ViewPager and six ImageViews, five of which are numbered
 * indicator1 to indicator5. The inflate overloads build the tree and pass its root to bind. bind
 * finds each view by ID in the order declared and creates the binding only when every one exists.
 * The first missing ID is reported in a NullPointerException, and the remaining lookups are
 * skipped.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.bradaza.melange.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLOnboardPageIndicator;

  /**
   * The legacy androidx ViewPager type. A ViewPager2 or other view under VP_onboard_slider fails
   * the cast in bind.
   */
  @NonNull
  public final ViewPager VPOnboardSlider;

  @NonNull
  public final ImageView ivOnboardForward;

  /**
   * The five indicator fields are separate references, one per ID, not a list. Changing how many
   * there are means changing the fields, the constructor and bind together.
   */
  @NonNull
  public final ImageView ivOnboardIndicator1;

  @NonNull
  public final ImageView ivOnboardIndicator2;

  @NonNull
  public final ImageView ivOnboardIndicator3;

  @NonNull
  public final ImageView ivOnboardIndicator4;

  @NonNull
  public final ImageView ivOnboardIndicator5;

  private ActivityOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLOnboardPageIndicator, @NonNull ViewPager VPOnboardSlider,
      @NonNull ImageView ivOnboardForward, @NonNull ImageView ivOnboardIndicator1,
      @NonNull ImageView ivOnboardIndicator2, @NonNull ImageView ivOnboardIndicator3,
      @NonNull ImageView ivOnboardIndicator4, @NonNull ImageView ivOnboardIndicator5) {
    this.rootView = rootView;
    this.LLOnboardPageIndicator = LLOnboardPageIndicator;
    this.VPOnboardSlider = VPOnboardSlider;
    this.ivOnboardForward = ivOnboardForward;
    this.ivOnboardIndicator1 = ivOnboardIndicator1;
    this.ivOnboardIndicator2 = ivOnboardIndicator2;
    this.ivOnboardIndicator3 = ivOnboardIndicator3;
    this.ivOnboardIndicator4 = ivOnboardIndicator4;
    this.ivOnboardIndicator5 = ivOnboardIndicator5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given.
    // parent then only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it identifies the view that was missing.
    int id;
    // Each null result breaks out of this block to the exception below, and the constructor runs
    // only if all eight lookups succeed.
    missingId: {
      id = R.id.LL_onboard_pageIndicator;
      LinearLayout LLOnboardPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (LLOnboardPageIndicator == null) {
        break missingId;
      }

      id = R.id.VP_onboard_slider;
      ViewPager VPOnboardSlider = ViewBindings.findChildViewById(rootView, id);
      if (VPOnboardSlider == null) {
        break missingId;
      }

      id = R.id.iv_onboard_forward;
      ImageView ivOnboardForward = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardForward == null) {
        break missingId;
      }

      id = R.id.iv_onboard_indicator1;
      ImageView ivOnboardIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_indicator2;
      ImageView ivOnboardIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_indicator3;
      ImageView ivOnboardIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardIndicator3 == null) {
        break missingId;
      }

      // Example: if the layout defines only three indicators, the first six lookups succeed and
      // this one returns null. The exception names iv_onboard_indicator4, and indicator5 is never
      // searched.
      id = R.id.iv_onboard_indicator4;
      ImageView ivOnboardIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardIndicator4 == null) {
        break missingId;
      }

      id = R.id.iv_onboard_indicator5;
      ImageView ivOnboardIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardIndicator5 == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout.
      return new ActivityOnboardBinding((LinearLayout) rootView, LLOnboardPageIndicator,
          VPOnboardSlider, ivOnboardForward, ivOnboardIndicator1, ivOnboardIndicator2,
          ivOnboardIndicator3, ivOnboardIndicator4, ivOnboardIndicator5);
    }
    // getResourceName yields the full resource name for the failed ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
