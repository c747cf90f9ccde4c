/*
 * Binds a layout with a LinearLayout root holding eighteen children: fourteen TextViews, one
 * ImageView, one plain View and two LinearLayouts. inflate passes the tree to bind, which looks
 * them up in declaration order and stops at the first one not found, throwing with its resource
 * name. Otherwise the private constructor stores all eighteen together with the root, and the
 * fields stay fixed to that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class OrderConfirmationAddressViewHolder implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressPointNumberTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView buyoutAmountTextView;

  @NonNull
  public final TextView contactPersonNameTextView;

  @NonNull
  public final LinearLayout contactlessDeliveryContainer;

  @NonNull
  public final TextView contactlessDeliveryLabel;

  /**
   * The view with this id must be an ImageView; bind's generic lookup casts on assignment, so any
   * other class throws ClassCastException.
   */
  @NonNull
  public final ImageView deliveryItemTextView;

  @NonNull
  public final TextView deliveryTimeTextView;

  /**
   * Declared as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView insuranceTextView;

  @NonNull
  public final TextView invisibleMileNavigationInstructionsView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView orderNoteTextView;

  @NonNull
  public final LinearLayout orderPaymentHereLayout;

  @NonNull
  public final TextView orderPaymentHereTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView revenueTextView;

  @NonNull
  public final TextView weightTextView;

  /**
   * Reached only from bind, once all eighteen lookups have returned non-null views.
   */
  private OrderConfirmationAddressViewHolder(@NonNull LinearLayout rootView,
      @NonNull TextView addressPointNumberTextView, @NonNull TextView addressTextView,
      @NonNull TextView buyoutAmountTextView, @NonNull TextView contactPersonNameTextView,
      @NonNull LinearLayout contactlessDeliveryContainer,
      @NonNull TextView contactlessDeliveryLabel, @NonNull ImageView deliveryItemTextView,
      @NonNull TextView deliveryTimeTextView, @NonNull View divider,
      @NonNull TextView insuranceTextView,
      @NonNull TextView invisibleMileNavigationInstructionsView,
      @NonNull TextView orderIdTextView, @NonNull TextView orderNoteTextView,
      @NonNull LinearLayout orderPaymentHereLayout, @NonNull TextView orderPaymentHereTextView,
      @NonNull TextView phoneTextView, @NonNull TextView revenueTextView,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.addressPointNumberTextView = addressPointNumberTextView;
    this.addressTextView = addressTextView;
    this.buyoutAmountTextView = buyoutAmountTextView;
    this.contactPersonNameTextView = contactPersonNameTextView;
    this.contactlessDeliveryContainer = contactlessDeliveryContainer;
    this.contactlessDeliveryLabel = contactlessDeliveryLabel;
    this.deliveryItemTextView = deliveryItemTextView;
    this.deliveryTimeTextView = deliveryTimeTextView;
    this.divider = divider;
    this.insuranceTextView = insuranceTextView;
    this.invisibleMileNavigationInstructionsView = invisibleMileNavigationInstructionsView;
    this.orderIdTextView = orderIdTextView;
    this.orderNoteTextView = orderNoteTextView;
    this.orderPaymentHereLayout = orderPaymentHereLayout;
    this.orderPaymentHereTextView = orderPaymentHereTextView;
    this.phoneTextView = phoneTextView;
    this.revenueTextView = revenueTextView;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmationAddressViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.compose_order_confirmation_address_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationAddressViewHolder bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Any null result breaks to the code after this block, so only the first missing child is
    // reported and later ones are not checked.
    missingId: {
      id = R.id.addressPointNumberTextView;
      TextView addressPointNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressPointNumberTextView == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.buyoutAmountTextView;
      TextView buyoutAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyoutAmountTextView == null) {
        break missingId;
      }

      id = R.id.contactPersonNameTextView;
      TextView contactPersonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonNameTextView == null) {
        break missingId;
      }

      id = R.id.contactlessDeliveryContainer;
      LinearLayout contactlessDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactlessDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.contactlessDeliveryLabel;
      TextView contactlessDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactlessDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.deliveryItemTextView;
      ImageView deliveryItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTextView;
      TextView deliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTextView == null) {
        break missingId;
      }

      // This id comes from a library's R class, not the app's, so the layout must give its divider
      // that same id for the lookup to find it.
      id = io.intercom.android.sdk.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.insuranceTextView;
      TextView insuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextView == null) {
        break missingId;
      }

      id = R.id.invisibleMileNavigationInstructionsView;
      TextView invisibleMileNavigationInstructionsView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleMileNavigationInstructionsView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderNoteTextView;
      TextView orderNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteTextView == null) {
        break missingId;
      }

      // The layout id orderPaymentHereLL feeds the field orderPaymentHereLayout, and
      // orderPaymentHereTV below feeds orderPaymentHereTextView, so ids and field names differ
      // here.
      id = R.id.orderPaymentHereLL;
      LinearLayout orderPaymentHereLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHereLayout == null) {
        break missingId;
      }

      id = R.id.orderPaymentHereTV;
      TextView orderPaymentHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentHereTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.revenueTextView;
      TextView revenueTextView = ViewBindings.findChildViewById(rootView, id);
      if (revenueTextView == null) {
        break missingId;
      }

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after every lookup succeeds, so a
      // missing child is reported before a wrong root type.
      return new OrderConfirmationAddressViewHolder((LinearLayout) rootView,
          addressPointNumberTextView, addressTextView, buyoutAmountTextView,
          contactPersonNameTextView, contactlessDeliveryContainer, contactlessDeliveryLabel,
          deliveryItemTextView, deliveryTimeTextView, divider, insuranceTextView,
          invisibleMileNavigationInstructionsView, orderIdTextView, orderNoteTextView,
          orderPaymentHereLayout, orderPaymentHereTextView, phoneTextView, revenueTextView,
          weightTextView);
    }
    // For example, if every view up to insuranceTextView is found but
    // invisibleMileNavigationInstructionsView is not, id holds that view's id and the message
    // names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
