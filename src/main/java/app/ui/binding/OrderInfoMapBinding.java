/*
 * Binds the order_info_map_fragment layout to one object of final public fields: a RelativeLayout
 * root holding a FloatingActionButton, two LinearLayouts and a FragmentContainerView. inflate
 * builds the tree and calls bind. bind checks all four children before constructing, so a returned
 * instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ph.speedy.express.delivery.client.R;

public final class OrderInfoMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFab;

  @NonNull
  public final LinearLayout legendLl;

  /**
   * This is the container view itself; whatever fragment it hosts is not held by the binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final LinearLayout sideAddressLegendLl;

  private OrderInfoMapBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonFab, @NonNull LinearLayout legendLl,
      @NonNull FragmentContainerView mapFragment, @NonNull LinearLayout sideAddressLegendLl) {
    this.rootView = rootView;
    this.buttonFab = buttonFab;
    this.legendLl = legendLl;
    this.mapFragment = mapFragment;
    this.sideAddressLegendLl = sideAddressLegendLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the inflated root is then added to it by
    // addView.
    View root = inflater.inflate(R.layout.order_info_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With mapFragment missing, buttonFab and legendLl pass and the third lookup breaks out with
    // id still R.id.mapFragment. sideAddressLegendLl is never tried.
    missingId: {
      id = R.id.buttonFab;
      FloatingActionButton buttonFab = ViewBindings.findChildViewById(rootView, id);
      if (buttonFab == null) {
        break missingId;
      }

      id = R.id.legendLl;
      LinearLayout legendLl = ViewBindings.findChildViewById(rootView, id);
      if (legendLl == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.sideAddressLegendLl;
      LinearLayout sideAddressLegendLl = ViewBindings.findChildViewById(rootView, id);
      if (sideAddressLegendLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // any holder exists.
      return new OrderInfoMapBinding((RelativeLayout) rootView, buttonFab, legendLl, mapFragment,
          sideAddressLegendLl);
    }
    // The id turns into its resource name, for example one ending in :id/mapFragment, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
