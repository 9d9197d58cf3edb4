/*
 * Binds the bottomsheet_cafe layout onto a container supplied by the caller. inflate adds the
 * layout's contents straight into that parent and then passes the parent to bind, so the parent
 * itself becomes the binding root. bind looks up six child views by id, stops at the first one it
 * cannot find, and throws a NullPointerException that names that resource, so a partly filled
 * binding is never returned.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class BottomsheetCafeBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the parent container, not a
   * freshly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View decor;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatButton select;

  @NonNull
  public final TextView title;

  private BottomsheetCafeBinding(@NonNull View rootView, @NonNull ImageView close,
      @NonNull View decor, @NonNull TextView details, @NonNull ImageView icon,
      @NonNull AppCompatButton select, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.decor = decor;
    this.details = details;
    this.icon = icon;
    this.select = select;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCafeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's contents are added directly into it and it then
    // becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent immediately, so no separate addView step
    // follows.
    inflater.inflate(R.layout.bottomsheet_cafe, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomsheetCafeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if close is found but decor is not, the exception message names decor and none of
    // the later ids are tried.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.decor;
      View decor = ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomsheetCafeBinding(rootView, close, decor, details, icon, select, title);
    }
    // getResourceName converts the failed numeric id into a readable resource name, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
