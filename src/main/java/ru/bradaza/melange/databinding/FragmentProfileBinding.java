/*
 * Binds the profile screen layout under a ConstraintLayout root: a LinearLayout, two images and
 * six text views. bind looks up all eight children in a fixed order, stops at the first that is
 * absent, and reports its resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor, so a binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The root from which all eight children were found; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: for example, LL_user_items becomes LLUserItems and
   * tv_user_myData becomes tvUserMyData.
   */
  @NonNull
  public final LinearLayout LLUserItems;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final TextView tvUserBonuses;

  @NonNull
  public final TextView tvUserFeedback;

  @NonNull
  public final TextView tvUserHistory;

  @NonNull
  public final TextView tvUserMyData;

  /**
   * Имя пользователя.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTerms;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLUserItems, @NonNull ImageView imageView3,
      @NonNull ImageView ivUserBackground, @NonNull TextView tvUserBonuses,
      @NonNull TextView tvUserFeedback, @NonNull TextView tvUserHistory,
      @NonNull TextView tvUserMyData, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTerms) {
    this.rootView = rootView;
    this.LLUserItems = LLUserItems;
    this.imageView3 = imageView3;
    this.ivUserBackground = ivUserBackground;
    this.tvUserBonuses = tvUserBonuses;
    this.tvUserFeedback = tvUserFeedback;
    this.tvUserHistory = tvUserHistory;
    this.tvUserMyData = tvUserMyData;
    this.tvUserName = tvUserName;
    this.tvUserTerms = tvUserTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root; with
    // true the inflater would return the parent, and the cast in bind would apply to it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order follows the fields, from LL_user_items through tv_user_terms; the first
      // missing id in that order is the one reported.
      id = R.id.LL_user_items;
      LinearLayout LLUserItems = ViewBindings.findChildViewById(rootView, id);
      if (LLUserItems == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_user_background;
      ImageView ivUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBackground == null) {
        break missingId;
      }

      id = R.id.tv_user_bonuses;
      TextView tvUserBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBonuses == null) {
        break missingId;
      }

      id = R.id.tv_user_feedback;
      TextView tvUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeedback == null) {
        break missingId;
      }

      id = R.id.tv_user_history;
      TextView tvUserHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHistory == null) {
        break missingId;
      }

      id = R.id.tv_user_myData;
      TextView tvUserMyData = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMyData == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // Example: if only tv_user_name is absent, the seven earlier lookups succeed, id is set to
      // R.id.tv_user_name, and the break skips tv_user_terms entirely.
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_terms;
      TextView tvUserTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTerms == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, LLUserItems, imageView3,
          ivUserBackground, tvUserBonuses, tvUserFeedback, tvUserHistory, tvUserMyData, tvUserName,
          tvUserTerms);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
