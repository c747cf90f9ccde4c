/*
 * Binds the view tree of an order cancel dialog layout. inflate builds the tree from the layout
 * resource, and bind collects the title, body, radio group with its two separators, ok and cancel
 * buttons, progress bar and curtain into public final fields. The FrameLayout root is both the
 * value of getRoot and the rootLayout field. Lookups run in a fixed order, and the first missing
 * view stops bind with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderCancelDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Filled by casting the root, so it is the same object as getRoot(), not a separate child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Unlike rootLayout, this FrameLayout is a descendant found by ID.
   */
  @NonNull
  public final FrameLayout curtainFrameLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View radioGroupBottomSeparator;

  @NonNull
  public final View radioGroupTopSeparator;

  @NonNull
  public final TextView titleTextView;

  private OrderCancelDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyTextView,
      @NonNull TextView cancelButton, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout curtainFrameLayout,
      @NonNull TextView okButton, @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull View radioGroupBottomSeparator, @NonNull View radioGroupTopSeparator,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.curtainFrameLayout = curtainFrameLayout;
    this.okButton = okButton;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.radioGroupBottomSeparator = radioGroupBottomSeparator;
    this.radioGroupTopSeparator = radioGroupTopSeparator;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called without
   * a check.
   */
  @NonNull
  public static OrderCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.order_cancel_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCancelDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Cast without a lookup, because findChildViewById never returns the root. A root that is
      // not a FrameLayout throws ClassCastException here, after the body and cancel checks have
      // passed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.curtainFrameLayout;
      FrameLayout curtainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainFrameLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // This ID is read from io.intercom.android.sdk.R, not the app's R. The lookup succeeds only if
      // the progress bar carries that ID value.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The radio group and both separator views are required, so a layout that drops either
      // separator makes bind throw.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupBottomSeparator;
      View radioGroupBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBottomSeparator == null) {
        break missingId;
      }

      id = R.id.radioGroupTopSeparator;
      View radioGroupTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTopSeparator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all nine ID lookups have succeeded; the root is cast once more for
      // rootView, so it matches rootLayout.
      return new OrderCancelDialogBinding((FrameLayout) rootView, bodyTextView, cancelButton,
          rootLayout, curtainFrameLayout, okButton, progressBar, radioGroup,
          radioGroupBottomSeparator, radioGroupTopSeparator, titleTextView);
    }
    // For example, if the title view is absent, every earlier check passes, id holds the
    // titleTextView ID, and the message ends in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
