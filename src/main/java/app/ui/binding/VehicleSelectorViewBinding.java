/*
 * Binds the vehicle selector layout, a LinearLayout root holding a dimensions TextView, a vehicle
 * type ImageView and a vehicle type TextView. bind finds the three children by id. It reuses the
 * root as the vehicleSelectorLayout field, so getRoot and that field return the same object.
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

@SuppressWarnings("NullableProblems")
public final class VehicleSelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dimensionsText;

  // The root layout itself, exposed under its own id.
  @NonNull
  public final LinearLayout vehicleSelectorLayout;

  @NonNull
  public final ImageView vehicleTypeIcon;

  @NonNull
  public final TextView vehicleTypeText;

  private VehicleSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dimensionsText, @NonNull LinearLayout vehicleSelectorLayout,
      @NonNull ImageView vehicleTypeIcon, @NonNull TextView vehicleTypeText) {
    this.rootView = rootView;
    this.dimensionsText = dimensionsText;
    this.vehicleSelectorLayout = vehicleSelectorLayout;
    this.vehicleTypeIcon = vehicleTypeIcon;
    this.vehicleTypeText = vehicleTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the ids they are read from: dimensionsText comes from
   * R.id.dimensionsTv, vehicleTypeIcon from R.id.vehicleTypeIv and vehicleTypeText from
   * R.id.vehicleTypeTv. Renaming an id in the layout means changing it here as well.
   */
  @NonNull
  public static VehicleSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dimensionsTv;
      TextView dimensionsText = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookups search inside rootView. A
      // root that is not a LinearLayout throws ClassCastException here, even though dimensionsTv
      // was already found.
      LinearLayout vehicleSelectorLayout = (LinearLayout) rootView;

      id = R.id.vehicleTypeIv;
      ImageView vehicleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeIcon == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTv;
      TextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private root and once as the public
      // layout field.
      return new VehicleSelectorViewBinding(vehicleSelectorLayout, dimensionsText,
          vehicleSelectorLayout, vehicleTypeIcon, vehicleTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
