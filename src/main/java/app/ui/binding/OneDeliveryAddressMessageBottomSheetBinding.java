/*
 * Gives typed access to a bottom sheet message layout: a FrameLayout root holding a bottom panel,
 * a title, a body text, an image, a confirm button and a top line view. inflate builds the layout
 * and passes it to bind, and bind can also wrap a view that is already inflated. bind resolves six
 * children by id in order, aliases the root as the content layout, and throws naming the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OneDeliveryAddressMessageBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BottomPanel bottomPanel;

  public final Button confirmButton;

  public final ImageView imageView;

  /**
   * Same object as the root, because bind casts rootView instead of searching, so it is never
   * reported missing.
   */
  public final FrameLayout contentLayout;

  public final TextView textTv;

  public final TextView titleTv;

  public final View topLine;

  private OneDeliveryAddressMessageBottomSheetBinding(FrameLayout rootView,
      BottomPanel bottomPanel, Button confirmButton,
      ImageView imageView, FrameLayout contentLayout, TextView textTv,
      TextView titleTv, View topLine) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.textTv = textTv;
    this.titleTv = titleTv;
    this.topLine = topLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static OneDeliveryAddressMessageBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_one_delivery_address_message_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OneDeliveryAddressMessageBottomSheetBinding bind(View rootView) {
    int id;
    // The order runs bottomPanel, confirmButton, imageView, textTv, titleTv, then topLine, and the
    // error reports whichever of these is absent first.
    missingId: {
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = (BottomPanel) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no null check: the root itself stands in for the content layout, and a
      // non-FrameLayout root throws ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.textTv;
      TextView textTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLine;
      // Kept as a plain View with no cast, so any view class with this id is accepted.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new OneDeliveryAddressMessageBottomSheetBinding((FrameLayout) rootView, bottomPanel,
          confirmButton, imageView, contentLayout, textTv, titleTv, topLine);
    }
    // id holds the failed lookup's id when control arrives here through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
