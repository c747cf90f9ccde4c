/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps direct references to one
 * ImageView and one TextView inside it. inflate builds the view tree and passes it to bind, which
 * looks up both children once and stores them in final fields; bind throws if either child is
 * absent.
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

public final class AsapTariffDescriptionViewHolder implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tariffDescriptionView;

  private AsapTariffDescriptionViewHolder(@NonNull LinearLayout rootView,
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

  @NonNull
  public static AsapTariffDescriptionViewHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view, so it is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.compose_order_confirmation_asap_tariff_description_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsapTariffDescriptionViewHolder bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and the
    // constructor is skipped.
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tariffDescriptionView;
      TextView tariffDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tariffDescriptionView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AsapTariffDescriptionViewHolder((LinearLayout) rootView, iconView,
          tariffDescriptionView);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
