/*
 * Binds the tariff description row of order confirmation, an icon beside a text view, inside a
 * LinearLayout root. inflate creates the row from its layout and delegates to bind. bind looks up
 * the icon and then the text, and stops at the first one missing, throwing with that view's
 * resource name.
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

public final class ComposeOrderConfirmationTariffDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tariffDescriptionView;

  private ComposeOrderConfirmationTariffDescriptionBinding(@NonNull LinearLayout rootView,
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
  public static ComposeOrderConfirmationTariffDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.compose_order_confirmation_tariff_description_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderConfirmationTariffDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Reached only after iconView was found. So a layout missing both views reports iconView's
      // id, never this one.
      id = R.id.tariffDescriptionView;
      TextView tariffDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (tariffDescriptionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout.
      return new ComposeOrderConfirmationTariffDescriptionBinding((LinearLayout) rootView, iconView,
          tariffDescriptionView);
    }
    // id names the first failed lookup in the order above. getResourceName makes it readable for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
