/*
 * Binds the transport-and-weight layout, whose LinearLayout root is exposed twice, through getRoot
 * and as rootContainer. inflate builds the tree from compose_order_transport_and_weight_fragment
 * and passes it to bind. bind resolves nine children by id in field order and casts the root
 * between the second and third lookups. A missing id throws a NullPointerException naming it, so
 * callers get either a full binding or none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenberel.delivery.client.ui.utils.DropdownView;
import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class TransportAndWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ConstraintLayout dropdownsContainer;

  /**
   * Same LinearLayout as rootView: bind casts the root once and passes that one reference for both
   * constructor parameters.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Barrier, a ConstraintLayout helper, is a View subclass, so it is found by the same id lookup
   * as the other children.
   */
  @NonNull
  public final Barrier topSectionBarrier;

  @NonNull
  public final DropdownView transportTypeView;

  @NonNull
  public final LinearLayout vehicleSubtypesContainer;

  @NonNull
  public final HorizontalScrollView vehicleSubtypesScroll;

  /**
   * Same type as transportTypeView; the two are told apart only by their position in the
   * constructor's parameter list.
   */
  @NonNull
  public final DropdownView weightDropdown;

  @NonNull
  public final FocusAwareEditText weightEditText;

  @NonNull
  public final TextView weightErrorView;

  private TransportAndWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionView, @NonNull ConstraintLayout dropdownsContainer,
      @NonNull LinearLayout rootContainer, @NonNull Barrier topSectionBarrier,
      @NonNull DropdownView transportTypeView, @NonNull LinearLayout vehicleSubtypesContainer,
      @NonNull HorizontalScrollView vehicleSubtypesScroll, @NonNull DropdownView weightDropdown,
      @NonNull FocusAwareEditText weightEditText, @NonNull TextView weightErrorView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.dropdownsContainer = dropdownsContainer;
    this.rootContainer = rootContainer;
    this.topSectionBarrier = topSectionBarrier;
    this.transportTypeView = transportTypeView;
    this.vehicleSubtypesContainer = vehicleSubtypesContainer;
    this.vehicleSubtypesScroll = vehicleSubtypesScroll;
    this.weightDropdown = weightDropdown;
    this.weightEditText = weightEditText;
    this.weightErrorView = weightErrorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportAndWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can lend layout params. The explicit addView runs only when
    // attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.compose_order_transport_and_weight_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportAndWeightBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.dropdownsContainer;
      ConstraintLayout dropdownsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropdownsContainer == null) {
        break missingId;
      }

      // The root is cast without a lookup, after descriptionView and dropdownsContainer were
      // found. A root that is not a LinearLayout throws ClassCastException here, and the later ids
      // are never checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.topSectionBarrier;
      Barrier topSectionBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topSectionBarrier == null) {
        break missingId;
      }

      id = R.id.transportTypeView;
      DropdownView transportTypeView = (DropdownView) ViewBindings.findChildViewById(rootView, id);
      if (transportTypeView == null) {
        break missingId;
      }

      id = R.id.vehicleSubtypesContainer;
      LinearLayout vehicleSubtypesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtypesContainer == null) {
        break missingId;
      }

      id = R.id.vehicleSubtypesScroll;
      HorizontalScrollView vehicleSubtypesScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (vehicleSubtypesScroll == null) {
        break missingId;
      }

      id = R.id.weightDropdown;
      DropdownView weightDropdown = (DropdownView) ViewBindings.findChildViewById(rootView, id);
      if (weightDropdown == null) {
        break missingId;
      }

      id = R.id.weightEditText;
      FocusAwareEditText weightEditText = (FocusAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (weightEditText == null) {
        break missingId;
      }

      id = R.id.weightErrorView;
      TextView weightErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightErrorView == null) {
        break missingId;
      }

      // rootContainer fills both the rootView and rootContainer slots, so the root is cast only
      // once. Argument order matters: with two DropdownViews, two TextViews and repeated
      // LinearLayouts, a swap still compiles.
      return new TransportAndWeightBinding(rootContainer, descriptionView, dropdownsContainer,
          rootContainer, topSectionBarrier, transportTypeView, vehicleSubtypesContainer,
          vehicleSubtypesScroll, weightDropdown, weightEditText, weightErrorView);
    }
    // For example, a layout lacking weightErrorView passes eight lookups and arrives here with id
    // set to that id, which the message then shows by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
