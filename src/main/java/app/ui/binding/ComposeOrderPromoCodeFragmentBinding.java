/*
 * Gives typed access to the promo code input form, with its text input layout, edit text and a
 * button built from a frame layout, a progress bar and a text view. inflate builds the layout and
 * passes it to bind, and bind can also be used on a view that is already inflated. bind looks up
 * the five children in a fixed order, and the first one missing stops the lookups and raises an
 * exception naming that id, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeOrderPromoCodeFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout promoCodeButtonBodyFrameLayout;

  public final ProgressBar promoCodeButtonProgressBar;

  public final TextView promoCodeButtonTextView;

  public final FocusAwareEditText promoCodeEditText;

  public final CustomTextInputLayout promoCodeInputLayout;

  private ComposeOrderPromoCodeFragmentBinding(ConstraintLayout rootView,
      FrameLayout promoCodeButtonBodyFrameLayout,
      ProgressBar promoCodeButtonProgressBar, TextView promoCodeButtonTextView,
      FocusAwareEditText promoCodeEditText,
      CustomTextInputLayout promoCodeInputLayout) {
    this.rootView = rootView;
    this.promoCodeButtonBodyFrameLayout = promoCodeButtonBodyFrameLayout;
    this.promoCodeButtonProgressBar = promoCodeButtonProgressBar;
    this.promoCodeButtonTextView = promoCodeButtonTextView;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodeInputLayout = promoCodeInputLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComposeOrderPromoCodeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. It is added to the parent only when attachToParent
    // is true, so a null parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.compose_order_promo_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComposeOrderPromoCodeFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Control then skips the constructor and
    // goes to the throw below, with id naming the view not found.
    missingId: {
      id = R.id.promoCodeButtonBodyFrameLayout;
      FrameLayout promoCodeButtonBodyFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonBodyFrameLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeButtonProgressBar;
      ProgressBar promoCodeButtonProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.promoCodeButtonTextView;
      TextView promoCodeButtonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButtonTextView == null) {
        break missingId;
      }

      id = R.id.promoCodeEditText;
      // If the view with this id exists but is a different class, the cast throws
      // ClassCastException rather than the missing-view exception.
      FocusAwareEditText promoCodeEditText = (FocusAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.promoCodeInputLayout;
      CustomTextInputLayout promoCodeInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputLayout == null) {
        break missingId;
      }

      return new ComposeOrderPromoCodeFragmentBinding((ConstraintLayout) rootView,
          promoCodeButtonBodyFrameLayout, promoCodeButtonProgressBar, promoCodeButtonTextView,
          promoCodeEditText, promoCodeInputLayout);
    }
    // getResourceName gives the form package:id/entry, so a missing edit text yields "Missing
    // required view with ID: <package>:id/promoCodeEditText". An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
