/*
 * Holds typed references to the eleven views of the notification_item layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and calls the private constructor only once all are found, so no field is
 * null. A layout change that drops or renames one of these ids makes bind throw instead of
 * returning a partial binding.
 */
package notification_center_databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/notification_item.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View arrowView;

  @NonNull
  public final View card;

  @NonNull
  public final View copyPromoCodeButton;

  @NonNull
  public final TextView discountBadge;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageViewContainer;

  @NonNull
  public final View promoCodeControlsContainer;

  @NonNull
  public final TextView promocodeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView usePromoCodeButton;

  /**
   * Private: bind is the only way to build a binding, and it does so only after every lookup has
   * succeeded.
   */
  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull View card, @NonNull View copyPromoCodeButton, @NonNull TextView discountBadge,
      @NonNull TextView endDateTextView, @NonNull ImageView imageView,
      @NonNull View imageViewContainer, @NonNull View promoCodeControlsContainer,
      @NonNull TextView promocodeTextView, @NonNull TextView titleTextView,
      @NonNull TextView usePromoCodeButton) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.card = card;
    this.copyPromoCodeButton = copyPromoCodeButton;
    this.discountBadge = discountBadge;
    this.endDateTextView = endDateTextView;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.promoCodeControlsContainer = promoCodeControlsContainer;
    this.promocodeTextView = promocodeTextView;
    this.titleTextView = titleTextView;
    this.usePromoCodeButton = usePromoCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root rather than the parent; the parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when the block is left by break, id names the
    // view that was missing.
    missingId: {
      // The lookups run in field order; for a layout lacking both card and titleTextView, the
      // exception names card, the first of the two checked.
      id = R.id.arrowView;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.copyPromoCodeButton;
      View copyPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPromoCodeButton == null) {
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

      id = R.id.imageViewContainer;
      View imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.usePromoCodeButton;
      TextView usePromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (usePromoCodeButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NotificationItemBinding((LinearLayout) rootView, arrowView, card,
          copyPromoCodeButton, discountBadge, endDateTextView, imageView, imageViewContainer,
          promoCodeControlsContainer, promocodeTextView, titleTextView, usePromoCodeButton);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, and the
    // missing view surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
