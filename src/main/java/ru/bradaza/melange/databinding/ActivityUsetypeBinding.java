/*
 * Binds the activity_usetype layout to two AppCompatButton fields and one ImageView, with a
 * FrameLayout expected as root. inflate creates the tree and hands the root to bind. bind checks
 * the three ids in order and either builds the binding or throws a NullPointerException naming the
 * first one it could not find.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ActivityUsetypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnUsetypeDelivery;

  @NonNull
  public final AppCompatButton btnUsetypePickup;

  @NonNull
  public final ImageView ivUseTypeLogo;

  /**
   * Only bind calls this, after all three lookups have returned views, so the fields are never
   * null on a built binding.
   */
  private ActivityUsetypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnUsetypeDelivery, @NonNull AppCompatButton btnUsetypePickup,
      @NonNull ImageView ivUseTypeLogo) {
    this.rootView = rootView;
    this.btnUsetypeDelivery = btnUsetypeDelivery;
    this.btnUsetypePickup = btnUsetypePickup;
    this.ivUseTypeLogo = ivUseTypeLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsetypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the FrameLayout root rather than the parent,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.activity_usetype, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsetypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_usetype_delivery;
      AppCompatButton btnUsetypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnUsetypeDelivery == null) {
        break missingId;
      }

      id = R.id.btn_usetype_pickup;
      AppCompatButton btnUsetypePickup = ViewBindings.findChildViewById(rootView, id);
      if (btnUsetypePickup == null) {
        break missingId;
      }

      // For example, with both buttons present but iv_useType_logo absent, id stays
      // R.id.iv_useType_logo and the exception message ends with id/iv_useType_logo.
      id = R.id.iv_useType_logo;
      ImageView ivUseTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUseTypeLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all three views were
      // found.
      return new ActivityUsetypeBinding((FrameLayout) rootView, btnUsetypeDelivery,
          btnUsetypePickup, ivUseTypeLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
