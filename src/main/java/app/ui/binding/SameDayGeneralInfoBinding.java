/*
 * Binds a LinearLayout item, inflated from the same-day general info layout, that shows a single
 * sendMoneyToView text view. inflate creates the view and passes it to bind. bind finds the text
 * view by id and throws naming that id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class SameDayGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendMoneyToView;

  private SameDayGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sendMoneyToView) {
    this.rootView = rootView;
    this.sendMoneyToView = sendMoneyToView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only for layout params. The view is added to it
   * afterwards when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SameDayGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_confirmation_same_day_general_info_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the method can only report R.id.sendMoneyToView. If the root is not a
   * LinearLayout, the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static SameDayGeneralInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sendMoneyToView;
      TextView sendMoneyToView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyToView == null) {
        break missingId;
      }

      return new SameDayGeneralInfoBinding((LinearLayout) rootView, sendMoneyToView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
