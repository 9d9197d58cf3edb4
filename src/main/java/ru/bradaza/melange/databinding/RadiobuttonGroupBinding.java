/*
 * Wraps a layout whose only view is a RadioButton root; there are no children to look up, so bind
 * just checks and casts the root.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.bradaza.melange.R;

public final class RadiobuttonGroupBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadiobuttonGroupBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the RadioButton itself; attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.radiobutton_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonGroupBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView, and the cast below
    // throws ClassCastException for any view that is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadiobuttonGroupBinding((RadioButton) rootView);
  }
}
