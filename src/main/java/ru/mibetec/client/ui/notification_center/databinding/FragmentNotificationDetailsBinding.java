/*
 * Wraps the notification details layout in one object that holds its fifteen child views plus the
 * root FrameLayout. inflate creates the layout and passes the root to bind. bind looks up each
 * child by id in the fixed order below, stops at the first id not found and throws naming it, and
 * otherwise builds the binding through the private constructor. A successful bind therefore means
 * every field, including the bottom panel and the promo code controls, is non-null.
 */
package ru.mibetec.client.ui.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

/**
 * Binding for layout/fragment_notification_details.
 */
public final class FragmentNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes it a FrameLayout, so the layout file's root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final TextView closeButton;

  /**
   * Held as plain View rather than a widget subtype, so callers can set click listeners and
   * visibility but not text without a cast.
   */
  @NonNull
  public final View closeIconButton;

  @NonNull
  public final View copyButton;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Typed as View; through it callers reach only View methods, such as visibility.
   */
  @NonNull
  public final View promoCodeControlsContainer;

  @NonNull
  public final TextView promocodeTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View useButton;

  /**
   * Private: only bind calls it, after each argument has been found, which is how the non-null
   * annotations hold.
   */
  private FragmentNotificationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull TextView bodyView, @NonNull BottomPanel bottomPanel,
      @NonNull TextView closeButton, @NonNull View closeIconButton, @NonNull View copyButton,
      @NonNull TextView discountBadge, @NonNull TextView endDateTextView,
      @NonNull ImageView imageView, @NonNull ProgressBar loadingProgressBar,
      @NonNull View promoCodeControlsContainer, @NonNull TextView promocodeTextView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleView, @NonNull View useButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyView = bodyView;
    this.bottomPanel = bottomPanel;
    this.closeButton = closeButton;
    this.closeIconButton = closeIconButton;
    this.copyButton = copyButton;
    this.discountBadge = discountBadge;
    this.endDateTextView = endDateTextView;
    this.imageView = imageView;
    this.loadingProgressBar = loadingProgressBar;
    this.promoCodeControlsContainer = promoCodeControlsContainer;
    this.promocodeTextView = promocodeTextView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root itself, while parent, if any, still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_notification_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds the id that failed. If
    // copyButton is absent, the message names copyButton and the checks from discountBadge onward
    // are skipped.
    int id;
    missingId: {
      // Each lookup searches beneath rootView. The result is cast to the declared type by generic
      // inference, so a view of the wrong class under this id throws ClassCastException rather
      // than the missing-view error.
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bodyView;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIconButton;
      View closeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (closeIconButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      View copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.discountBadge;
      TextView discountBadge = ViewBindings.findChildViewById(rootView, id);
      if (discountBadge == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeControlsContainer;
      View promoCodeControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeControlsContainer == null) {
        break missingId;
      }

      id = R.id.promocodeTextView;
      TextView promocodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (promocodeTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.useButton;
      View useButton = ViewBindings.findChildViewById(rootView, id);
      if (useButton == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as the missing-view error.
      return new FragmentNotificationDetailsBinding((FrameLayout) rootView, actionButton, bodyView,
          bottomPanel, closeButton, closeIconButton, copyButton, discountBadge, endDateTextView,
          imageView, loadingProgressBar, promoCodeControlsContainer, promocodeTextView, scrollView,
          titleView, useButton);
    }
    // Resolves the failing id to its resource name for the message, for example a name ending in
    // id/useButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
