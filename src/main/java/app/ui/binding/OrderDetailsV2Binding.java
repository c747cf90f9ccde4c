/*
 * Binds the order details screen layout, whose root is a scroll view, to a holder with one final
 * field per child view the screen code uses. inflate builds the tree from the layout resource,
 * adds it to a parent if asked, and passes it to bind. bind looks up each child by id in a fixed
 * order. Only when every lookup succeeds does it call the private constructor, passing all of them
 * by position. The first id with no matching descendant stops the lookups and becomes an exception
 * message, built through the resources of the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.zenberel.delivery.client.ui.orders.detailv2.views.CenteredButton;
import com.zenberel.delivery.client.ui.utils.expandable.ExpandableLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.speedy.express.delivery.client.R;
import ru.mibetec.base.ui.views.SupportScrollView;

/**
 * Instances come only from bind, so every public view field is non-null for the life of the
 * binding. The fields are final, and the binding holds no state beyond these references.
 */
public final class OrderDetailsV2Binding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind stores this same object here and in
   * scrollView.
   */
  private final SupportScrollView rootView;

  /**
   * Each CenteredButton field needs the view with this id to be that class or a subclass. A
   * different class in the layout makes the implicit cast in bind throw ClassCastException instead
   * of the missing-view exception.
   */
  public final CenteredButton additionalActionsButton;

  /**
   * The binding only keeps the reference; it sets no adapter or layout manager on this list or on
   * orderInfoList.
   */
  public final RecyclerView addressList;

  public final FlexboxLayout badgesFlexbox;

  /**
   * The Space fields are looked up and checked like any other view. Removing one from the layout
   * breaks bind even though it draws nothing.
   */
  public final Space bottomSheetModeSpace;

  public final Space buttonsBottomSpace;

  public final Space callAndWhatsappSpace;

  public final CenteredButton callButton;

  public final ImageButton copyCourierPhoneButton;

  /**
   * courierAssignmentPhotoOne and courierAssignmentPhotoTwo are separate required ImageViews; the
   * layout must contain both ids, and bind checks each on its own.
   */
  public final ImageView courierAssignmentPhotoOne;

  public final ImageView courierAssignmentPhotoTwo;

  public final LinearLayout courierAssignmentPhotosLayout;

  public final TextView courierAssignmentPlusView;

  public final TextView courierAssignmentPrecision;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup; the same holds for the other View fields.
   */
  public final View courierBottomDivider;

  public final ImageView courierDeafMute;

  public final ImageView courierImage;

  public final ConstraintLayout courierInfoSection;

  public final TextView courierLabel;

  public final TextView courierName;

  public final TextView courierNotAssignedLabel;

  public final TextView courierPhone;

  public final ConstraintLayout courierSection;

  public final TextView courierTipsAndRate;

  public final View courierTopDivider;

  public final ConstraintLayout detailsConstraintLayout;

  /**
   * Not found by a descendant lookup: bind casts the root itself, so this is the same instance as
   * rootView and getRoot.
   */
  public final SupportScrollView scrollView;

  public final ProgressBar documentsProgressBar;

  public final Space downloadAndLinkSpace;

  public final CenteredButton downloadDocumentsButton;

  public final CenteredButton editButton;

  public final ImageView expandArrow;

  public final ConstraintLayout expandDetailsHeader;

  /**
   * ExpandableLayout is resolved like the other views; the binding does not touch its expanded
   * state.
   */
  public final ExpandableLayout expandableOrderInfo;

  public final TextView foundCouriersLabel;

  public final ImageView nextPointIcon;

  public final TextView orderAddress;

  public final TextView orderCourierArrivalTime;

  public final ConstraintLayout orderDetailsSection;

  public final TextView orderId;

  public final View orderInfoBottomDivider;

  public final TextView orderInfoLabel;

  public final RecyclerView orderInfoList;

  public final TextView orderPrice;

  public final TextView orderStatusTextView;

  public final CenteredButton rateCourierButton;

  public final CenteredButton repeatButton;

  public final TextView returnBadge;

  public final CenteredButton shareTrackingLinkButton;

  public final Space tipAndRateSpace;

  public final CenteredButton tipCourierButton;

  public final View topBlockBorder;

  public final CenteredButton whatsappButton;

  public final TextView willAssignCourierLabel;

  /**
   * Private so that a binding exists only after bind has found every view. The parameter order
   * must match the argument list in bind exactly.
   */
  private OrderDetailsV2Binding(SupportScrollView rootView,
      CenteredButton additionalActionsButton, RecyclerView addressList,
      FlexboxLayout badgesFlexbox, Space bottomSheetModeSpace, Space buttonsBottomSpace,
      Space callAndWhatsappSpace, CenteredButton callButton, ImageButton copyCourierPhoneButton,
      ImageView courierAssignmentPhotoOne, ImageView courierAssignmentPhotoTwo,
      LinearLayout courierAssignmentPhotosLayout, TextView courierAssignmentPlusView,
      TextView courierAssignmentPrecision, View courierBottomDivider, ImageView courierDeafMute,
      ImageView courierImage, ConstraintLayout courierInfoSection, TextView courierLabel,
      TextView courierName, TextView courierNotAssignedLabel, TextView courierPhone,
      ConstraintLayout courierSection, TextView courierTipsAndRate, View courierTopDivider,
      ConstraintLayout detailsConstraintLayout, SupportScrollView scrollView,
      ProgressBar documentsProgressBar, Space downloadAndLinkSpace,
      CenteredButton downloadDocumentsButton, CenteredButton editButton, ImageView expandArrow,
      ConstraintLayout expandDetailsHeader, ExpandableLayout expandableOrderInfo,
      TextView foundCouriersLabel, ImageView nextPointIcon, TextView orderAddress,
      TextView orderCourierArrivalTime, ConstraintLayout orderDetailsSection, TextView orderId,
      View orderInfoBottomDivider, TextView orderInfoLabel, RecyclerView orderInfoList,
      TextView orderPrice, TextView orderStatusTextView, CenteredButton rateCourierButton,
      CenteredButton repeatButton, TextView returnBadge, CenteredButton shareTrackingLinkButton,
      Space tipAndRateSpace, CenteredButton tipCourierButton, View topBlockBorder,
      CenteredButton whatsappButton, TextView willAssignCourierLabel) {
    // Plain reference copies with no checks; bind, not the constructor, guarantees the values are
    // non-null.
    this.rootView = rootView;
    this.additionalActionsButton = additionalActionsButton;
    this.addressList = addressList;
    this.badgesFlexbox = badgesFlexbox;
    this.bottomSheetModeSpace = bottomSheetModeSpace;
    this.buttonsBottomSpace = buttonsBottomSpace;
    this.callAndWhatsappSpace = callAndWhatsappSpace;
    this.callButton = callButton;
    this.copyCourierPhoneButton = copyCourierPhoneButton;
    this.courierAssignmentPhotoOne = courierAssignmentPhotoOne;
    this.courierAssignmentPhotoTwo = courierAssignmentPhotoTwo;
    this.courierAssignmentPhotosLayout = courierAssignmentPhotosLayout;
    this.courierAssignmentPlusView = courierAssignmentPlusView;
    this.courierAssignmentPrecision = courierAssignmentPrecision;
    this.courierBottomDivider = courierBottomDivider;
    this.courierDeafMute = courierDeafMute;
    this.courierImage = courierImage;
    this.courierInfoSection = courierInfoSection;
    this.courierLabel = courierLabel;
    this.courierName = courierName;
    this.courierNotAssignedLabel = courierNotAssignedLabel;
    this.courierPhone = courierPhone;
    this.courierSection = courierSection;
    this.courierTipsAndRate = courierTipsAndRate;
    this.courierTopDivider = courierTopDivider;
    this.detailsConstraintLayout = detailsConstraintLayout;
    // Receives the same object as rootView above.
    this.scrollView = scrollView;
    this.documentsProgressBar = documentsProgressBar;
    this.downloadAndLinkSpace = downloadAndLinkSpace;
    this.downloadDocumentsButton = downloadDocumentsButton;
    this.editButton = editButton;
    this.expandArrow = expandArrow;
    this.expandDetailsHeader = expandDetailsHeader;
    this.expandableOrderInfo = expandableOrderInfo;
    this.foundCouriersLabel = foundCouriersLabel;
    this.nextPointIcon = nextPointIcon;
    this.orderAddress = orderAddress;
    this.orderCourierArrivalTime = orderCourierArrivalTime;
    this.orderDetailsSection = orderDetailsSection;
    this.orderId = orderId;
    this.orderInfoBottomDivider = orderInfoBottomDivider;
    this.orderInfoLabel = orderInfoLabel;
    this.orderInfoList = orderInfoList;
    this.orderPrice = orderPrice;
    this.orderStatusTextView = orderStatusTextView;
    this.rateCourierButton = rateCourierButton;
    this.repeatButton = repeatButton;
    this.returnBadge = returnBadge;
    this.shareTrackingLinkButton = shareTrackingLinkButton;
    this.tipAndRateSpace = tipAndRateSpace;
    this.tipCourierButton = tipCourierButton;
    this.topBlockBorder = topBlockBorder;
    this.whatsappButton = whatsappButton;
    // Last assignment. The constructor neither reads nor changes any view, so building a binding
    // has no visible effect on the tree.
    this.willAssignCourierLabel = willAssignCourierLabel;
  }

  /**
   * The covariant return type lets callers use the scroll view API on the root without a cast.
   */
  @Override
  @NonNull
  public SupportScrollView getRoot() {
    // Returns the stored root, which is never null once the binding exists.
    return rootView;
  }

  /**
   * With attachToParent false, the returned root is in no hierarchy and the caller must add it.
   * parent may then be null, which leaves the root without layout params taken from a parent.
   */
  @NonNull
  public static OrderDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // parent; parent still supplies layout params for the root when non-null.
    View root = inflater.inflate(R.layout.fragment_order_details_v2, parent, false);
    // Adds the root as the last child of parent. A null parent with attachToParent true throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id fails after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, not only one made by inflate. A view missing
   * an id, or with a root of the wrong class, fails with an exception rather than giving a partial
   * binding.
   */
  @NonNull
  public static OrderDetailsV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Leaving this block through break is the only path to the throw below; a run that succeeds
    // returns from inside it.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.additionalActionsButton;
      // findChildViewById is generic over its result type, so the assignment target decides the
      // cast. It searches the children of rootView and their descendants, not rootView itself.
      CenteredButton additionalActionsButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one in this sequence is reported.
      if (additionalActionsButton == null) {
        break missingId;
      }

      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.badgesFlexbox;
      FlexboxLayout badgesFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (badgesFlexbox == null) {
        break missingId;
      }

      id = R.id.bottomSheetModeSpace;
      Space bottomSheetModeSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetModeSpace == null) {
        break missingId;
      }

      id = R.id.buttonsBottomSpace;
      Space buttonsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBottomSpace == null) {
        break missingId;
      }

      id = R.id.callAndWhatsappSpace;
      Space callAndWhatsappSpace = ViewBindings.findChildViewById(rootView, id);
      if (callAndWhatsappSpace == null) {
        break missingId;
      }

      // If this view and a later one such as orderPrice are both absent, the exception names only
      // callButton, since it is checked first.
      id = R.id.callButton;
      CenteredButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.copyCourierPhoneButton;
      ImageButton copyCourierPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCourierPhoneButton == null) {
        break missingId;
      }

      id = R.id.courierAssignmentPhotoOne;
      ImageView courierAssignmentPhotoOne = ViewBindings.findChildViewById(rootView, id);
      if (courierAssignmentPhotoOne == null) {
        break missingId;
      }

      id = R.id.courierAssignmentPhotoTwo;
      ImageView courierAssignmentPhotoTwo = ViewBindings.findChildViewById(rootView, id);
      if (courierAssignmentPhotoTwo == null) {
        break missingId;
      }

      id = R.id.courierAssignmentPhotosLayout;
      LinearLayout courierAssignmentPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierAssignmentPhotosLayout == null) {
        break missingId;
      }

      id = R.id.courierAssignmentPlusView;
      TextView courierAssignmentPlusView = ViewBindings.findChildViewById(rootView, id);
      if (courierAssignmentPlusView == null) {
        break missingId;
      }

      id = R.id.courierAssignmentPrecision;
      TextView courierAssignmentPrecision = ViewBindings.findChildViewById(rootView, id);
      if (courierAssignmentPrecision == null) {
        break missingId;
      }

      id = R.id.courierBottomDivider;
      View courierBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (courierBottomDivider == null) {
        break missingId;
      }

      id = R.id.courierDeafMute;
      ImageView courierDeafMute = ViewBindings.findChildViewById(rootView, id);
      if (courierDeafMute == null) {
        break missingId;
      }

      id = R.id.courierImage;
      ImageView courierImage = ViewBindings.findChildViewById(rootView, id);
      if (courierImage == null) {
        break missingId;
      }

      // courierInfoSection and courierSection share a type, so swapping their ids in the layout
      // still binds without error; only the ids tell them apart.
      id = R.id.courierInfoSection;
      ConstraintLayout courierInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (courierInfoSection == null) {
        break missingId;
      }

      id = R.id.courierLabel;
      TextView courierLabel = ViewBindings.findChildViewById(rootView, id);
      if (courierLabel == null) {
        break missingId;
      }

      id = R.id.courierName;
      TextView courierName = ViewBindings.findChildViewById(rootView, id);
      if (courierName == null) {
        break missingId;
      }

      id = R.id.courierNotAssignedLabel;
      TextView courierNotAssignedLabel = ViewBindings.findChildViewById(rootView, id);
      if (courierNotAssignedLabel == null) {
        break missingId;
      }

      id = R.id.courierPhone;
      TextView courierPhone = ViewBindings.findChildViewById(rootView, id);
      if (courierPhone == null) {
        break missingId;
      }

      id = R.id.courierSection;
      ConstraintLayout courierSection = ViewBindings.findChildViewById(rootView, id);
      if (courierSection == null) {
        break missingId;
      }

      id = R.id.courierTipsAndRate;
      TextView courierTipsAndRate = ViewBindings.findChildViewById(rootView, id);
      if (courierTipsAndRate == null) {
        break missingId;
      }

      id = R.id.courierTopDivider;
      View courierTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (courierTopDivider == null) {
        break missingId;
      }

      id = R.id.detailsConstraintLayout;
      ConstraintLayout detailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsConstraintLayout == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root cannot be found by id and is
      // cast instead. A root that is not a SupportScrollView throws ClassCastException here,
      // before any later id is checked.
      SupportScrollView scrollView = (SupportScrollView) rootView;

      // The lookups by id resume after the root cast. A failed cast throws rather than breaks, so
      // id holding the previous id until this assignment has no effect on the message.
      id = R.id.documentsProgressBar;
      ProgressBar documentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentsProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadAndLinkSpace;
      Space downloadAndLinkSpace = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndLinkSpace == null) {
        break missingId;
      }

      id = R.id.downloadDocumentsButton;
      CenteredButton downloadDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadDocumentsButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      CenteredButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandDetailsHeader;
      ConstraintLayout expandDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (expandDetailsHeader == null) {
        break missingId;
      }

      id = R.id.expandableOrderInfo;
      ExpandableLayout expandableOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandableOrderInfo == null) {
        break missingId;
      }

      id = R.id.foundCouriersLabel;
      TextView foundCouriersLabel = ViewBindings.findChildViewById(rootView, id);
      if (foundCouriersLabel == null) {
        break missingId;
      }

      id = R.id.nextPointIcon;
      ImageView nextPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextPointIcon == null) {
        break missingId;
      }

      id = R.id.orderAddress;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.orderCourierArrivalTime;
      TextView orderCourierArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierArrivalTime == null) {
        break missingId;
      }

      id = R.id.orderDetailsSection;
      ConstraintLayout orderDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSection == null) {
        break missingId;
      }

      // orderId is a view field here, not a number; it holds the TextView found under that id.
      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderInfoBottomDivider;
      View orderInfoBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoBottomDivider == null) {
        break missingId;
      }

      id = R.id.orderInfoLabel;
      TextView orderInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLabel == null) {
        break missingId;
      }

      id = R.id.orderInfoList;
      RecyclerView orderInfoList = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoList == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // From here to whatsappButton the CenteredButton, TextView, Space and View lookups alternate
      // in id order. Changing a field's type means updating the matching local variable,
      // constructor parameter and field together.
      id = R.id.rateCourierButton;
      CenteredButton rateCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (rateCourierButton == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      CenteredButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.returnBadge;
      TextView returnBadge = ViewBindings.findChildViewById(rootView, id);
      if (returnBadge == null) {
        break missingId;
      }

      id = R.id.shareTrackingLinkButton;
      CenteredButton shareTrackingLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTrackingLinkButton == null) {
        break missingId;
      }

      id = R.id.tipAndRateSpace;
      Space tipAndRateSpace = ViewBindings.findChildViewById(rootView, id);
      if (tipAndRateSpace == null) {
        break missingId;
      }

      id = R.id.tipCourierButton;
      CenteredButton tipCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (tipCourierButton == null) {
        break missingId;
      }

      id = R.id.topBlockBorder;
      View topBlockBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBlockBorder == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      CenteredButton whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id checked in this block was found.
      id = R.id.willAssignCourierLabel;
      TextView willAssignCourierLabel = ViewBindings.findChildViewById(rootView, id);
      if (willAssignCourierLabel == null) {
        break missingId;
      }

      // All arguments are passed by position and many share a type, such as the TextView and
      // CenteredButton ones, so a misordered argument still compiles and binds a view to the wrong
      // field. rootView is cast again here and is the same object as scrollView.
      return new OrderDetailsV2Binding((SupportScrollView) rootView, additionalActionsButton,
          addressList, badgesFlexbox, bottomSheetModeSpace, buttonsBottomSpace, callAndWhatsappSpace,
          callButton, copyCourierPhoneButton, courierAssignmentPhotoOne, courierAssignmentPhotoTwo,
          courierAssignmentPhotosLayout, courierAssignmentPlusView, courierAssignmentPrecision,
          courierBottomDivider, courierDeafMute, courierImage, courierInfoSection, courierLabel,
          courierName, courierNotAssignedLabel, courierPhone, courierSection, courierTipsAndRate,
          courierTopDivider, detailsConstraintLayout, scrollView, documentsProgressBar,
          downloadAndLinkSpace, downloadDocumentsButton, editButton, expandArrow,
          expandDetailsHeader, expandableOrderInfo, foundCouriersLabel, nextPointIcon, orderAddress,
          orderCourierArrivalTime, orderDetailsSection, orderId, orderInfoBottomDivider,
          orderInfoLabel, orderInfoList, orderPrice, orderStatusTextView, rateCourierButton,
          repeatButton, returnBadge, shareTrackingLinkButton, tipAndRateSpace, tipCourierButton,
          topBlockBorder, whatsappButton, willAssignCourierLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing orderPrice yields a message
    // ending in :id/orderPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends that name to the fixed prefix. The failure surfaces as NullPointerException,
    // so handlers must catch that type to see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
