/*
 * Binds the rating dialog layout, a LinearLayout root holding an OK button, a close icon, a
 * RatingBar and title and description text views. Either inflate overload builds the tree from
 * R.layout.dialog_rate and calls bind. bind finds the five children by id and then calls the
 * private constructor. bind is its sole caller, so any instance has every field set to a non-null
 * view.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRateOk;

  @NonNull
  public final ImageView ivRateClose;

  @NonNull
  public final RatingBar rbRateRate;

  @NonNull
  public final TextView tvRateDescription;

  @NonNull
  public final TextView tvRateTitle;

  /**
   * tvRateDescription comes before tvRateTitle here and in bind's call; both are TextViews, so
   * swapping them would compile but bind the wrong view.
   */
  private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnRateOk,
      @NonNull ImageView ivRateClose, @NonNull RatingBar rbRateRate,
      @NonNull TextView tvRateDescription, @NonNull TextView tvRateTitle) {
    this.rootView = rootView;
    this.btnRateOk = btnRateOk;
    this.ivRateClose = ivRateClose;
    this.rbRateRate = rbRateRate;
    this.tvRateDescription = tvRateDescription;
    this.tvRateTitle = tvRateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no container to turn its layout_ attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own root, not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in field order ends the lookups. With rb_rate_rate and tv_rate_title both
   * missing, only rb_rate_rate is reported.
   */
  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_rate_ok;
      AppCompatButton btnRateOk = ViewBindings.findChildViewById(rootView, id);
      if (btnRateOk == null) {
        break missingId;
      }

      id = R.id.iv_rate_close;
      ImageView ivRateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRateClose == null) {
        break missingId;
      }

      id = R.id.rb_rate_rate;
      RatingBar rbRateRate = ViewBindings.findChildViewById(rootView, id);
      if (rbRateRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_description;
      TextView tvRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDescription == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      return new DialogRateBinding((LinearLayout) rootView, btnRateOk, ivRateClose, rbRateRate,
          tvRateDescription, tvRateTitle);
    }
    // getResourceName gives the qualified name, such as ru.bradaza.melange:id/rb_rate_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
