/*
 * Wraps a LinearLayout row that shows an icon next to a tariff description text. inflate creates
 * the row from its layout resource and passes it to bind. bind resolves both children by id and
 * can also be called directly on a view inflated elsewhere.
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

public final class HyperlocalTariffDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tariffDescriptionView;

  private HyperlocalTariffDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView tariffDescriptionView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tariffDescriptionView = tariffDescriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is always inflated detached. The parent is still passed so the inflater can build
   * layout params from it. The view is added to the parent afterwards only when attachToParent is
   * true. In that case the parent must not be null, because addView is called on it.
   */
  @NonNull
  public static HyperlocalTariffDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_confirmation_hyperlocal_tariff_description_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iconView, then tariffDescriptionView, and the first missing one
   * decides the reported id. The root must be a LinearLayout or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static HyperlocalTariffDescriptionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tariffDescriptionView;
      TextView tariffDescriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tariffDescriptionView == null) {
        break missingId;
      }

      return new HyperlocalTariffDescriptionBinding((LinearLayout) rootView, iconView,
          tariffDescriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
