/*
 * Binds the code confirmation step of registration. The root ConstraintLayout holds title and body
 * text views, a sendAgainTextView, a VerificationCodeView, a Material TextInputLayout, and an
 * action area made of a FrameLayout with an image and a progress bar. inflate builds it from its
 * layout and passes it to bind. bind resolves the eight children in order and throws a
 * NullPointerException naming the first one missing. Any binding that is returned therefore has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.VerificationCodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class RegistrationPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind stores the cast root here, so this field and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  /**
   * Resolved from the id phoneConfirmationTextInputLayout, so a missing view is reported under
   * that name rather than the field's.
   */
  @NonNull
  public final TextInputLayout phoneConfirmationInputLayout;

  @NonNull
  public final TextView sendAgainTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The cast in bind requires the view with this id to be a VerificationCodeView. A plain view
   * under the same id would throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final VerificationCodeView verificationCodeView;

  private RegistrationPhoneConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView bodyTextView,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar,
      @NonNull TextInputLayout phoneConfirmationInputLayout, @NonNull TextView sendAgainTextView,
      @NonNull TextView titleTextView, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyTextView = bodyTextView;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.phoneConfirmationInputLayout = phoneConfirmationInputLayout;
    this.sendAgainTextView = sendAgainTextView;
    this.titleTextView = titleTextView;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, if any, only provides layout params during inflation. The view is attached
   * afterwards, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static RegistrationPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_step_phone_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPhoneConfirmationBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.fab;
      FrameLayout fab = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fabImageView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      // The variable name and the id name differ here, so searching the layout for the field name
      // will not find this view.
      id = R.id.phoneConfirmationTextInputLayout;
      TextInputLayout phoneConfirmationInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationInputLayout == null) {
        break missingId;
      }

      id = R.id.sendAgainTextView;
      TextView sendAgainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendAgainTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Looked up last, so it is reached only after the seven earlier views are found. For
      // example, a layout missing only this view runs all seven earlier lookups and then names
      // verificationCodeView.
      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = (VerificationCodeView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new RegistrationPhoneConfirmationBinding((ConstraintLayout) rootView, contentLayout,
          bodyTextView, fab, fabImageView, fabProgressBar, phoneConfirmationInputLayout,
          sendAgainTextView, titleTextView, verificationCodeView);
    }
    // getResourceName turns the stored id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
