/*
 * Gives typed access to the tab strip and view pager of the cafe container layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, which finds the tabs first and
 * the pager second and throws for the first one that is absent.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.bradaza.melange.R;

public final class FragmentCafeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout TLCafeContainerTabs;

  @NonNull
  public final ViewPager VPCafeContainerPager;

  private FragmentCafeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout TLCafeContainerTabs, @NonNull ViewPager VPCafeContainerPager) {
    this.rootView = rootView;
    this.TLCafeContainerTabs = TLCafeContainerTabs;
    this.VPCafeContainerPager = VPCafeContainerPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCafeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCafeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned view is
    // always the inflated layout, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cafe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCafeContainerBinding bind(@NonNull View rootView) {
    int id;
    // If the tab strip is missing the pager is never searched, and the error names
    // TL_cafeContainer_tabs.
    missingId: {
      id = R.id.TL_cafeContainer_tabs;
      TabLayout TLCafeContainerTabs = ViewBindings.findChildViewById(rootView, id);
      if (TLCafeContainerTabs == null) {
        break missingId;
      }

      id = R.id.VP_cafeContainer_pager;
      ViewPager VPCafeContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (VPCafeContainerPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCafeContainerBinding((LinearLayout) rootView, TLCafeContainerTabs,
          VPCafeContainerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
