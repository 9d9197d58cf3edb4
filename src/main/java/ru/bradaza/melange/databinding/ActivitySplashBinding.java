/*
 * Binds the activity_splash layout, whose root must be a LinearLayout, to typed fields for one
 * RelativeLayout and five ImageViews. inflate builds the tree and passes its root to bind. bind
 * fetches the six views by id in field order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first id it did not find.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null on a built binding, because only bind calls the private
   * constructor and does so after all six lookups have passed.
   */
  @NonNull
  public final RelativeLayout RLSplashGears;

  @NonNull
  public final ImageView ivSplashGear1;

  @NonNull
  public final ImageView ivSplashGear2;

  @NonNull
  public final ImageView ivSplashGear3;

  @NonNull
  public final ImageView ivSplashGear4;

  @NonNull
  public final ImageView ivSplashGear5;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RLSplashGears, @NonNull ImageView ivSplashGear1,
      @NonNull ImageView ivSplashGear2, @NonNull ImageView ivSplashGear3,
      @NonNull ImageView ivSplashGear4, @NonNull ImageView ivSplashGear5) {
    this.rootView = rootView;
    this.RLSplashGears = RLSplashGears;
    this.ivSplashGear1 = ivSplashGear1;
    this.ivSplashGear2 = ivSplashGear2;
    this.ivSplashGear3 = ivSplashGear3;
    this.ivSplashGear4 = ivSplashGear4;
    this.ivSplashGear5 = ivSplashGear5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing getRoot
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than the parent, so
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.RL_splash_gears;
      // findChildViewById is generic, so the assignment to a RelativeLayout local is where a view
      // of another type under this id would throw ClassCastException.
      RelativeLayout RLSplashGears = ViewBindings.findChildViewById(rootView, id);
      if (RLSplashGears == null) {
        break missingId;
      }

      id = R.id.iv_splash_gear1;
      ImageView ivSplashGear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGear1 == null) {
        break missingId;
      }

      id = R.id.iv_splash_gear2;
      ImageView ivSplashGear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGear2 == null) {
        break missingId;
      }

      id = R.id.iv_splash_gear3;
      ImageView ivSplashGear3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGear3 == null) {
        break missingId;
      }

      id = R.id.iv_splash_gear4;
      ImageView ivSplashGear4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGear4 == null) {
        break missingId;
      }

      id = R.id.iv_splash_gear5;
      ImageView ivSplashGear5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashGear5 == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) rootView, RLSplashGears, ivSplashGear1,
          ivSplashGear2, ivSplashGear3, ivSplashGear4, ivSplashGear5);
    }
    // If iv_splash_gear3 is absent, the first three lookups pass and id still equals
    // R.id.iv_splash_gear3, so the message ends with id/iv_splash_gear3 and gears four and five
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
