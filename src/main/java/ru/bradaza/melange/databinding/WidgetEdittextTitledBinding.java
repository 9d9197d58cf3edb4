/*
 * Gives typed access to a titled input widget: a LinearLayout root holding an EditText for input
 * and a TextView for its title. inflate inflates and optionally attaches the layout, then passes
 * the root to bind, which requires both children.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class WidgetEdittextTitledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitledEditText;

  @NonNull
  public final TextView etTitledEditTitle;

  private WidgetEdittextTitledBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitledEditText, @NonNull TextView etTitledEditTitle) {
    this.rootView = rootView;
    this.etTitledEditText = etTitledEditText;
    this.etTitledEditTitle = etTitledEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEdittextTitledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEdittextTitledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the addView below needs a non-null parent, so callers that attach
    // must supply a container.
    View root = inflater.inflate(R.layout.widget_edittext_titled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEdittextTitledBinding bind(@NonNull View rootView) {
    int id;
    // The input field is looked up before the title, so when both are absent the message reports
    // et_titledEdit_text.
    missingId: {
      id = R.id.et_titledEdit_text;
      EditText etTitledEditText = ViewBindings.findChildViewById(rootView, id);
      if (etTitledEditText == null) {
        break missingId;
      }

      id = R.id.et_titledEdit_title;
      // Looked up as a plain TextView, so this field offers no EditText methods.
      TextView etTitledEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitledEditTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type shows up only once both children
      // have been found.
      return new WidgetEdittextTitledBinding((LinearLayout) rootView, etTitledEditText,
          etTitledEditTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
