/*
 * Holds typed references to the widgets of the compose_order_address_fragment layout, so callers
 * can reach each part of one order address form without repeated lookups. Instances are made
 * through inflate, which builds the layout and can attach it to a parent, and then through bind.
 * bind finds each child by resource id and passes the results to the private constructor in a
 * fixed order. bind either returns a binding with every field set or throws, so callers never
 * receive a partly filled instance. All fields are final and assigned once, and the root
 * RelativeLayout is exposed by getRoot and also stored a second time as rootContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;
import com.zenberel.delivery.client.ui.utils.expandable.ExpandableContainer;
import com.zenberel.delivery.client.ui.utils.pickers.AddressPicker;

import ph.speedy.express.delivery.client.R;
import ru.mibetec.base.ui.base.BaseEditText;
import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class ComposeOrderAddressBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the view it receives to RelativeLayout, so binding a tree
   * with any other root type fails with ClassCastException and never reaches this field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FlexboxLayout additionalAddressParametersContainer;

  @NonNull
  public final ExpandableContainer additionalDetailsContainer;

  /**
   * Filled from R.id.additionalServicesLabelTv, not from an id matching this field's name.
   * Renaming that layout id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final TextView additionalServicesLabel;

  @NonNull
  public final CustomTextInputLayout addressInputLayout;

  @NonNull
  public final AddressPicker addressPicker;

  @NonNull
  public final BaseEditText apartmentEditText;

  @NonNull
  public final Switch apartmentEnabledState;

  @NonNull
  public final LinearLayout apartmentNumberLinearLayout;

  @NonNull
  public final TextView apartmentSwitcherLabel;

  @NonNull
  public final CustomTextInputLayout apartmentTextInputLayout;

  @NonNull
  public final TextView apartmentView;

  @NonNull
  public final FrameLayout bottomLine;

  /**
   * Typed as plain View, as is bottomSeparatorView below, so bind accepts any widget carrying that
   * id.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final ImageButton chooseOnMapButton;

  /**
   * Looked up by R.id.choseFromContactsFrameLayout, yet bind assigns the result to an ImageButton.
   * If the element with that id is of another type, bind fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ImageButton choseFromContactsButton;

  @NonNull
  public final FocusAwareEditText clientOrderIdEditText;

  @NonNull
  public final CustomTextInputLayout clientOrderIdInputLayout;

  @NonNull
  public final ImageButton clockButton;

  @NonNull
  public final FocusAwareEditText contactPersonEditText;

  @NonNull
  public final CustomTextInputLayout contactPersonInputLayout;

  @NonNull
  public final ConstraintLayout contactlessDeliveryContainer;

  /**
   * Looked up by R.id.contactlessDeliveryLabelView.
   */
  @NonNull
  public final TextView contactlessDeliveryLabel;

  @NonNull
  public final SwitchCompat contactlessDeliverySwitch;

  /**
   * This field and the four courierInstruction fields after it are read from ids that add a View
   * suffix to the field name, for example R.id.courierInstructionCardNumberView.
   */
  @NonNull
  public final TextView courierInstructionCardNumber;

  @NonNull
  public final TextView courierInstructionComment;

  @NonNull
  public final TextView courierInstructionDelete;

  @NonNull
  public final TextView courierInstructionError;

  @NonNull
  public final TextView courierInstructionMoneyAmount;

  @NonNull
  public final ImageView courierInstructionsArrow;

  /**
   * Declared as plain View, so whatever widget has this id is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View courierInstructionsDeleteClickArea;

  @NonNull
  public final TextView courierInstructionsDescription;

  @NonNull
  public final ConstraintLayout courierInstructionsDetails;

  @NonNull
  public final ConstraintLayout courierInstructionsHeader;

  @NonNull
  public final ImageView courierInstructionsIcon;

  @NonNull
  public final TextView courierInstructionsTitle;

  @NonNull
  public final ImageButton currentPositionButton;

  /**
   * Read from R.id.datePickerContainerFrameLayout but typed ConstraintLayout. The element behind
   * that id must be a ConstraintLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout datePickerContainer;

  @NonNull
  public final TextView datePickerHint;

  @NonNull
  public final TextView datePickerTextView;

  @NonNull
  public final TextView dateTimeErrorsTextView;

  @NonNull
  public final LinearLayout dateTimeLinearLayout;

  @NonNull
  public final TextView entranceView;

  /**
   * Read from R.id.etaCl. The two eta fields that follow come from R.id.etaIconIv and R.id.etaTV.
   */
  @NonNull
  public final ConstraintLayout etaContainer;

  @NonNull
  public final ImageView etaIconImage;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final TextView floorView;

  @NonNull
  public final FocusAwareEditText invisibleMileNavigationInstructionsEditText;

  @NonNull
  public final CustomTextInputLayout invisibleMileNavigationInstructionsInputLayout;

  @NonNull
  public final FocusAwareEditText phoneEditText;

  @NonNull
  public final CustomTextInputLayout phoneInputLayout;

  @NonNull
  public final TextView pointHeaderTextView;

  @NonNull
  public final TextView pointNumberTextView;

  @NonNull
  public final TextView removeAddressButton;

  /**
   * Read from R.id.removeAddressFl and typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout removeAddressContainer;

  /**
   * Not looked up by id. bind stores the root view itself here, so this field and root refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ExpandableContainer rootExpandable;

  @NonNull
  public final CustomTextInputLayout weightInputLayout;

  @NonNull
  public final BaseEditText weightPicker;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * parameters are positional and many share a type, so two swapped TextView arguments would still
   * compile and would quietly mix up two labels.
   */
  private ComposeOrderAddressBinding(@NonNull RelativeLayout root,
      @NonNull FlexboxLayout additionalAddressParametersContainer,
      @NonNull ExpandableContainer additionalDetailsContainer,
      @NonNull TextView additionalServicesLabel,
      @NonNull CustomTextInputLayout addressInputLayout, @NonNull AddressPicker addressPicker,
      @NonNull BaseEditText apartmentEditText, @NonNull Switch apartmentEnabledState,
      @NonNull LinearLayout apartmentNumberLinearLayout, @NonNull TextView apartmentSwitcherLabel,
      @NonNull CustomTextInputLayout apartmentTextInputLayout, @NonNull TextView apartmentView,
      @NonNull FrameLayout bottomLine, @NonNull View bottomPadding,
      @NonNull View bottomSeparatorView, @NonNull ImageButton chooseOnMapButton,
      @NonNull ImageButton choseFromContactsButton,
      @NonNull FocusAwareEditText clientOrderIdEditText,
      @NonNull CustomTextInputLayout clientOrderIdInputLayout, @NonNull ImageButton clockButton,
      @NonNull FocusAwareEditText contactPersonEditText,
      @NonNull CustomTextInputLayout contactPersonInputLayout,
      @NonNull ConstraintLayout contactlessDeliveryContainer,
      @NonNull TextView contactlessDeliveryLabel, @NonNull SwitchCompat contactlessDeliverySwitch,
      @NonNull TextView courierInstructionCardNumber, @NonNull TextView courierInstructionComment,
      @NonNull TextView courierInstructionDelete, @NonNull TextView courierInstructionError,
      @NonNull TextView courierInstructionMoneyAmount, @NonNull ImageView courierInstructionsArrow,
      @NonNull View courierInstructionsDeleteClickArea,
      @NonNull TextView courierInstructionsDescription,
      @NonNull ConstraintLayout courierInstructionsDetails,
      @NonNull ConstraintLayout courierInstructionsHeader,
      @NonNull ImageView courierInstructionsIcon, @NonNull TextView courierInstructionsTitle,
      @NonNull ImageButton currentPositionButton, @NonNull ConstraintLayout datePickerContainer,
      @NonNull TextView datePickerHint, @NonNull TextView datePickerTextView,
      @NonNull TextView dateTimeErrorsTextView, @NonNull LinearLayout dateTimeLinearLayout,
      @NonNull TextView entranceView, @NonNull ConstraintLayout etaContainer,
      @NonNull ImageView etaIconImage, @NonNull TextView etaTextView, @NonNull TextView floorView,
      @NonNull FocusAwareEditText invisibleMileNavigationInstructionsEditText,
      @NonNull CustomTextInputLayout invisibleMileNavigationInstructionsInputLayout,
      @NonNull FocusAwareEditText phoneEditText, @NonNull CustomTextInputLayout phoneInputLayout,
      @NonNull TextView pointHeaderTextView, @NonNull TextView pointNumberTextView,
      @NonNull TextView removeAddressButton, @NonNull ConstraintLayout removeAddressContainer,
      @NonNull RelativeLayout rootContainer, @NonNull ExpandableContainer rootExpandable,
      @NonNull CustomTextInputLayout weightInputLayout, @NonNull BaseEditText weightPicker) {
    // Plain stores with no checks. The non-null promise on each field rests on bind having tested
    // every value before calling here.
    this.root = root;
    this.additionalAddressParametersContainer = additionalAddressParametersContainer;
    this.additionalDetailsContainer = additionalDetailsContainer;
    this.additionalServicesLabel = additionalServicesLabel;
    this.addressInputLayout = addressInputLayout;
    this.addressPicker = addressPicker;
    this.apartmentEditText = apartmentEditText;
    this.apartmentEnabledState = apartmentEnabledState;
    this.apartmentNumberLinearLayout = apartmentNumberLinearLayout;
    this.apartmentSwitcherLabel = apartmentSwitcherLabel;
    this.apartmentTextInputLayout = apartmentTextInputLayout;
    this.apartmentView = apartmentView;
    this.bottomLine = bottomLine;
    this.bottomPadding = bottomPadding;
    this.bottomSeparatorView = bottomSeparatorView;
    this.chooseOnMapButton = chooseOnMapButton;
    this.choseFromContactsButton = choseFromContactsButton;
    this.clientOrderIdEditText = clientOrderIdEditText;
    this.clientOrderIdInputLayout = clientOrderIdInputLayout;
    this.clockButton = clockButton;
    this.contactPersonEditText = contactPersonEditText;
    this.contactPersonInputLayout = contactPersonInputLayout;
    this.contactlessDeliveryContainer = contactlessDeliveryContainer;
    this.contactlessDeliveryLabel = contactlessDeliveryLabel;
    this.contactlessDeliverySwitch = contactlessDeliverySwitch;
    this.courierInstructionCardNumber = courierInstructionCardNumber;
    this.courierInstructionComment = courierInstructionComment;
    this.courierInstructionDelete = courierInstructionDelete;
    this.courierInstructionError = courierInstructionError;
    this.courierInstructionMoneyAmount = courierInstructionMoneyAmount;
    this.courierInstructionsArrow = courierInstructionsArrow;
    this.courierInstructionsDeleteClickArea = courierInstructionsDeleteClickArea;
    this.courierInstructionsDescription = courierInstructionsDescription;
    this.courierInstructionsDetails = courierInstructionsDetails;
    this.courierInstructionsHeader = courierInstructionsHeader;
    this.courierInstructionsIcon = courierInstructionsIcon;
    this.courierInstructionsTitle = courierInstructionsTitle;
    this.currentPositionButton = currentPositionButton;
    this.datePickerContainer = datePickerContainer;
    this.datePickerHint = datePickerHint;
    this.datePickerTextView = datePickerTextView;
    this.dateTimeErrorsTextView = dateTimeErrorsTextView;
    this.dateTimeLinearLayout = dateTimeLinearLayout;
    this.entranceView = entranceView;
    this.etaContainer = etaContainer;
    this.etaIconImage = etaIconImage;
    this.etaTextView = etaTextView;
    this.floorView = floorView;
    this.invisibleMileNavigationInstructionsEditText = invisibleMileNavigationInstructionsEditText;
    this.invisibleMileNavigationInstructionsInputLayout = invisibleMileNavigationInstructionsInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.pointHeaderTextView = pointHeaderTextView;
    this.pointNumberTextView = pointNumberTextView;
    this.removeAddressButton = removeAddressButton;
    this.removeAddressContainer = removeAddressContainer;
    this.rootContainer = rootContainer;
    this.rootExpandable = rootExpandable;
    this.weightInputLayout = weightInputLayout;
    this.weightPicker = weightPicker;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy or a child, so it is the view
   * to add to a window or return from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates the address form and binds it in one step. A missing child surfaces as the exception
   * from bind, which happens after the root may already have been added to parent.
   */
  @NonNull
  public static ComposeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the new
    // root. Whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.compose_order_address_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null and the root is left detached for the caller
    // to place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs every lookup on the freshly inflated tree. The returned binding keeps the root whether
    // or not it was attached above.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that holds the expected ids. rootView must be a
   * RelativeLayout, because it is cast and stored as both root and rootContainer.
   */
  @NonNull
  public static ComposeOrderAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The label shares its name with the String declared after the block, but labels and variables
    // live in separate Java namespaces. Each break jumps to just past the block, with id still
    // holding the id that failed. Lookups run in the order listed, so when several views are
    // missing only the first is reported. For example, with both bottomLine and weightPicker
    // absent, the message names bottomLine.
    missingId: {
      // id is assigned before each lookup so that a break reports this view. If an assignment were
      // moved after its lookup, a failure would name the previous view's id instead.
      id = R.id.additionalAddressParametersContainer;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when nothing matches. The null test below turns that into the error path.
      FlexboxLayout additionalAddressParametersContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalAddressParametersContainer == null) {
        break missingId;
      }

      id = R.id.additionalDetailsContainer;
      ExpandableContainer additionalDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.additionalServicesLabelTv;
      TextView additionalServicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesLabel == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      CustomTextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.addressPicker;
      AddressPicker addressPicker = ViewBindings.findChildViewById(rootView, id);
      if (addressPicker == null) {
        break missingId;
      }

      id = R.id.apartmentEditText;
      BaseEditText apartmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEditText == null) {
        break missingId;
      }

      id = R.id.apartmentEnabledState;
      Switch apartmentEnabledState = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEnabledState == null) {
        break missingId;
      }

      id = R.id.apartmentNumberLinearLayout;
      LinearLayout apartmentNumberLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentNumberLinearLayout == null) {
        break missingId;
      }

      id = R.id.apartmentSwitcherLabel;
      TextView apartmentSwitcherLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentSwitcherLabel == null) {
        break missingId;
      }

      id = R.id.apartmentTextInputLayout;
      CustomTextInputLayout apartmentTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTextInputLayout == null) {
        break missingId;
      }

      id = R.id.apartmentView;
      TextView apartmentView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      FrameLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.chooseOnMapButton;
      ImageButton chooseOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapButton == null) {
        break missingId;
      }

      // The id searched here does not match the field name choseFromContactsButton. A layout edit
      // must keep this id on an ImageButton.
      id = R.id.choseFromContactsFrameLayout;
      ImageButton choseFromContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (choseFromContactsButton == null) {
        break missingId;
      }

      id = R.id.clientOrderIdEditText;
      FocusAwareEditText clientOrderIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (clientOrderIdEditText == null) {
        break missingId;
      }

      id = R.id.clientOrderIdInputLayout;
      CustomTextInputLayout clientOrderIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientOrderIdInputLayout == null) {
        break missingId;
      }

      id = R.id.clockButton;
      ImageButton clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.contactPersonEditText;
      FocusAwareEditText contactPersonEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonEditText == null) {
        break missingId;
      }

      id = R.id.contactPersonInputLayout;
      CustomTextInputLayout contactPersonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactPersonInputLayout == null) {
        break missingId;
      }

      id = R.id.contactlessDeliveryContainer;
      ConstraintLayout contactlessDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactlessDeliveryContainer == null) {
        break missingId;
      }

      // The id carries a View suffix that the field contactlessDeliveryLabel drops. Keep both in
      // step when renaming.
      id = R.id.contactlessDeliveryLabelView;
      TextView contactlessDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactlessDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.contactlessDeliverySwitch;
      SwitchCompat contactlessDeliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactlessDeliverySwitch == null) {
        break missingId;
      }

      id = R.id.courierInstructionCardNumberView;
      TextView courierInstructionCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionCardNumber == null) {
        break missingId;
      }

      id = R.id.courierInstructionCommentView;
      TextView courierInstructionComment = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionComment == null) {
        break missingId;
      }

      id = R.id.courierInstructionDeleteView;
      TextView courierInstructionDelete = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionDelete == null) {
        break missingId;
      }

      id = R.id.courierInstructionErrorView;
      TextView courierInstructionError = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionError == null) {
        break missingId;
      }

      id = R.id.courierInstructionMoneyAmountView;
      TextView courierInstructionMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionMoneyAmount == null) {
        break missingId;
      }

      id = R.id.courierInstructionsArrow;
      ImageView courierInstructionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsArrow == null) {
        break missingId;
      }

      // Declared as View rather than a concrete widget, so this lookup succeeds for any element
      // type with that id.
      id = R.id.courierInstructionsDeleteClickArea;
      View courierInstructionsDeleteClickArea = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsDeleteClickArea == null) {
        break missingId;
      }

      id = R.id.courierInstructionsDescription;
      TextView courierInstructionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsDescription == null) {
        break missingId;
      }

      id = R.id.courierInstructionsDetails;
      ConstraintLayout courierInstructionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsDetails == null) {
        break missingId;
      }

      id = R.id.courierInstructionsHeader;
      ConstraintLayout courierInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.courierInstructionsIcon;
      ImageView courierInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.courierInstructionsTitle;
      TextView courierInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (courierInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.currentPositionButton;
      ImageButton currentPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionButton == null) {
        break missingId;
      }

      // The FrameLayout suffix is part of the id only. The found view is stored as a
      // ConstraintLayout, so the layout element must be one.
      id = R.id.datePickerContainerFrameLayout;
      ConstraintLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.datePickerHint;
      TextView datePickerHint = ViewBindings.findChildViewById(rootView, id);
      if (datePickerHint == null) {
        break missingId;
      }

      id = R.id.datePickerTextView;
      TextView datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeErrorsTextView;
      TextView dateTimeErrorsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeErrorsTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeLinearLayout;
      LinearLayout dateTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.entranceView;
      TextView entranceView = ViewBindings.findChildViewById(rootView, id);
      if (entranceView == null) {
        break missingId;
      }

      // The three eta lookups use short ids, etaCl, etaIconIv and etaTV, that differ from the
      // longer field names they fill.
      id = R.id.etaCl;
      ConstraintLayout etaContainer = ViewBindings.findChildViewById(rootView, id);
      if (etaContainer == null) {
        break missingId;
      }

      id = R.id.etaIconIv;
      ImageView etaIconImage = ViewBindings.findChildViewById(rootView, id);
      if (etaIconImage == null) {
        break missingId;
      }

      id = R.id.etaTV;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.floorView;
      TextView floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      id = R.id.invisibleMileNavigationInstructionsEditText;
      FocusAwareEditText invisibleMileNavigationInstructionsEditText = ViewBindings.findChildViewById(rootView, id);
      if (invisibleMileNavigationInstructionsEditText == null) {
        break missingId;
      }

      id = R.id.invisibleMileNavigationInstructionsInputLayout;
      CustomTextInputLayout invisibleMileNavigationInstructionsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invisibleMileNavigationInstructionsInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      FocusAwareEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      CustomTextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.pointHeaderTextView;
      TextView pointHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointHeaderTextView == null) {
        break missingId;
      }

      id = R.id.pointNumberTextView;
      TextView pointNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointNumberTextView == null) {
        break missingId;
      }

      id = R.id.removeAddressButton;
      TextView removeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAddressButton == null) {
        break missingId;
      }

      // Reads R.id.removeAddressFl into the removeAddressContainer field. The result must be a
      // ConstraintLayout.
      id = R.id.removeAddressFl;
      ConstraintLayout removeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeAddressContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is passed in non-null. The cast still
      // throws ClassCastException if the root is not a RelativeLayout, and it does so before the
      // remaining lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Lookups resume after the cast, so a missing rootExpandable, weightInputLayout or
      // weightPicker is reported only when every earlier view was found and the root cast
      // succeeded.
      id = R.id.rootExpandable;
      ExpandableContainer rootExpandable = ViewBindings.findChildViewById(rootView, id);
      if (rootExpandable == null) {
        break missingId;
      }

      id = R.id.weightInputLayout;
      CustomTextInputLayout weightInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightInputLayout == null) {
        break missingId;
      }

      id = R.id.weightPicker;
      BaseEditText weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must mirror the constructor's
      // parameter list exactly, since several neighbouring parameters share the same type.
      return new ComposeOrderAddressBinding((RelativeLayout) rootView,
          additionalAddressParametersContainer, additionalDetailsContainer,
          additionalServicesLabel, addressInputLayout, addressPicker, apartmentEditText,
          apartmentEnabledState, apartmentNumberLinearLayout, apartmentSwitcherLabel,
          apartmentTextInputLayout, apartmentView, bottomLine, bottomPadding, bottomSeparatorView,
          chooseOnMapButton, choseFromContactsButton, clientOrderIdEditText,
          clientOrderIdInputLayout, clockButton, contactPersonEditText, contactPersonInputLayout,
          contactlessDeliveryContainer, contactlessDeliveryLabel, contactlessDeliverySwitch,
          courierInstructionCardNumber, courierInstructionComment, courierInstructionDelete,
          courierInstructionError, courierInstructionMoneyAmount, courierInstructionsArrow,
          courierInstructionsDeleteClickArea, courierInstructionsDescription,
          courierInstructionsDetails, courierInstructionsHeader, courierInstructionsIcon,
          courierInstructionsTitle, currentPositionButton, datePickerContainer, datePickerHint,
          datePickerTextView, dateTimeErrorsTextView, dateTimeLinearLayout, entranceView,
          etaContainer, etaIconImage, etaTextView, floorView, invisibleMileNavigationInstructionsEditText,
          invisibleMileNavigationInstructionsInputLayout, phoneEditText, phoneInputLayout,
          pointHeaderTextView, pointNumberTextView, removeAddressButton, removeAddressContainer,
          rootContainer, rootExpandable, weightInputLayout, weightPicker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing weightPicker yields a message ending in
    // id/weightPicker. It throws Resources.NotFoundException if the id is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception instead of returning null. Callers of bind or
    // inflate therefore either get a complete binding or must handle this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
