/*
 * Binds the seven required children of a ConstraintLayout-rooted layout to public final fields.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and throws on the first one that is absent. The private constructor runs only when all
 * seven are present. Callers then read the fields directly, and getRoot returns the same root view
 * that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.expandable.ExpandableLayout;

import ph.speedy.express.delivery.client.R;

public final class ItemDetailsAddressV2Binding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all seven lookups succeed, so a missing
   * child is reported before a wrong root type could raise ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressCheckedImage;

  @NonNull
  public final TextView addressLabel;

  /**
   * Declared as plain View, so any view class declared with this id in the layout passes the
   * lookup without a cast failure.
   */
  @NonNull
  public final View addressLeftLine;

  @NonNull
  public final TextView estimatedArrivalTime;

  @NonNull
  public final ConstraintLayout expandAddressDetails;

  @NonNull
  public final ImageView expandArrow;

  /**
   * The layout must use this class or a subclass for this id. Otherwise assigning the result of
   * the generic findChildViewById throws ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableOrderInfo;

  private ItemDetailsAddressV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressCheckedImage, @NonNull TextView addressLabel,
      @NonNull View addressLeftLine, @NonNull TextView estimatedArrivalTime,
      @NonNull ConstraintLayout expandAddressDetails, @NonNull ImageView expandArrow,
      @NonNull ExpandableLayout expandableOrderInfo) {
    this.rootView = rootView;
    this.addressCheckedImage = addressCheckedImage;
    this.addressLabel = addressLabel;
    this.addressLeftLine = addressLeftLine;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.expandAddressDetails = expandAddressDetails;
    this.expandArrow = expandArrow;
    this.expandableOrderInfo = expandableOrderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent. The
    // return value is still the inflated root itself.
    View root = inflater.inflate(R.layout.item_details_address_v2, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAddressV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.addressCheckedImage;
      // findChildViewById looks only among the descendants of rootView, never at rootView itself.
      ImageView addressCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (addressCheckedImage == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressLeftLine;
      View addressLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLeftLine == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalTime;
      TextView estimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.expandAddressDetails;
      ConstraintLayout expandAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (expandAddressDetails == null) {
        break missingId;
      }

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandableOrderInfo;
      ExpandableLayout expandableOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandableOrderInfo == null) {
        break missingId;
      }

      return new ItemDetailsAddressV2Binding((ConstraintLayout) rootView, addressCheckedImage,
          addressLabel, addressLeftLine, estimatedArrivalTime, expandAddressDetails, expandArrow,
          expandableOrderInfo);
    }
    // Example: a layout without expandArrow passes the first five checks and breaks with id equal
    // to R.id.expandArrow. The exception message then ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
