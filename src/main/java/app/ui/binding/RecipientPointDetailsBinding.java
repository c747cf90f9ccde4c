/*
 * Binds a scrollable details layout: its SupportScrollView root plus 34 children found by id,
 * covering courier, order-information and button areas. inflate builds the tree and calls bind.
 * bind looks each child up in a fixed order and stops at the first absent one, throwing with that
 * id's resource name, so a binding it returns has every field non-null. The root is stored twice,
 * as root and as scrollView, because bind takes scrollView straight from rootView instead of
 * looking it up. The binding only holds references; text, visibility and click handling are set by
 * code that uses it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.orders.detailv2.views.CenteredButton;
import com.zenberel.delivery.client.ui.utils.expandable.ExpandableLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.SupportScrollView;

public final class RecipientPointDetailsBinding implements ViewBinding {
  /**
   * The same object as scrollView, since bind passes rootView for both.
   */
  private final SupportScrollView root;

  public final Space bottomSheetModeSpace;

  public final Space buttonsBottomSpace;

  public final Space callAndWhatsappSpace;

  /**
   * bind requires the view with this id to be a CenteredButton or subclass; any other class fails
   * with ClassCastException.
   */
  public final CenteredButton callButton;

  public final ImageButton copyCourierPhoneButton;

  /**
   * The two photo ImageViews share a type. The constructor keeps them apart only by argument
   * position.
   */
  public final ImageView courierAssignmentPhotoOne;

  public final ImageView courierAssignmentPhotoTwo;

  public final LinearLayout courierAssignmentPhotosLayout;

  public final TextView courierAssignmentPlusView;

  public final TextView courierAssignmentPrecision;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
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

  public final View courierTopDivider;

  public final ConstraintLayout detailsConstraintLayout;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field, root and getRoot() all
   * return the same view.
   */
  public final SupportScrollView scrollView;

  public final ImageView expandArrow;

  public final ConstraintLayout expandDetailsHeader;

  /**
   * Holds the order-information section. bind checks only that it exists and is an
   * ExpandableLayout; expanding and collapsing are not handled in this class.
   */
  public final ExpandableLayout expandableOrderInfo;

  public final TextView foundCouriersLabel;

  public final ConstraintLayout orderDetailsSection;

  public final TextView orderId;

  public final View orderInfoBottomDivider;

  public final TextView orderInfoLabel;

  /**
   * This class sets no adapter or layout manager on the list; the code using the binding must
   * supply them before the list can show rows.
   */
  public final RecyclerView orderInfoList;

  public final TextView orderStatusTextView;

  public final View topBlockBorder;

  public final CenteredButton whatsappButton;

  public final TextView willAssignCourierLabel;

  /**
   * Private, so instances come only from bind. Parameters follow field order, with scrollView
   * between detailsConstraintLayout and expandArrow. Many parameters share a type, such as the
   * three Space views, the four plain Views and the many TextViews, so a swap between two of them
   * would compile yet bind the wrong widgets.
   */
  private RecipientPointDetailsBinding(SupportScrollView root,
      Space bottomSheetModeSpace, Space buttonsBottomSpace,
      Space callAndWhatsappSpace, CenteredButton callButton,
      ImageButton copyCourierPhoneButton, ImageView courierAssignmentPhotoOne,
      ImageView courierAssignmentPhotoTwo,
      LinearLayout courierAssignmentPhotosLayout,
      TextView courierAssignmentPlusView, TextView courierAssignmentPrecision,
      View courierBottomDivider, ImageView courierDeafMute,
      ImageView courierImage, ConstraintLayout courierInfoSection,
      TextView courierLabel, TextView courierName,
      TextView courierNotAssignedLabel, TextView courierPhone,
      ConstraintLayout courierSection, View courierTopDivider,
      ConstraintLayout detailsConstraintLayout, SupportScrollView scrollView,
      ImageView expandArrow, ConstraintLayout expandDetailsHeader,
      ExpandableLayout expandableOrderInfo, TextView foundCouriersLabel,
      ConstraintLayout orderDetailsSection, TextView orderId,
      View orderInfoBottomDivider, TextView orderInfoLabel,
      RecyclerView orderInfoList, TextView orderStatusTextView,
      View topBlockBorder, CenteredButton whatsappButton,
      TextView willAssignCourierLabel) {
    this.root = root;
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
    this.courierTopDivider = courierTopDivider;
    this.detailsConstraintLayout = detailsConstraintLayout;
    this.scrollView = scrollView;
    this.expandArrow = expandArrow;
    this.expandDetailsHeader = expandDetailsHeader;
    this.expandableOrderInfo = expandableOrderInfo;
    this.foundCouriersLabel = foundCouriersLabel;
    this.orderDetailsSection = orderDetailsSection;
    this.orderId = orderId;
    this.orderInfoBottomDivider = orderInfoBottomDivider;
    this.orderInfoLabel = orderInfoLabel;
    this.orderInfoList = orderInfoList;
    this.orderStatusTextView = orderStatusTextView;
    this.topBlockBorder = topBlockBorder;
    this.whatsappButton = whatsappButton;
    this.willAssignCourierLabel = willAssignCourierLabel;
  }

  @Override
  public SupportScrollView getRoot() {
    return root;
  }

  public static RecipientPointDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a non-null parent only lends layout parameters. When
    // attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_recipient_point_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 34 lookups, from bottomSheetModeSpace through willAssignCourierLabel. Each one sets id
   * first, so a break always leaves the failing id in place for the exception.
   */
  public static RecipientPointDetailsBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView. A child whose id equals the root's own
      // id would not be found this way.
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

      id = R.id.callButton;
      // callButton and whatsappButton are both CenteredButton. A layout that uses another class
      // for either id fails here or at the later lookup with ClassCastException.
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
      // This divider and the other plain View lookups accept any view class, so only a missing id
      // can break here.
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

      id = R.id.courierInfoSection;
      // Section containers are looked up as ConstraintLayout. Each must actually be that class for
      // the implicit cast to pass.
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

      // The root cannot be found by findChildViewById, so it is cast directly. The cast runs
      // before the remaining lookups. For example, with a root of another class and expandArrow
      // also absent, the ClassCastException here wins over the missing-view message.
      SupportScrollView scrollView = (SupportScrollView) rootView;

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
      // bind requires the view with this id to be an ExpandableLayout or subclass.
      ExpandableLayout expandableOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandableOrderInfo == null) {
        break missingId;
      }

      id = R.id.foundCouriersLabel;
      TextView foundCouriersLabel = ViewBindings.findChildViewById(rootView, id);
      if (foundCouriersLabel == null) {
        break missingId;
      }

      id = R.id.orderDetailsSection;
      ConstraintLayout orderDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSection == null) {
        break missingId;
      }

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
      // Looked up as RecyclerView, so a subclass with this id also passes the cast.
      RecyclerView orderInfoList = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoList == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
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

      // The last lookup. If it passes, every id has been found and construction cannot take the
      // missing-view path.
      id = R.id.willAssignCourierLabel;
      TextView willAssignCourierLabel = ViewBindings.findChildViewById(rootView, id);
      if (willAssignCourierLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once cast again for root and once as the already-cast
      // scrollView. Both refer to the same SupportScrollView.
      return new RecipientPointDetailsBinding((SupportScrollView) rootView, bottomSheetModeSpace,
          buttonsBottomSpace, callAndWhatsappSpace, callButton, copyCourierPhoneButton,
          courierAssignmentPhotoOne, courierAssignmentPhotoTwo, courierAssignmentPhotosLayout,
          courierAssignmentPlusView, courierAssignmentPrecision, courierBottomDivider,
          courierDeafMute, courierImage, courierInfoSection, courierLabel, courierName,
          courierNotAssignedLabel, courierPhone, courierSection, courierTopDivider,
          detailsConstraintLayout, scrollView, expandArrow, expandDetailsHeader, expandableOrderInfo,
          foundCouriersLabel, orderDetailsSection, orderId, orderInfoBottomDivider, orderInfoLabel,
          orderInfoList, orderStatusTextView, topBlockBorder, whatsappButton, willAssignCourierLabel);
    }
    // Reached only through a break. For example, if only orderId is absent, the 27 earlier lookups
    // pass, id holds R.id.orderId, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
