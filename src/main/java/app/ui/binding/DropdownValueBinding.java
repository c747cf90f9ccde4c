/*
 * Binds a view that holds a dropdown indicator image and a value text view. The root is kept as a
 * plain View because bind never casts it. bind takes an already inflated view, finds both children
 * by id and throws if either is missing. No inflate method exists here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class DropdownValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dropdownIndicator;

  @NonNull
  public final TextView valueView;

  private DropdownValueBinding(@NonNull View rootView, @NonNull ImageView dropdownIndicator,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.dropdownIndicator = dropdownIndicator;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * If dropdownIndicator is missing, valueView is never looked up, so only the indicator's id
   * appears in the exception even when both are absent.
   */
  @NonNull
  public static DropdownValueBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dropdownIndicator;
      ImageView dropdownIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropdownIndicator == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new DropdownValueBinding(rootView, dropdownIndicator, valueView);
    }
    // The label block is only left by a break, so id here always holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
