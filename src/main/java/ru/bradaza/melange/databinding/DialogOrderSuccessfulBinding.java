/*
 * Binds the order-success dialog layout to three typed child views under a LinearLayout root.
 * inflate builds the tree from R.layout.dialog_order_successful and hands its root to bind. bind
 * looks up the OK button, close icon and description text by id and passes them to the private
 * constructor. Only bind creates instances, so each field is non-null once an object exists.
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

public final class DialogOrderSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOrderSuccessfulOk;

  @NonNull
  public final ImageView ivOrderSuccessfulClose;

  @NonNull
  public final TextView tvOrderSuccessfulDescription;

  private DialogOrderSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOrderSuccessfulOk, @NonNull ImageView ivOrderSuccessfulClose,
      @NonNull TextView tvOrderSuccessfulDescription) {
    this.rootView = rootView;
    this.btnOrderSuccessfulOk = btnOrderSuccessfulOk;
    this.ivOrderSuccessfulClose = ivOrderSuccessfulClose;
    this.tvOrderSuccessfulDescription = tvOrderSuccessfulDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached, and its layout_ attributes yield no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root rather than parent. parent
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run button, close icon, description, and the first missing id stops the block. A layout
   * lacking both iv_orderSuccessful_close and tv_orderSuccessful_description reports only the
   * close icon.
   */
  @NonNull
  public static DialogOrderSuccessfulBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_orderSuccessful_ok;
      AppCompatButton btnOrderSuccessfulOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderSuccessfulOk == null) {
        break missingId;
      }

      id = R.id.iv_orderSuccessful_close;
      ImageView ivOrderSuccessfulClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSuccessfulClose == null) {
        break missingId;
      }

      id = R.id.tv_orderSuccessful_description;
      TextView tvOrderSuccessfulDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSuccessfulDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogOrderSuccessfulBinding((LinearLayout) rootView, btnOrderSuccessfulOk,
          ivOrderSuccessfulClose, tvOrderSuccessfulDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
