/*
 * Holds typed references to the eleven named views of the buyout summary layout, whose root is a
 * LinearLayout, so callers can use them without repeated lookups. inflate builds the layout and
 * passes its root to bind, which looks up every view by id and either returns a fully populated
 * binding or throws, so a binding never has a null field. The names form three groups for buyout,
 * taking and backpayment, each a RelativeLayout container with a label and a value TextView. The
 * backpayment group adds an input layout and an edit text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

@SuppressWarnings("NullableProblems")
public final class BuyoutSummaryBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is private, so callers reach the root only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backpaymentContainer;

  @NonNull
  public final FocusAwareEditText backpaymentDetailsEditText;

  @NonNull
  public final CustomTextInputLayout backpaymentDetailsInputLayout;

  @NonNull
  public final TextView backpaymentLabel;

  @NonNull
  public final TextView backpaymentTextView;

  @NonNull
  public final RelativeLayout buyoutContainer;

  @NonNull
  public final TextView buyoutLabel;

  @NonNull
  public final TextView buyoutTextView;

  @NonNull
  public final RelativeLayout takingContainer;

  @NonNull
  public final TextView takingLabel;

  @NonNull
  public final TextView takingTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private BuyoutSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backpaymentContainer,
      @NonNull FocusAwareEditText backpaymentDetailsEditText,
      @NonNull CustomTextInputLayout backpaymentDetailsInputLayout,
      @NonNull TextView backpaymentLabel, @NonNull TextView backpaymentTextView,
      @NonNull RelativeLayout buyoutContainer, @NonNull TextView buyoutLabel,
      @NonNull TextView buyoutTextView, @NonNull RelativeLayout takingContainer,
      @NonNull TextView takingLabel, @NonNull TextView takingTextView) {
    this.rootView = rootView;
    this.backpaymentContainer = backpaymentContainer;
    this.backpaymentDetailsEditText = backpaymentDetailsEditText;
    this.backpaymentDetailsInputLayout = backpaymentDetailsInputLayout;
    this.backpaymentLabel = backpaymentLabel;
    this.backpaymentTextView = backpaymentTextView;
    this.buyoutContainer = buyoutContainer;
    this.buyoutLabel = buyoutLabel;
    this.buyoutTextView = buyoutTextView;
    this.takingContainer = takingContainer;
    this.takingLabel = takingLabel;
    this.takingTextView = takingTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToRoot false so the call returns the layout's own root
   * rather than the parent, while a given parent still supplies layout params. When attachToParent
   * is true the root is added afterwards, so parent must then be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BuyoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_buyout_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labelled block. Any null lookup breaks out
   * with id still holding the id that failed, so the error names the first missing view. Example:
   * if takingLabel is absent, the nine lookups before it succeed, id stays R.id.takingLabel, and
   * the exception reports that resource name.
   */
  @NonNull
  public static BuyoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backpaymentContainer;
      RelativeLayout backpaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (backpaymentContainer == null) {
        break missingId;
      }

      id = R.id.backpaymentDetailsEditText;
      FocusAwareEditText backpaymentDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (backpaymentDetailsEditText == null) {
        break missingId;
      }

      id = R.id.backpaymentDetailsInputLayout;
      CustomTextInputLayout backpaymentDetailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (backpaymentDetailsInputLayout == null) {
        break missingId;
      }

      id = R.id.backpaymentLabel;
      TextView backpaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (backpaymentLabel == null) {
        break missingId;
      }

      id = R.id.backpaymentTextView;
      TextView backpaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (backpaymentTextView == null) {
        break missingId;
      }

      id = R.id.buyoutContainer;
      RelativeLayout buyoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyoutContainer == null) {
        break missingId;
      }

      id = R.id.buyoutLabel;
      TextView buyoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyoutLabel == null) {
        break missingId;
      }

      id = R.id.buyoutTextView;
      TextView buyoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyoutTextView == null) {
        break missingId;
      }

      id = R.id.takingContainer;
      RelativeLayout takingContainer = ViewBindings.findChildViewById(rootView, id);
      if (takingContainer == null) {
        break missingId;
      }

      id = R.id.takingLabel;
      TextView takingLabel = ViewBindings.findChildViewById(rootView, id);
      if (takingLabel == null) {
        break missingId;
      }

      id = R.id.takingTextView;
      TextView takingTextView = ViewBindings.findChildViewById(rootView, id);
      if (takingTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new BuyoutSummaryBinding((LinearLayout) rootView, backpaymentContainer,
          backpaymentDetailsEditText, backpaymentDetailsInputLayout, backpaymentLabel,
          backpaymentTextView, buyoutContainer, buyoutLabel, buyoutTextView, takingContainer,
          takingLabel, takingTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
