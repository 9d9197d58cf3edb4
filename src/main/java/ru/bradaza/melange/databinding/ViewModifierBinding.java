/*
 * Gives typed access to one modifier row: a TableRow root holding a toggle switch, a name text and
 * a price text. inflate inflates the layout and hands the root to bind. bind finds the three
 * children by ID in a fixed order, then either builds the binding or throws naming the first
 * absent one.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class ViewModifierBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final SwitchCompat swtModifierToggle;

  @NonNull
  public final TextView tvModifierName;

  @NonNull
  public final TextView tvModifierPrice;

  private ViewModifierBinding(@NonNull TableRow rootView,
      @NonNull SwitchCompat swtModifierToggle, @NonNull TextView tvModifierName,
      @NonNull TextView tvModifierPrice) {
    this.rootView = rootView;
    this.swtModifierToggle = swtModifierToggle;
    this.tvModifierName = tvModifierName;
    this.tvModifierPrice = tvModifierPrice;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so
    // parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.view_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModifierBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: toggle, name, price. If the toggle and name exist but the price
    // does not, id ends as tv_modifier_price and that is the ID reported.
    missingId: {
      id = R.id.swt_modifier_toggle;
      SwitchCompat swtModifierToggle = ViewBindings.findChildViewById(rootView, id);
      if (swtModifierToggle == null) {
        break missingId;
      }

      id = R.id.tv_modifier_name;
      TextView tvModifierName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierName == null) {
        break missingId;
      }

      id = R.id.tv_modifier_price;
      TextView tvModifierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierPrice == null) {
        break missingId;
      }

      // The TableRow cast happens only after all three children are found, so a wrong root type
      // shows up as ClassCastException here.
      return new ViewModifierBinding((TableRow) rootView, swtModifierToggle, tvModifierName,
          tvModifierPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
