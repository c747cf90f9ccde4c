/*
 * Gives typed access to the address selection screen: inflate builds the layout's view tree and
 * hands its root to bind, which looks up each required child by ID and passes them all to the
 * private constructor. Each found view is stored in a public final field, so callers read views
 * straight from the binding instead of searching the tree. The root itself is kept privately for
 * getRoot and is also exposed as contentLayout, because the lookup only searches below the root.
 * If any required view is absent, bind throws and no binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; every field is final and is assigned once there.
 */
public final class AddressSelectionBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout acceptContainer;

  @NonNull
  public final FocusAwareEditText addressEditText;

  @NonNull
  public final ConstraintLayout addressPickerBottomContainer;

  @NonNull
  public final ConstraintLayout addressPickerTopContainer;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout backCrossFrameLayout;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final ConstraintLayout bottomPanelConstraintLayout;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final FrameLayout clearFrameLayout;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout curtainConstraintLayout;

  @NonNull
  public final FrameLayout doneFrameLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final ImageView dragIndicationImageView;

  @NonNull
  public final FrameLayout editTextContainerFrameLayout;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final TextView generalErrorMapModeTextView;

  @NonNull
  public final TextView generalErrorTextModeTextView;

  @NonNull
  public final TextView inputErrorTextView;

  @NonNull
  public final FrameLayout mapClickHandlerView;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final FrameLayout mapIconFrameLayout;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectButtonTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order differs from the field order, because contentLayout comes after
   * recyclerView. Five parameters share the ConstraintLayout type, so passing them out of order
   * would compile and silently swap views.
   */
  private AddressSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout acceptContainer, @NonNull FocusAwareEditText addressEditText,
      @NonNull ConstraintLayout addressPickerBottomContainer,
      @NonNull ConstraintLayout addressPickerTopContainer, @NonNull ImageButton backButton,
      @NonNull FrameLayout backCrossFrameLayout, @NonNull BottomPanel bottomPanel,
      @NonNull ConstraintLayout bottomPanelConstraintLayout, @NonNull ImageView clearButton,
      @NonNull FrameLayout clearFrameLayout, @NonNull ConstraintLayout curtainConstraintLayout,
      @NonNull FrameLayout doneFrameLayout, @NonNull TextView doneTextView,
      @NonNull ImageView dragIndicationImageView,
      @NonNull FrameLayout editTextContainerFrameLayout, @NonNull ProgressBar fabProgressBar,
      @NonNull TextView generalErrorMapModeTextView,
      @NonNull TextView generalErrorTextModeTextView, @NonNull TextView inputErrorTextView,
      @NonNull FrameLayout mapClickHandlerView, @NonNull FragmentContainerView mapFragment,
      @NonNull FrameLayout mapIconFrameLayout, @NonNull ImageView myLocationButton,
      @NonNull ImageView pinImageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextView selectButtonTextView, @NonNull View separatorView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.acceptContainer = acceptContainer;
    this.addressEditText = addressEditText;
    this.addressPickerBottomContainer = addressPickerBottomContainer;
    this.addressPickerTopContainer = addressPickerTopContainer;
    this.backButton = backButton;
    this.backCrossFrameLayout = backCrossFrameLayout;
    this.bottomPanel = bottomPanel;
    this.bottomPanelConstraintLayout = bottomPanelConstraintLayout;
    this.clearButton = clearButton;
    this.clearFrameLayout = clearFrameLayout;
    this.contentLayout = contentLayout;
    this.curtainConstraintLayout = curtainConstraintLayout;
    this.doneFrameLayout = doneFrameLayout;
    this.doneTextView = doneTextView;
    this.dragIndicationImageView = dragIndicationImageView;
    this.editTextContainerFrameLayout = editTextContainerFrameLayout;
    this.fabProgressBar = fabProgressBar;
    this.generalErrorMapModeTextView = generalErrorMapModeTextView;
    this.generalErrorTextModeTextView = generalErrorTextModeTextView;
    this.inputErrorTextView = inputErrorTextView;
    this.mapClickHandlerView = mapClickHandlerView;
    this.mapFragment = mapFragment;
    this.mapIconFrameLayout = mapIconFrameLayout;
    this.myLocationButton = myLocationButton;
    this.pinImageView = pinImageView;
    this.recyclerView = recyclerView;
    this.selectButtonTextView = selectButtonTextView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the view that was passed to bind, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it without a check.
   */
  @NonNull
  public static AddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type. It also returns the layout root itself, not the parent. With attachToRoot
    // true, the returned view would be the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.address_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that callers use on an existing view, so a missing view fails the same way on
    // both paths.
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and builds the binding in one step only after all of
   * them are found. The root must be a ConstraintLayout, or a cast inside throws
   * ClassCastException.
   */
  @NonNull
  public static AddressSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error code
    // after the block. At the moment of that jump, id holds the ID of the view that was just
    // checked.
    missingId: {
      id = R.id.acceptContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. If a view with this ID has a different class, the
      // assignment throws ClassCastException instead of yielding null.
      FrameLayout acceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptContainer == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      FocusAwareEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      // The ID looked up here is addressPickerBottomContainerConstraintLayout, not the field's
      // name; the top container below follows the same pattern. Renaming the layout ID means
      // changing this line.
      id = R.id.addressPickerBottomContainerConstraintLayout;
      ConstraintLayout addressPickerBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerBottomContainer == null) {
        break missingId;
      }

      id = R.id.addressPickerTopContainerConstraintLayout;
      ConstraintLayout addressPickerTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerTopContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backCrossFrameLayout;
      FrameLayout backCrossFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backCrossFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanelConstraintLayout;
      ConstraintLayout bottomPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clearFrameLayout;
      FrameLayout clearFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearFrameLayout == null) {
        break missingId;
      }

      id = R.id.curtainConstraintLayout;
      ConstraintLayout curtainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (curtainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.doneFrameLayout;
      FrameLayout doneFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneFrameLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.dragIndicationImageView;
      ImageView dragIndicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicationImageView == null) {
        break missingId;
      }

      id = R.id.editTextContainerFrameLayout;
      FrameLayout editTextContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.generalErrorMapModeTextView;
      TextView generalErrorMapModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorMapModeTextView == null) {
        break missingId;
      }

      id = R.id.generalErrorTextModeTextView;
      TextView generalErrorTextModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorTextModeTextView == null) {
        break missingId;
      }

      id = R.id.inputErrorTextView;
      TextView inputErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTextView == null) {
        break missingId;
      }

      id = R.id.mapClickHandlerView;
      FrameLayout mapClickHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (mapClickHandlerView == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.mapIconFrameLayout;
      FrameLayout mapIconFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapIconFrameLayout == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, not searched for, because findChildViewById never matches the root.
      // A root that is not a ConstraintLayout throws ClassCastException here, before the last
      // three checks run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectButtonTextView;
      TextView selectButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The root is cast again for the
      // rootView slot, so rootView and contentLayout refer to one object.
      return new AddressSelectionBinding((ConstraintLayout) rootView, acceptContainer,
          addressEditText, addressPickerBottomContainer, addressPickerTopContainer, backButton,
          backCrossFrameLayout, bottomPanel, bottomPanelConstraintLayout, clearButton,
          clearFrameLayout, curtainConstraintLayout, doneFrameLayout, doneTextView,
          dragIndicationImageView, editTextContainerFrameLayout, fabProgressBar,
          generalErrorMapModeTextView, generalErrorTextModeTextView, inputErrorTextView,
          mapClickHandlerView, mapFragment, mapIconFrameLayout, myLocationButton, pinImageView,
          recyclerView, contentLayout, selectButtonTextView, separatorView, titleTextView);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry. For example,
    // if the title view is missing, the name ends in id/titleTextView, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If both clearButton and pinImageView are absent,
    // the message names clearButton, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
