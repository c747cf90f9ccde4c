/*
 * Binds ten required children of a LinearLayout-rooted layout to public final fields. They include
 * a TextInputLayout, a ProgressBar and a project verification-code view. Callers go through
 * inflate, which builds the tree, or through bind with an existing root. bind checks each id in
 * turn and throws on the first one missing, so the private constructor never receives null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.VerificationCodeView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class PhoneNumberValidationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all ten lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  /**
   * TextInputLayout is a container, and the edit field inside it is not bound here. That field has
   * to be reached through this layout, for example with getEditText.
   */
  @NonNull
  public final TextInputLayout phoneConfirmationTextInputLayout;

  @NonNull
  public final TextView sendAgainTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Found with an id from another library's R class, so the layout must declare the toolbar with
   * that exact id.
   */
  @NonNull
  public final ToolbarPlus toolbar;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Private, so only bind creates instances. Three parameters are TextViews, so their order must
   * match bind's call exactly or the wrong text views would be bound without a compile error.
   */
  private PhoneNumberValidationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView bodyTextView, @NonNull FrameLayout fab,
      @NonNull ImageView fabImageView, @NonNull ProgressBar fabProgressBar,
      @NonNull TextInputLayout phoneConfirmationTextInputLayout, @NonNull TextView sendAgainTextView,
      @NonNull TextView titleTextView, @NonNull ToolbarPlus toolbar,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bodyTextView = bodyTextView;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.phoneConfirmationTextInputLayout = phoneConfirmationTextInputLayout;
    this.sendAgainTextView = sendAgainTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-generated layout params.
    // The result is still the inflated root that bind needs.
    View root = inflater.inflate(R.layout.phone_number_validation_fragment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberValidationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Setting id before every lookup means that after a break it names the first missing view in
    // this order.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches only below rootView, so the root itself cannot satisfy any of
      // these ids.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabImageView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.phoneConfirmationTextInputLayout;
      TextInputLayout phoneConfirmationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationTextInputLayout == null) {
        break missingId;
      }

      id = R.id.sendAgainTextView;
      TextView sendAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The id is resolved from a different R class. If that resource is removed or renamed there,
      // this line stops compiling rather than failing at runtime.
      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new PhoneNumberValidationFragmentBinding((LinearLayout) rootView, backButton,
          bodyTextView, fab, fabImageView, fabProgressBar, phoneConfirmationTextInputLayout,
          sendAgainTextView, titleTextView, toolbar, verificationCodeView);
    }
    // Example: with every view up to sendAgainTextView present but titleTextView absent, id is
    // R.id.titleTextView, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
