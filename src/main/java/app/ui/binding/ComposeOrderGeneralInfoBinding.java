/*
 * Gives typed access to the seven views of the order general-info item layout. inflate creates the
 * view tree and delegates to bind. bind looks up each child by id in declaration order and builds
 * the instance only when every lookup succeeds; otherwise it throws, naming the first missing id.
 * The fields are final and set once in the private constructor, and getRoot returns the
 * ConstraintLayout root the lookups ran against.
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

import ph.speedy.express.delivery.client.R;

public final class ComposeOrderGeneralInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insuranceFeeView;

  @NonNull
  public final TextView matterView;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView sendMoneyToView;

  @NonNull
  public final TextView weightAndVehicleTypeView;

  private ComposeOrderGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insuranceFeeView, @NonNull TextView matterView,
      @NonNull LinearLayout paymentContainer, @NonNull ImageView paymentIcon,
      @NonNull TextView paymentText, @NonNull TextView sendMoneyToView,
      @NonNull TextView weightAndVehicleTypeView) {
    this.rootView = rootView;
    this.insuranceFeeView = insuranceFeeView;
    this.matterView = matterView;
    this.paymentContainer = paymentContainer;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.sendMoneyToView = sendMoneyToView;
    this.weightAndVehicleTypeView = weightAndVehicleTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only for layout params during inflation. The root is attached afterwards
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ComposeOrderGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_confirmation_general_info_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that matches an id but has a different class makes its cast throw ClassCastException
   * instead of reaching the missing-view path.
   */
  @NonNull
  public static ComposeOrderGeneralInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.insuranceFeeView;
      TextView insuranceFeeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (insuranceFeeView == null) {
        break missingId;
      }

      id = R.id.matterView;
      TextView matterView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (matterView == null) {
        break missingId;
      }

      // paymentContainer, paymentIcon and paymentText are each searched from rootView, not from
      // inside the container, so the check is only that each exists somewhere under the root.
      id = R.id.paymentContainer;
      LinearLayout paymentContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.sendMoneyToView;
      TextView sendMoneyToView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyToView == null) {
        break missingId;
      }

      id = R.id.weightAndVehicleTypeView;
      TextView weightAndVehicleTypeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weightAndVehicleTypeView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root is cast to ConstraintLayout at
      // this point.
      return new ComposeOrderGeneralInfoBinding((ConstraintLayout) rootView, insuranceFeeView,
          matterView, paymentContainer, paymentIcon, paymentText, sendMoneyToView,
          weightAndVehicleTypeView);
    }
    // id holds the last assigned value. For example, if matterView is absent, the message names
    // matterView even when later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
