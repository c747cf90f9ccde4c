/*
 * Binds the seven required child views of the insurance input layout to public final fields.
 * inflate creates the view tree and forwards its root to bind, which finds each child by ID and
 * builds the binding only when every one is present. The RelativeLayout root is held privately and
 * returned by getRoot; no public field refers to it. A missing child ends bind with a
 * NullPointerException that names its ID.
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

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeOrderInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomPadding;

  /**
   * A RelativeLayout found below the root by ID; it is a different object from the root, even
   * though both have the same class.
   */
  @NonNull
  public final RelativeLayout innerContainer;

  @NonNull
  public final TextView insuranceConditionsTv;

  @NonNull
  public final FocusAwareEditText insuranceEditText;

  @NonNull
  public final CustomTextInputLayout insuranceInputLayout;

  @NonNull
  public final LinearLayout insuranceWarningLinearLayout;

  @NonNull
  public final TextView insuranceWarningTextView;

  private ComposeOrderInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomPadding, @NonNull RelativeLayout innerContainer,
      @NonNull TextView insuranceConditionsTv, @NonNull FocusAwareEditText insuranceEditText,
      @NonNull CustomTextInputLayout insuranceInputLayout,
      @NonNull LinearLayout insuranceWarningLinearLayout,
      @NonNull TextView insuranceWarningTextView) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.innerContainer = innerContainer;
    this.insuranceConditionsTv = insuranceConditionsTv;
    this.insuranceEditText = insuranceEditText;
    this.insuranceInputLayout = insuranceInputLayout;
    this.insuranceWarningLinearLayout = insuranceWarningLinearLayout;
    this.insuranceWarningTextView = insuranceWarningTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since addView is then
   * called on it directly.
   */
  @NonNull
  public static ComposeOrderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind later
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.compose_order_insurance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderInsuranceBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each null lookup breaks out of this block with id set to the ID just tried, which skips the
    // constructor.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      RelativeLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.insuranceConditionsTv;
      TextView insuranceConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceConditionsTv == null) {
        break missingId;
      }

      id = R.id.insuranceEditText;
      FocusAwareEditText insuranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEditText == null) {
        break missingId;
      }

      // The input layout and the insurance edit text are checked under separate IDs; a layout that
      // lacks either one makes bind throw.
      id = R.id.insuranceInputLayout;
      CustomTextInputLayout insuranceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInputLayout == null) {
        break missingId;
      }

      id = R.id.insuranceWarningLinearLayout;
      LinearLayout insuranceWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.insuranceWarningTextView;
      TextView insuranceWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceWarningTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all seven children have been found.
      return new ComposeOrderInsuranceBinding((RelativeLayout) rootView, bottomPadding,
          innerContainer, insuranceConditionsTv, insuranceEditText, insuranceInputLayout,
          insuranceWarningLinearLayout, insuranceWarningTextView);
    }
    // For example, without insuranceWarningTextView, id still holds that view's ID here, so the
    // message ends in id/insuranceWarningTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
