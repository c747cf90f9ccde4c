/*
 * Exposes the back button, edit/done text, payment methods list and title of the payment methods
 * profile screen as typed fields. inflate builds the layout and hands the root to bind. bind
 * resolves each view by id, returns an instance only when all four exist, and otherwise throws
 * with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ph.speedy.express.delivery.client.R;

public final class PaymentMethodsProfileBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView editDoneTextView;

  @NonNull
  public final RecyclerView paymentMethodsList;

  @NonNull
  public final TextView title;

  private PaymentMethodsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView editDoneTextView,
      @NonNull RecyclerView paymentMethodsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editDoneTextView = editDoneTextView;
    this.paymentMethodsList = paymentMethodsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_payment_methods_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The lookup order fixes which id is reported when several views are missing; backButton is
    // checked first.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editDoneTextView;
      TextView editDoneTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editDoneTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsList;
      RecyclerView paymentMethodsList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's own, so the lookup matches
      // whichever view in the layout carries that id value.
      id = com.karumi.dexter.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four lookups succeed.
      return new PaymentMethodsProfileBinding((ConstraintLayout) rootView, backButton,
          editDoneTextView, paymentMethodsList, title);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
