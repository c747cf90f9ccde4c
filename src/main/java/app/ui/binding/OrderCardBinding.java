/*
 * Maps an already created order card view tree onto 29 typed child fields plus its LinearLayout
 * root: address lines with dots, barriers and ETA texts, badges, price, status, rating and action
 * views. There is no inflate, so bind is the only way in; it resolves every child by id in
 * alphabetical field order and calls the private constructor only when all are present. Any absent
 * id stops the walk and throws with that id's resource name. The constructor copies each reference
 * into a final field, so the binding never changes after bind returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zenberel.delivery.client.ui.utils.RateSelectView;

import ph.speedy.express.delivery.client.R;

/**
 * Unlike most bindings beside it, no inflate method exists, so the caller must create the card
 * view and pass its root to bind.
 */
public final class OrderCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addressDotsLine;

  @NonNull
  public final FlexboxLayout badgesContainer;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final LinearLayout courierInstructionsStatusContainer;

  @NonNull
  public final TextView courierInstructionsStatusView;

  @NonNull
  public final View dividerRate;

  /**
   * Barriers and the guideline are ConstraintLayout helpers rather than visible content, yet bind
   * looks them up like any other child, so they must keep their ids in the layout or bind throws.
   */
  @NonNull
  public final Barrier firstAddressBarrier;

  @NonNull
  public final View firstAddressDotView;

  @NonNull
  public final TextView firstAddressEtaTextView;

  @NonNull
  public final TextView firstAddressTextView;

  /**
   * Fields typed as plain View, like this one, accept any widget class in the layout; only the
   * narrower typed fields constrain what the layout may declare under their ids.
   */
  @NonNull
  public final View moreActionsClickArea;

  @NonNull
  public final ImageView moreActionsView;

  @NonNull
  public final TextView nextPointsView;

  @NonNull
  public final ImageView notificationIndicator;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Guideline paddingGl;

  @NonNull
  public final TextView previousPointsView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final TextView rateCourierTextView;

  /**
   * RateSelectView is a custom widget class, so the layout's view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final RateSelectView rateSelectView;

  @NonNull
  public final TextView recipientIndicatior;

  @NonNull
  public final TextView returnBadgeTextView;

  @NonNull
  public final Barrier secondAddressBarrier;

  @NonNull
  public final View secondAddressDotView;

  @NonNull
  public final TextView secondAddressEtaTextView;

  @NonNull
  public final TextView secondAddressTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView tipsButton;

  /**
   * Takes the 29 children positionally, in the same alphabetical order as the fields. Many
   * neighbouring parameters share the type TextView or View, so swapping two arguments still
   * compiles and silently binds the wrong views; keep this list, the field list and the call in
   * bind in step.
   */
  private OrderCardBinding(@NonNull LinearLayout rootView, @NonNull View addressDotsLine,
      @NonNull FlexboxLayout badgesContainer, @NonNull View bottomPaddingView,
      @NonNull LinearLayout courierInstructionsStatusContainer,
      @NonNull TextView courierInstructionsStatusView, @NonNull View dividerRate,
      @NonNull Barrier firstAddressBarrier, @NonNull View firstAddressDotView,
      @NonNull TextView firstAddressEtaTextView, @NonNull TextView firstAddressTextView,
      @NonNull View moreActionsClickArea, @NonNull ImageView moreActionsView,
      @NonNull TextView nextPointsView, @NonNull ImageView notificationIndicator,
      @NonNull TextView numberTextView, @NonNull Guideline paddingGl,
      @NonNull TextView previousPointsView, @NonNull TextView priceTextView,
      @NonNull LinearLayout rateContainer, @NonNull TextView rateCourierTextView,
      @NonNull RateSelectView rateSelectView, @NonNull TextView recipientIndicatior,
      @NonNull TextView returnBadgeTextView, @NonNull Barrier secondAddressBarrier,
      @NonNull View secondAddressDotView, @NonNull TextView secondAddressEtaTextView,
      @NonNull TextView secondAddressTextView, @NonNull TextView statusTextView,
      @NonNull TextView tipsButton) {
    this.rootView = rootView;
    this.addressDotsLine = addressDotsLine;
    this.badgesContainer = badgesContainer;
    this.bottomPaddingView = bottomPaddingView;
    this.courierInstructionsStatusContainer = courierInstructionsStatusContainer;
    this.courierInstructionsStatusView = courierInstructionsStatusView;
    this.dividerRate = dividerRate;
    this.firstAddressBarrier = firstAddressBarrier;
    this.firstAddressDotView = firstAddressDotView;
    this.firstAddressEtaTextView = firstAddressEtaTextView;
    this.firstAddressTextView = firstAddressTextView;
    this.moreActionsClickArea = moreActionsClickArea;
    this.moreActionsView = moreActionsView;
    this.nextPointsView = nextPointsView;
    this.notificationIndicator = notificationIndicator;
    this.numberTextView = numberTextView;
    this.paddingGl = paddingGl;
    this.previousPointsView = previousPointsView;
    this.priceTextView = priceTextView;
    this.rateContainer = rateContainer;
    this.rateCourierTextView = rateCourierTextView;
    this.rateSelectView = rateSelectView;
    this.recipientIndicatior = recipientIndicatior;
    this.returnBadgeTextView = returnBadgeTextView;
    this.secondAddressBarrier = secondAddressBarrier;
    this.secondAddressDotView = secondAddressDotView;
    this.secondAddressEtaTextView = secondAddressEtaTextView;
    this.secondAddressTextView = secondAddressTextView;
    this.statusTextView = statusTextView;
    this.tipsButton = tipsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all 29 children before building the holder, so a returned binding never holds a null
   * child and the caller never sees a partly filled one.
   */
  @NonNull
  public static OrderCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // id is reassigned before each lookup so the failure branch knows which one broke out. If
    // several ids are absent, only the first in this order is reported: with both priceTextView
    // and tipsButton missing, the message names priceTextView.
    missingId: {
      id = R.id.addressDotsLine;
      // The generic lookup infers View here; for typed locals such as badgesContainer below, the
      // result is cast to FlexboxLayout at the assignment, so a view of the wrong class throws
      // ClassCastException rather than the missing-view message.
      View addressDotsLine = ViewBindings.findChildViewById(rootView, id);
      if (addressDotsLine == null) {
        break missingId;
      }

      id = R.id.badgesContainer;
      FlexboxLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.bottomPaddingView;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.courierInstructionsStatusContainer;
      LinearLayout courierInstructionsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsStatusContainer == null) {
        break missingId;
      }

      id = R.id.courierInstructionsStatusView;
      TextView courierInstructionsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsStatusView == null) {
        break missingId;
      }

      id = R.id.dividerRate;
      View dividerRate = ViewBindings.findChildViewById(rootView, id);
      if (dividerRate == null) {
        break missingId;
      }

      id = R.id.firstAddressBarrier;
      // A Barrier is matched by id just like a drawn view; its cast happens at this assignment.
      Barrier firstAddressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressBarrier == null) {
        break missingId;
      }

      id = R.id.firstAddressDotView;
      View firstAddressDotView = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressDotView == null) {
        break missingId;
      }

      id = R.id.firstAddressEtaTextView;
      TextView firstAddressEtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressEtaTextView == null) {
        break missingId;
      }

      id = R.id.firstAddressTextView;
      TextView firstAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstAddressTextView == null) {
        break missingId;
      }

      id = R.id.moreActionsClickArea;
      View moreActionsClickArea = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsClickArea == null) {
        break missingId;
      }

      id = R.id.moreActionsView;
      ImageView moreActionsView = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsView == null) {
        break missingId;
      }

      id = R.id.nextPointsView;
      TextView nextPointsView = ViewBindings.findChildViewById(rootView, id);
      if (nextPointsView == null) {
        break missingId;
      }

      id = R.id.notificationIndicator;
      ImageView notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.paddingGl;
      // The Guideline is a required child too: removing it from the layout makes every bind of
      // this card throw.
      Guideline paddingGl = ViewBindings.findChildViewById(rootView, id);
      if (paddingGl == null) {
        break missingId;
      }

      id = R.id.previousPointsView;
      TextView previousPointsView = ViewBindings.findChildViewById(rootView, id);
      if (previousPointsView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rateContainer;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rateCourierTextView;
      TextView rateCourierTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateCourierTextView == null) {
        break missingId;
      }

      id = R.id.rateSelectView;
      // If the layout declares this id with a class other than RateSelectView or a subclass, the
      // assignment throws ClassCastException even though the id exists.
      RateSelectView rateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (rateSelectView == null) {
        break missingId;
      }

      id = R.id.recipientIndicatior;
      TextView recipientIndicatior = ViewBindings.findChildViewById(rootView, id);
      if (recipientIndicatior == null) {
        break missingId;
      }

      id = R.id.returnBadgeTextView;
      TextView returnBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnBadgeTextView == null) {
        break missingId;
      }

      id = R.id.secondAddressBarrier;
      Barrier secondAddressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressBarrier == null) {
        break missingId;
      }

      id = R.id.secondAddressDotView;
      View secondAddressDotView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressDotView == null) {
        break missingId;
      }

      id = R.id.secondAddressEtaTextView;
      TextView secondAddressEtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressEtaTextView == null) {
        break missingId;
      }

      id = R.id.secondAddressTextView;
      TextView secondAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondAddressTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tipsButton;
      TextView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after every child is found, so a wrong root
      // type surfaces as ClassCastException after all lookups, not as a missing-view error.
      // Arguments here must follow the constructor's parameter order one to one.
      return new OrderCardBinding((LinearLayout) rootView, addressDotsLine, badgesContainer,
          bottomPaddingView, courierInstructionsStatusContainer, courierInstructionsStatusView,
          dividerRate, firstAddressBarrier, firstAddressDotView, firstAddressEtaTextView,
          firstAddressTextView, moreActionsClickArea, moreActionsView, nextPointsView,
          notificationIndicator, numberTextView, paddingGl, previousPointsView, priceTextView,
          rateContainer, rateCourierTextView, rateSelectView, recipientIndicatior,
          returnBadgeTextView, secondAddressBarrier, secondAddressDotView, secondAddressEtaTextView,
          secondAddressTextView, statusTextView, tipsButton);
    }
    // The message carries the package:type/entry name of the failing id, which points a crash log
    // at the exact child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
