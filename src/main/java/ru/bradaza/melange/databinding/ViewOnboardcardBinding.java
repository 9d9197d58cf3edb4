/*
 * Gives typed access to the onboarding card layout: a CardView root with an image, a body text and
 * a title text. The inflate overloads inflate the layout and defer to bind, which requires all
 * three children. The binding only holds view references and keeps no other state.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ViewOnboardcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOnboardCardImage;

  @NonNull
  public final TextView tvOnboardCardText;

  @NonNull
  public final TextView tvOnboardCardTitle;

  private ViewOnboardcardBinding(@NonNull CardView rootView,
      @NonNull ImageView ivOnboardCardImage, @NonNull TextView tvOnboardCardText,
      @NonNull TextView tvOnboardCardTitle) {
    this.rootView = rootView;
    this.ivOnboardCardImage = ivOnboardCardImage;
    this.tvOnboardCardText = tvOnboardCardText;
    this.tvOnboardCardTitle = tvOnboardCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card comes back detached and its root layout_* attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_onboardcard, parent, false);
    // Adding the view by hand keeps the inflate call itself non-attaching, so bind receives the
    // card root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardcardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor to the throw, with id set to the lookup that
    // failed. For example, a missing body text reports tv_onboardCard_text.
    missingId: {
      id = R.id.iv_onboardCard_image;
      ImageView ivOnboardCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardCardImage == null) {
        break missingId;
      }

      id = R.id.tv_onboardCard_text;
      TextView tvOnboardCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardCardText == null) {
        break missingId;
      }

      id = R.id.tv_onboardCard_title;
      TextView tvOnboardCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardCardTitle == null) {
        break missingId;
      }

      // The CardView cast is the only type check on the root and throws ClassCastException for any
      // other root type.
      return new ViewOnboardcardBinding((CardView) rootView, ivOnboardCardImage, tvOnboardCardText,
          tvOnboardCardTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
