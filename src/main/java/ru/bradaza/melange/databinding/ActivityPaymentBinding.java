/*
 * Binds the activity_payment layout: a FrameLayout root holding a ProgressBar and a WebView, which
 * bind finds by id and stores for callers. inflate builds the tree and delegates to bind, and a
 * missing view raises a NullPointerException naming its id.
 */
package ru.bradaza.melange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradaza.melange.R;

/**
 * Exists only after both lookups in bind succeed, so neither view field is null.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbPaymentWait;

  @NonNull
  public final WebView wvPaymentPage;

  private ActivityPaymentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbPaymentWait,
      @NonNull WebView wvPaymentPage) {
    this.rootView = rootView;
    this.pbPaymentWait = pbPaymentWait;
    this.wvPaymentPage = wvPaymentPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches by itself, so
   * bind receives the layout root.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The progress bar is checked first, so if both views are missing, only pb_payment_wait is
    // named in the exception.
    missingId: {
      id = R.id.pb_payment_wait;
      ProgressBar pbPaymentWait = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentWait == null) {
        break missingId;
      }

      id = R.id.wv_payment_page;
      WebView wvPaymentPage = ViewBindings.findChildViewById(rootView, id);
      if (wvPaymentPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityPaymentBinding((FrameLayout) rootView, pbPaymentWait, wvPaymentPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
