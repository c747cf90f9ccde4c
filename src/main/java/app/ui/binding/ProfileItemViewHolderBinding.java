/*
 * Binds a row layout with a ConstraintLayout root holding two icon and text pairs, one for a title
 * and one for a value. inflate creates the row and passes it to bind. bind looks up the four
 * children by id and returns a binding with all of them set, or throws naming the first one not
 * found.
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

import ph.speedy.express.delivery.client.R;

@SuppressWarnings("NullableProblems")
public final class ProfileItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleIconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView valueIconView;

  @NonNull
  public final TextView valueView;

  /**
   * Private constructor; bind is the only path to an instance, so all four child fields are
   * non-null once it is built.
   */
  private ProfileItemViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleIconView, @NonNull TextView titleView,
      @NonNull ImageView valueIconView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleIconView = titleIconView;
    this.titleView = titleView;
    this.valueIconView = valueIconView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false returns the row root itself. Adding it to parent is a
   * separate step, taken only when attachToParent is true.
   */
  @NonNull
  public static ProfileItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks titleIconView, titleView, valueIconView, then valueView. Example: if only valueIconView
   * is absent, the first two lookups pass, the third breaks out, and the message names
   * R.id.valueIconView.
   */
  @NonNull
  public static ProfileItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleIconView;
      ImageView titleIconView = ViewBindings.findChildViewById(rootView, id);
      if (titleIconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueIconView;
      ImageView valueIconView = ViewBindings.findChildViewById(rootView, id);
      if (valueIconView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ProfileItemViewHolderBinding((ConstraintLayout) rootView, titleIconView, titleView,
          valueIconView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
