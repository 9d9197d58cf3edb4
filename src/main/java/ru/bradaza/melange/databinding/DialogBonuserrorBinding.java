/*
 * Binds the dialog_bonuserror layout: a LinearLayout root with an OK button, a close icon, a
 * description and a title. The inflate methods create the view tree and hand its root to bind.
 * bind resolves the four children in order and aborts at the first id it cannot find, throwing a
 * NullPointerException that names that resource. On success it casts the root to LinearLayout and
 * stores all four views.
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

public final class DialogBonuserrorBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBonusErrorOk;

  @NonNull
  public final ImageView ivBonusErrorClose;

  @NonNull
  public final TextView tvBonusErrorDescription;

  @NonNull
  public final TextView tvBonusErrorTitle;

  private DialogBonuserrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBonusErrorOk, @NonNull ImageView ivBonusErrorClose,
      @NonNull TextView tvBonusErrorDescription, @NonNull TextView tvBonusErrorTitle) {
    this.rootView = rootView;
    this.btnBonusErrorOk = btnBonusErrorOk;
    this.ivBonusErrorClose = ivBonusErrorClose;
    this.tvBonusErrorDescription = tvBonusErrorDescription;
    this.tvBonusErrorTitle = tvBonusErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBonuserrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBonuserrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when a parent is given; the parent is used only for layout params, and
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.dialog_bonuserror, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBonuserrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id is the first view not found. For
    // example, if btn_bonusError_ok is found but iv_bonusError_close is not, the message names
    // iv_bonusError_close.
    missingId: {
      id = R.id.btn_bonusError_ok;
      AppCompatButton btnBonusErrorOk = ViewBindings.findChildViewById(rootView, id);
      if (btnBonusErrorOk == null) {
        break missingId;
      }

      id = R.id.iv_bonusError_close;
      ImageView ivBonusErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusErrorClose == null) {
        break missingId;
      }

      id = R.id.tv_bonusError_description;
      TextView tvBonusErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_bonusError_title;
      TextView tvBonusErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusErrorTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBonuserrorBinding((LinearLayout) rootView, btnBonusErrorOk, ivBonusErrorClose,
          tvBonusErrorDescription, tvBonusErrorTitle);
    }
    // Only reached by a break; the numeric id is converted to a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
