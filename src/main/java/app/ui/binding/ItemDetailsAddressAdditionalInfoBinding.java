/*
 * Gives typed access to the views of an address detail row: a ConstraintLayout root holding an
 * icon, an action image button, a label and a text view. inflate builds the layout and passes it
 * to bind, and bind can also wrap a view that is already inflated. bind looks the four children up
 * in order and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.karumi.dexter.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailsAddressAdditionalInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final ImageButton itemActionButton;

  public final TextView label;

  public final TextView text;

  private ItemDetailsAddressAdditionalInfoBinding(ConstraintLayout rootView,
      ImageView icon, ImageButton itemActionButton, TextView label,
      TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemActionButton = itemActionButton;
    this.label = label;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDetailsAddressAdditionalInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachment off, then added to the parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(
        ph.speedy.express.delivery.client.R.layout.item_details_address_additional_info_v2, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailsAddressAdditionalInfoBinding bind(View rootView) {
    int id;
    // Lookups run icon, action button, label, then text. Each null breaks out, and id keeps the id
    // that failed for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ph.speedy.express.delivery.client.R.id.itemActionButton;
      ImageButton itemActionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (itemActionButton == null) {
        break missingId;
      }

      id = ph.speedy.express.delivery.client.R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemDetailsAddressAdditionalInfoBinding((ConstraintLayout) rootView, icon,
          itemActionButton, label, text);
    }
    // Reached only through a break, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
