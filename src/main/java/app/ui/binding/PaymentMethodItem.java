/*
 * Binds a layout whose ConstraintLayout root holds an icon and a checkmark image, title and
 * subtitle texts, a title LinearLayout and an add-card text. bind looks up six children by id,
 * then takes container from the root itself, so container and getRoot return the same object. A
 * missing child raises an exception naming its resource id.
 */
package app.ui.binding;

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

import ph.speedy.express.delivery.client.R;

public final class PaymentMethodItem implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardTextView;

  @NonNull
  public final ImageView checkmarkView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The same object as rootView, assigned from the root in bind and not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  private PaymentMethodItem(@NonNull ConstraintLayout rootView, @NonNull TextView addCardTextView,
      @NonNull ImageView checkmarkView, @NonNull ImageView iconView,
      @NonNull TextView subtitleView, @NonNull LinearLayout titleLinearLayout,
      @NonNull TextView titleView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.addCardTextView = addCardTextView;
    this.checkmarkView = checkmarkView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleLinearLayout = titleLinearLayout;
    this.titleView = titleView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below and not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItem bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A null result at any step breaks out here, so later lookups are skipped and the error path
    // names the failing id.
    missingId: {
      id = R.id.addCardTextView;
      TextView addCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCardTextView == null) {
        break missingId;
      }

      id = R.id.checkmarkView;
      ImageView checkmarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root of the wrong type shows up
      // as ClassCastException here, not as a missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PaymentMethodItem((ConstraintLayout) rootView, addCardTextView, checkmarkView,
          iconView, subtitleView, titleLinearLayout, titleView, container);
    }
    // For example, a layout without checkmarkView stops right after addCardTextView is found, and
    // id still holds checkmarkView's id for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
