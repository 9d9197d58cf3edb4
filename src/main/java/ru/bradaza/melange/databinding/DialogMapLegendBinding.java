/*
 * Binds the map legend dialog layout to typed fields: a LinearLayout root, an OK button, a close
 * icon, three item icons and six item text views. Either inflate overload builds the tree from
 * R.layout.dialog_map_legend and passes the root to bind. bind finds all eleven children by id
 * before calling the private constructor. That constructor is reached only from bind, so every
 * field of an instance is non-null, and a layout lacking any of the ids makes bind throw.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class DialogMapLegendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMapLegendOk;

  @NonNull
  public final ImageView ivMapLegendClose;

  @NonNull
  public final ImageView ivMapLegendItem1;

  @NonNull
  public final ImageView ivMapLegendItem2;

  @NonNull
  public final ImageView ivMapLegendItem3;

  @NonNull
  public final TextView tvMapLegendItem1desc;

  @NonNull
  public final TextView tvMapLegendItem1title;

  @NonNull
  public final TextView tvMapLegendItem2desc;

  @NonNull
  public final TextView tvMapLegendItem2title;

  @NonNull
  public final TextView tvMapLegendItem3desc;

  @NonNull
  public final TextView tvMapLegendItem3title;

  /**
   * Many parameters share a type (three item ImageViews, six TextViews), so a swapped argument in
   * bind's call would still compile and bind the wrong view; keep that call in exactly this order.
   */
  private DialogMapLegendBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMapLegendOk, @NonNull ImageView ivMapLegendClose,
      @NonNull ImageView ivMapLegendItem1, @NonNull ImageView ivMapLegendItem2,
      @NonNull ImageView ivMapLegendItem3, @NonNull TextView tvMapLegendItem1desc,
      @NonNull TextView tvMapLegendItem1title, @NonNull TextView tvMapLegendItem2desc,
      @NonNull TextView tvMapLegendItem2title, @NonNull TextView tvMapLegendItem3desc,
      @NonNull TextView tvMapLegendItem3title) {
    this.rootView = rootView;
    this.btnMapLegendOk = btnMapLegendOk;
    this.ivMapLegendClose = ivMapLegendClose;
    this.ivMapLegendItem1 = ivMapLegendItem1;
    this.ivMapLegendItem2 = ivMapLegendItem2;
    this.ivMapLegendItem3 = ivMapLegendItem3;
    this.tvMapLegendItem1desc = tvMapLegendItem1desc;
    this.tvMapLegendItem1title = tvMapLegendItem1title;
    this.tvMapLegendItem2desc = tvMapLegendItem2desc;
    this.tvMapLegendItem2title = tvMapLegendItem2title;
    this.tvMapLegendItem3desc = tvMapLegendItem3desc;
    this.tvMapLegendItem3title = tvMapLegendItem3title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached, and its layout_ attributes get no container
    // layout params; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root, not parent,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_map_legend, parent, false);
    // parent has to be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: every icon is checked before any text view. If iv_mapLegend_item3
   * and tv_mapLegend_item1desc are both missing, the message names iv_mapLegend_item3.
   */
  @NonNull
  public static DialogMapLegendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_mapLegend_ok;
      AppCompatButton btnMapLegendOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLegendOk == null) {
        break missingId;
      }

      id = R.id.iv_mapLegend_close;
      ImageView ivMapLegendClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLegendClose == null) {
        break missingId;
      }

      id = R.id.iv_mapLegend_item1;
      ImageView ivMapLegendItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLegendItem1 == null) {
        break missingId;
      }

      id = R.id.iv_mapLegend_item2;
      ImageView ivMapLegendItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLegendItem2 == null) {
        break missingId;
      }

      id = R.id.iv_mapLegend_item3;
      ImageView ivMapLegendItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLegendItem3 == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item1desc;
      TextView tvMapLegendItem1desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem1desc == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item1title;
      TextView tvMapLegendItem1title = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem1title == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item2desc;
      TextView tvMapLegendItem2desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem2desc == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item2title;
      TextView tvMapLegendItem2title = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem2title == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item3desc;
      TextView tvMapLegendItem3desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem3desc == null) {
        break missingId;
      }

      id = R.id.tv_mapLegend_item3title;
      TextView tvMapLegendItem3title = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLegendItem3title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogMapLegendBinding((LinearLayout) rootView, btnMapLegendOk, ivMapLegendClose,
          ivMapLegendItem1, ivMapLegendItem2, ivMapLegendItem3, tvMapLegendItem1desc,
          tvMapLegendItem1title, tvMapLegendItem2desc, tvMapLegendItem2title, tvMapLegendItem3desc,
          tvMapLegendItem3title);
    }
    // The full resource name, for example ru.bradaza.melange:id/btn_mapLegend_ok, tells which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
