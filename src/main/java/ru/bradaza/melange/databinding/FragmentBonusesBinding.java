/*
 * Holds typed references to the four views of the bonuses layout under its ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up each view by id in a fixed order. bind builds
 * the binding only when all four are found, and otherwise throws naming the first id that was
 * missing.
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

public final class FragmentBonusesBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Холст отображаемый в фоне.
   */
  @NonNull
  public final ImageView ivBonusesBackground;

  /**
   * Логотип бонусной программы.
   */
  @NonNull
  public final ImageView ivBonusesLogo;

  /**
   * Количество бонусных баллов.
   */
  @NonNull
  public final TextView tvBonusesCount;

  /**
   * Реферальный промокод.
   */
  @NonNull
  public final TextView tvBonusesReferralCode;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentBonusesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBonusesBackground, @NonNull ImageView ivBonusesLogo,
      @NonNull TextView tvBonusesCount, @NonNull TextView tvBonusesReferralCode) {
    this.rootView = rootView;
    this.ivBonusesBackground = ivBonusesBackground;
    this.ivBonusesLogo = ivBonusesLogo;
    this.tvBonusesCount = tvBonusesCount;
    this.tvBonusesReferralCode = tvBonusesReferralCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is done below by
    // hand, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view it was seeking.
    missingId: {
      id = R.id.iv_bonuses_background;
      ImageView ivBonusesBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusesBackground == null) {
        break missingId;
      }

      id = R.id.iv_bonuses_logo;
      ImageView ivBonusesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusesLogo == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_count;
      TextView tvBonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesCount == null) {
        break missingId;
      }

      id = R.id.tv_bonuses_referralCode;
      TextView tvBonusesReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesReferralCode == null) {
        break missingId;
      }

      return new FragmentBonusesBinding((ConstraintLayout) rootView, ivBonusesBackground,
          ivBonusesLogo, tvBonusesCount, tvBonusesReferralCode);
    }
    // Example: if the background is found but iv_bonuses_logo is not, id still holds the logo's id
    // here, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
