/*
 * Wraps one inflated layout whose root must be a ConstraintLayout and exposes its identified child
 * views as final, typed fields. The static inflate method builds the tree from the
 * address_selection_v4_fragment layout and passes the root to bind. bind looks up each child by id
 * in a fixed order, stops at the first one it cannot find, and throws a NullPointerException
 * naming that id. Only when every lookup succeeds does bind call the private constructor. Callers
 * either inflate a new tree or bind one they already hold, and the instance keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.base.BaseFrameLayout;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding always points at the views it was built with.
 */
public final class AddressSelectionV4FragmentBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout. getRoot returns it, and it is the
   * same object as the public rootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout addressContainer;

  @NonNull
  public final FocusAwareEditText addressEditText;

  @NonNull
  public final EditText apartmentEditText;

  @NonNull
  public final SwitchCompat apartmentNumberAvailableSwitch;

  @NonNull
  public final TextView apartmentNumberAvailableText;

  /**
   * A ConstraintLayout Group is a helper that sits in the hierarchy with its own id, so bind finds
   * it like any other child. Changing its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group apartmentNumberRequiredGroup;

  @NonNull
  public final TextView apartmentTitleView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final BaseConstraintLayout bottomPanelConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomPanelTitleContainer;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout curtainConstraintLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView dragIndicationImageView;

  @NonNull
  public final EditText entranceEditText;

  @NonNull
  public final TextView entranceTitleView;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final EditText floorEditText;

  @NonNull
  public final TextView floorTitleView;

  @NonNull
  public final TextView generalErrorMapModeTextView;

  @NonNull
  public final TextView generalErrorTextModeTextView;

  @NonNull
  public final TextView inputErrorTextView;

  @NonNull
  public final EditText invisibleMileNavigationInstructionsEditText;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final BaseFrameLayout mapClickHandlerView;

  /**
   * This field is only the container view. The fragment placed in it has to be obtained through a
   * FragmentManager, not from this field.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final BaseConstraintLayout middleContainer;

  @NonNull
  public final BaseFrameLayout middleContainerWrapper;

  @NonNull
  public final NestedScrollView middleScrollContainer;

  @NonNull
  public final ImageView myLocationButton;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by id. bind fills it with the root view itself, so rootLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as a plain View, so any view type under this id passes the assignment in bind.
   */
  @NonNull
  public final View separatorView;

  /**
   * A Barrier is a ConstraintLayout helper that still lives in the view hierarchy with its own id,
   * so bind finds it the same way as the visible views.
   */
  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only stores what bind passes in and does no checks of its own. Many parameters share a type,
   * such as the several TextView and EditText values, so a swapped pair in the call from bind
   * would still compile but point fields at the wrong views.
   */
  private AddressSelectionV4FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseConstraintLayout addressContainer, @NonNull FocusAwareEditText addressEditText,
      @NonNull EditText apartmentEditText, @NonNull SwitchCompat apartmentNumberAvailableSwitch,
      @NonNull TextView apartmentNumberAvailableText, @NonNull Group apartmentNumberRequiredGroup,
      @NonNull TextView apartmentTitleView, @NonNull ImageButton backButton,
      @NonNull BottomPanel bottomPanel,
      @NonNull BaseConstraintLayout bottomPanelConstraintLayout,
      @NonNull ConstraintLayout bottomPanelTitleContainer, @NonNull ImageButton clearButton,
      @NonNull Button confirmButton, @NonNull ConstraintLayout curtainConstraintLayout,
      @NonNull Button doneButton,
      @NonNull ImageView dragIndicationImageView, @NonNull EditText entranceEditText,
      @NonNull TextView entranceTitleView,
      @NonNull ProgressBar fabProgressBar, @NonNull EditText floorEditText,
      @NonNull TextView floorTitleView,
      @NonNull TextView generalErrorMapModeTextView, @NonNull TextView generalErrorTextModeTextView,
      @NonNull TextView inputErrorTextView,
      @NonNull EditText invisibleMileNavigationInstructionsEditText, @NonNull Button mapButton,
      @NonNull BaseFrameLayout mapClickHandlerView,
      @NonNull FragmentContainerView mapFragment, @NonNull BaseConstraintLayout middleContainer,
      @NonNull BaseFrameLayout middleContainerWrapper, @NonNull NestedScrollView middleScrollContainer,
      @NonNull ImageView myLocationButton,
      @NonNull ImageView pinImageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull View separatorView, @NonNull Barrier titleBarrier, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressEditText = addressEditText;
    this.apartmentEditText = apartmentEditText;
    this.apartmentNumberAvailableSwitch = apartmentNumberAvailableSwitch;
    this.apartmentNumberAvailableText = apartmentNumberAvailableText;
    this.apartmentNumberRequiredGroup = apartmentNumberRequiredGroup;
    this.apartmentTitleView = apartmentTitleView;
    this.backButton = backButton;
    this.bottomPanel = bottomPanel;
    this.bottomPanelConstraintLayout = bottomPanelConstraintLayout;
    this.bottomPanelTitleContainer = bottomPanelTitleContainer;
    this.clearButton = clearButton;
    this.confirmButton = confirmButton;
    this.curtainConstraintLayout = curtainConstraintLayout;
    this.doneButton = doneButton;
    this.dragIndicationImageView = dragIndicationImageView;
    this.entranceEditText = entranceEditText;
    this.entranceTitleView = entranceTitleView;
    this.fabProgressBar = fabProgressBar;
    this.floorEditText = floorEditText;
    this.floorTitleView = floorTitleView;
    this.generalErrorMapModeTextView = generalErrorMapModeTextView;
    this.generalErrorTextModeTextView = generalErrorTextModeTextView;
    this.inputErrorTextView = inputErrorTextView;
    this.invisibleMileNavigationInstructionsEditText = invisibleMileNavigationInstructionsEditText;
    this.mapButton = mapButton;
    this.mapClickHandlerView = mapClickHandlerView;
    this.mapFragment = mapFragment;
    this.middleContainer = middleContainer;
    this.middleContainerWrapper = middleContainerWrapper;
    this.middleScrollContainer = middleScrollContainer;
    this.myLocationButton = myLocationButton;
    this.pinImageView = pinImageView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.titleBarrier = titleBarrier;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root object bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Either returns a complete binding or throws; it never returns null. The view passed in must be
   * the layout root and a ConstraintLayout, or the root cast below fails.
   */
  @NonNull
  public static AddressSelectionV4FragmentBinding bind(@NonNull View view) {
    // Declared outside the labeled block so it still holds the last id tried when a lookup breaks
    // out to the error path below.
    int id;
    // Each failed lookup breaks out of this block, skips the return, and lands on the throw after
    // it. The block ends normally only by returning a binding.
    missingId: {
      // Setting id before each lookup lets the error message name the view that was absent. For
      // example, if addressContainer is found but addressEditText is not, id still holds
      // R.id.addressEditText at the break, the remaining lookups are skipped, and that id is
      // reported.
      id = R.id.addressContainer;
      // findChildViewById returns a generic type inferred from the variable. A view of another
      // class under this id therefore fails at this assignment with ClassCastException instead of
      // giving null.
      BaseConstraintLayout addressContainer = ViewBindings.findChildViewById(view, id);
      // A null result means no child with this id was found under view. The checks run in lookup
      // order, so when several views are absent, only the first one in this sequence is reported.
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      FocusAwareEditText addressEditText = ViewBindings.findChildViewById(view, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.apartmentEditText;
      EditText apartmentEditText = ViewBindings.findChildViewById(view, id);
      if (apartmentEditText == null) {
        break missingId;
      }

      id = R.id.apartmentNumberAvailableSwitch;
      SwitchCompat apartmentNumberAvailableSwitch = ViewBindings.findChildViewById(view, id);
      if (apartmentNumberAvailableSwitch == null) {
        break missingId;
      }

      id = R.id.apartmentNumberAvailableText;
      TextView apartmentNumberAvailableText = ViewBindings.findChildViewById(view, id);
      if (apartmentNumberAvailableText == null) {
        break missingId;
      }

      id = R.id.apartmentNumberRequiredGroup;
      Group apartmentNumberRequiredGroup = ViewBindings.findChildViewById(view, id);
      if (apartmentNumberRequiredGroup == null) {
        break missingId;
      }

      id = R.id.apartmentTitleView;
      TextView apartmentTitleView = ViewBindings.findChildViewById(view, id);
      if (apartmentTitleView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(view, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomPanelConstraintLayout;
      BaseConstraintLayout bottomPanelConstraintLayout = ViewBindings.findChildViewById(view, id);
      if (bottomPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomPanelTitleContainer;
      ConstraintLayout bottomPanelTitleContainer = ViewBindings.findChildViewById(view, id);
      if (bottomPanelTitleContainer == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(view, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(view, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.curtainConstraintLayout;
      ConstraintLayout curtainConstraintLayout = ViewBindings.findChildViewById(view, id);
      if (curtainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(view, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dragIndicationImageView;
      ImageView dragIndicationImageView = ViewBindings.findChildViewById(view, id);
      if (dragIndicationImageView == null) {
        break missingId;
      }

      id = R.id.entranceEditText;
      EditText entranceEditText = ViewBindings.findChildViewById(view, id);
      if (entranceEditText == null) {
        break missingId;
      }

      id = R.id.entranceTitleView;
      TextView entranceTitleView = ViewBindings.findChildViewById(view, id);
      if (entranceTitleView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(view, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.floorEditText;
      EditText floorEditText = ViewBindings.findChildViewById(view, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.floorTitleView;
      TextView floorTitleView = ViewBindings.findChildViewById(view, id);
      if (floorTitleView == null) {
        break missingId;
      }

      id = R.id.generalErrorMapModeTextView;
      TextView generalErrorMapModeTextView = ViewBindings.findChildViewById(view, id);
      if (generalErrorMapModeTextView == null) {
        break missingId;
      }

      id = R.id.generalErrorTextModeTextView;
      TextView generalErrorTextModeTextView = ViewBindings.findChildViewById(view, id);
      if (generalErrorTextModeTextView == null) {
        break missingId;
      }

      id = R.id.inputErrorTextView;
      TextView inputErrorTextView = ViewBindings.findChildViewById(view, id);
      if (inputErrorTextView == null) {
        break missingId;
      }

      id = R.id.invisibleMileNavigationInstructionsEditText;
      EditText invisibleMileNavigationInstructionsEditText = ViewBindings.findChildViewById(view, id);
      if (invisibleMileNavigationInstructionsEditText == null) {
        break missingId;
      }

      id = R.id.mapButton;
      Button mapButton = ViewBindings.findChildViewById(view, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.mapClickHandlerView;
      BaseFrameLayout mapClickHandlerView = ViewBindings.findChildViewById(view, id);
      if (mapClickHandlerView == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(view, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      BaseConstraintLayout middleContainer = ViewBindings.findChildViewById(view, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.middleContainerWrapper;
      BaseFrameLayout middleContainerWrapper = ViewBindings.findChildViewById(view, id);
      if (middleContainerWrapper == null) {
        break missingId;
      }

      id = R.id.middleScrollContainer;
      NestedScrollView middleScrollContainer = ViewBindings.findChildViewById(view, id);
      if (middleScrollContainer == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      ImageView myLocationButton = ViewBindings.findChildViewById(view, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(view, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken from the argument instead of being looked up by id. The cast throws
      // ClassCastException if view is not a ConstraintLayout, and it does so before the remaining
      // lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      // Lookups resume after the root cast. A missing separatorView, titleBarrier or titleTextView
      // is still reported through the same break and throw.
      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(view, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(view, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The view is cast again here for
      // rootView, so rootView and rootLayout hold the same object.
      return new AddressSelectionV4FragmentBinding((ConstraintLayout) view, addressContainer,
          addressEditText, apartmentEditText, apartmentNumberAvailableSwitch,
          apartmentNumberAvailableText, apartmentNumberRequiredGroup, apartmentTitleView,
          backButton, bottomPanel, bottomPanelConstraintLayout, bottomPanelTitleContainer,
          clearButton, confirmButton, curtainConstraintLayout, doneButton,
          dragIndicationImageView, entranceEditText, entranceTitleView, fabProgressBar,
          floorEditText, floorTitleView, generalErrorMapModeTextView,
          generalErrorTextModeTextView, inputErrorTextView,
          invisibleMileNavigationInstructionsEditText, mapButton, mapClickHandlerView,
          mapFragment, middleContainer, middleContainerWrapper, middleScrollContainer,
          myLocationButton, pinImageView, recyclerView, rootLayout, separatorView, titleBarrier,
          titleTextView);
    }
    // Converts the numeric id into its resource name, in the form package:type/entry. For example,
    // the name ends in :id/clearButton when that lookup was the one that failed.
    String missingId = view.getResources().getResourceName(id);
    // Throwing instead of returning null means a mismatch between this class and the layout shows
    // up as soon as bind runs, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressSelectionV4FragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type. The decision to attach is left to the explicit addView below.
    View root = inflater.inflate(R.layout.address_selection_v4_fragment, parent, false);
    // Attaching after inflation keeps root as the view that gets bound. With attachToRoot true,
    // inflate would have returned parent instead of the new layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }
}
