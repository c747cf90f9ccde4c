/*
 * Holds typed references to the views of a row rooted in a LinearLayout: address, number and
 * status text views plus a Guideline. Callers pass an already inflated view to bind. bind looks up
 * each child by resource id and either returns a binding whose fields are all set or throws. There
 * is no inflate method, so the layout must be inflated somewhere else before bind is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class AddressStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Guideline paddingGuideline;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so bind is the only way to create a binding, and it only passes views it has already
   * checked for null.
   */
  private AddressStatusBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView,
      @NonNull TextView numberTextView, @NonNull Guideline paddingGuideline,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.numberTextView = numberTextView;
    this.paddingGuideline = paddingGuideline;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and stop at the first view that is missing. For example, if
   * numberTextView and statusTextView are both absent, the block is left with id still holding
   * R.id.numberTextView, so only that one is named. If the root is not a LinearLayout, the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static AddressStatusBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.paddingGl;
      Guideline paddingGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (paddingGuideline == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new AddressStatusBinding((LinearLayout) rootView, addressTextView, numberTextView,
          paddingGuideline, statusTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
