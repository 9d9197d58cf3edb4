/*
 * Gives typed access to the order-total widget, which is inflated directly into a container the
 * caller supplies. inflate adds the layout's views to that parent and binds the parent itself. The
 * buy button, the bonus progress bar and five text views are therefore all found inside the
 * caller's view, and getRoot returns that container. bind resolves the seven children in a fixed
 * order and throws naming the first it cannot find.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

public final class WidgetOrdertotalBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; after a direct bind call it is whatever view was
   * passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnOrderResumeBuy;

  @NonNull
  public final ProgressBar pbOrderResumeBonusWait;

  @NonNull
  public final TextView tvOrderResumeAmountForOrderTitle;

  @NonNull
  public final TextView tvOrderResumeBonusForOrderCount;

  @NonNull
  public final TextView tvOrderResumeBonusForOrderTitle;

  @NonNull
  public final TextView tvOrderResumeResultAmount;

  @NonNull
  public final TextView tvOrderResumeTotalAmount;

  private WidgetOrdertotalBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnOrderResumeBuy, @NonNull ProgressBar pbOrderResumeBonusWait,
      @NonNull TextView tvOrderResumeAmountForOrderTitle,
      @NonNull TextView tvOrderResumeBonusForOrderCount,
      @NonNull TextView tvOrderResumeBonusForOrderTitle,
      @NonNull TextView tvOrderResumeResultAmount, @NonNull TextView tvOrderResumeTotalAmount) {
    this.rootView = rootView;
    this.btnOrderResumeBuy = btnOrderResumeBuy;
    this.pbOrderResumeBonusWait = pbOrderResumeBonusWait;
    this.tvOrderResumeAmountForOrderTitle = tvOrderResumeAmountForOrderTitle;
    this.tvOrderResumeBonusForOrderCount = tvOrderResumeBonusForOrderCount;
    this.tvOrderResumeBonusForOrderTitle = tvOrderResumeBonusForOrderTitle;
    this.tvOrderResumeResultAmount = tvOrderResumeResultAmount;
    this.tvOrderResumeTotalAmount = tvOrderResumeTotalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOrdertotalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime. This check fails fast with a NullPointerException
    // whose message is parent, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so the widget's views become descendants of parent
    // and no attach flag is offered.
    inflater.inflate(R.layout.widget_ordertotal, parent);
    // Searching parent means any view in the container with a matching ID can satisfy a lookup,
    // not only views this inflation added.
    return bind(parent);
  }

  @NonNull
  public static WidgetOrdertotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. If the button and progress bar are present but the amount
    // title is missing, id ends as tv_orderResume_amountForOrderTitle and that resource name is
    // reported.
    missingId: {
      id = R.id.btn_orderResume_buy;
      AppCompatButton btnOrderResumeBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderResumeBuy == null) {
        break missingId;
      }

      id = R.id.pb_orderResume_bonusWait;
      ProgressBar pbOrderResumeBonusWait = ViewBindings.findChildViewById(rootView, id);
      if (pbOrderResumeBonusWait == null) {
        break missingId;
      }

      id = R.id.tv_orderResume_amountForOrderTitle;
      TextView tvOrderResumeAmountForOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResumeAmountForOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderResume_bonusForOrderCount;
      TextView tvOrderResumeBonusForOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResumeBonusForOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_orderResume_bonusForOrderTitle;
      TextView tvOrderResumeBonusForOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResumeBonusForOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_orderResume_resultAmount;
      TextView tvOrderResumeResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResumeResultAmount == null) {
        break missingId;
      }

      id = R.id.tv_orderResume_totalAmount;
      TextView tvOrderResumeTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResumeTotalAmount == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so every public field is non-null as
      // annotated.
      return new WidgetOrdertotalBinding(rootView, btnOrderResumeBuy, pbOrderResumeBonusWait,
          tvOrderResumeAmountForOrderTitle, tvOrderResumeBonusForOrderCount,
          tvOrderResumeBonusForOrderTitle, tvOrderResumeResultAmount, tvOrderResumeTotalAmount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
