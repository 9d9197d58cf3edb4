/*
 * Binds the group layout under a RelativeLayout root: a background image, a RadioGroup, a
 * horizontal scroll view and a RecyclerView. bind searches the four ids in the order
 * backgrounPhoto, groups, list, scrollGroups. It stops at the first one not found and reports it
 * in the exception.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgrounPhoto;

  /**
   * Declared as RadioGroup, so if the view with id groups is of another class, bind fails on
   * assignment with ClassCastException.
   */
  @NonNull
  public final RadioGroup groups;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HorizontalScrollView scrollGroups;

  private FragmentGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgrounPhoto, @NonNull RadioGroup groups, @NonNull RecyclerView list,
      @NonNull HorizontalScrollView scrollGroups) {
    this.rootView = rootView;
    this.backgrounPhoto = backgrounPhoto;
    this.groups = groups;
    this.list = list;
    this.scrollGroups = scrollGroups;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so after a break it names the view that was not
    // found.
    missingId: {
      id = R.id.backgrounPhoto;
      ImageView backgrounPhoto = ViewBindings.findChildViewById(rootView, id);
      if (backgrounPhoto == null) {
        break missingId;
      }

      id = R.id.groups;
      RadioGroup groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.scrollGroups;
      HorizontalScrollView scrollGroups = ViewBindings.findChildViewById(rootView, id);
      if (scrollGroups == null) {
        break missingId;
      }

      // Example: with all four views present but a root of another layout type, this cast throws
      // ClassCastException rather than the missing-view error.
      return new FragmentGroupBinding((RelativeLayout) rootView, backgrounPhoto, groups, list,
          scrollGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
