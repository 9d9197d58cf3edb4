/*
 * Binds the unit dialog layout, whose root is a ConstraintLayout, to five typed children: a
 * ModifiersWidget, an AddWidget, a RadioContainer, a close icon and a title. inflate builds the
 * tree from R.layout.dialog_unit and passes the root to bind. bind finds each child by id and
 * calls the private constructor. bind is the only caller, so each field of an instance is
 * non-null.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;
import ru.bradaza.melange.customView.RadioContainer;
import ru.bradaza.melange.details.addbar.ui.AddWidget;
import ru.bradaza.melange.details.base.modifiers.ui.ModifiersWidget;

public final class DialogUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModifiersWidget LLAddUnitModifiers;

  @NonNull
  public final AddWidget addbar;

  @NonNull
  public final ImageView ivAddUnitClose;

  @NonNull
  public final RadioContainer radioVariants;

  @NonNull
  public final TextView tvAddUnitTitle;

  private DialogUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModifiersWidget LLAddUnitModifiers, @NonNull AddWidget addbar,
      @NonNull ImageView ivAddUnitClose, @NonNull RadioContainer radioVariants,
      @NonNull TextView tvAddUnitTitle) {
    this.rootView = rootView;
    this.LLAddUnitModifiers = LLAddUnitModifiers;
    this.addbar = addbar;
    this.ivAddUnitClose = ivAddUnitClose;
    this.radioVariants = radioVariants;
    this.tvAddUnitTitle = tvAddUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays unattached, and its layout_ attributes produce no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent. parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.LL_addUnit_modifiers;
      // The lookup's generic result is cast to ModifiersWidget at this assignment, so a view with
      // this id of another class throws ClassCastException rather than breaking out.
      ModifiersWidget LLAddUnitModifiers = ViewBindings.findChildViewById(rootView, id);
      if (LLAddUnitModifiers == null) {
        break missingId;
      }

      id = R.id.addbar;
      AddWidget addbar = ViewBindings.findChildViewById(rootView, id);
      if (addbar == null) {
        break missingId;
      }

      id = R.id.iv_addUnit_close;
      ImageView ivAddUnitClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUnitClose == null) {
        break missingId;
      }

      id = R.id.radio_variants;
      RadioContainer radioVariants = ViewBindings.findChildViewById(rootView, id);
      if (radioVariants == null) {
        break missingId;
      }

      id = R.id.tv_addUnit_title;
      TextView tvAddUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUnitTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogUnitBinding((ConstraintLayout) rootView, LLAddUnitModifiers, addbar,
          ivAddUnitClose, radioVariants, tvAddUnitTitle);
    }
    // Gives the qualified name, e.g. ru.bradaza.melange:id/radio_variants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
