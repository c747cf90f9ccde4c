/*
 * Binds layout fragment_white_label_promotion to seven typed TextView fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each child id in a fixed order and builds
 * the binding only when all seven are found. If any one is missing, it throws a
 * NullPointerException that names that id's resource.
 */
package ru.mibetec.client.ui.white_label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_white_label_promotion.
 */
public final class FragmentWhiteLabelPromotionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be a LinearLayout or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as TextView, so the layout may declare this view as a TextView or any subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private FragmentWhiteLabelPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyText, @NonNull TextView footnoteText, @NonNull TextView headerText,
      @NonNull TextView primaryButton, @NonNull TextView secondaryButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.footnoteText = footnoteText;
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteLabelPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the inflated root is returned
    // rather than the parent. Passing parent still lets the root's layout params be built for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_white_label_promotion, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteLabelPromotionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below it.
    missingId: {
      id = R.id.bodyText;
      // findChildViewById searches rootView's descendants and not rootView itself, and returns
      // null when no descendant has the id.
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentWhiteLabelPromotionBinding((LinearLayout) rootView, bodyText, footnoteText,
          headerText, primaryButton, secondaryButton, subtitleText, titleText);
    }
    // getResourceName gives the full resource name for the id. For example, if footnoteText is
    // missing, the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
