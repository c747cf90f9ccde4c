/*
 * Binds the fragment_sms_code_prompt layout, exposing a ConstraintLayout root and ten view fields.
 * These are a floating action area made of a frame, an image and a progress bar; a toolbar; a text
 * input layout; resend, subtitle and title text views; and a verification code view. inflate
 * creates the tree and passes it to bind, which resolves nine children by id and throws with the
 * first missing id's name. The container field is the root itself rather than a found child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenberel.delivery.client.ui.registration.presentation.registration_step.phone_confirmation.VerificationCodeView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class SmsCodePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImage;

  @NonNull
  public final ProgressBar fabProgress;

  @NonNull
  public final ToolbarPlus toolbar;

  @NonNull
  public final TextInputLayout phoneConfirmationInput;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VerificationCodeView verificationCode;

  private SmsCodePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fab, @NonNull ImageView fabImage,
      @NonNull ProgressBar fabProgress, @NonNull ToolbarPlus toolbar,
      @NonNull TextInputLayout phoneConfirmationInput, @NonNull TextView resendCode,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull VerificationCodeView verificationCode) {
    this.rootView = rootView;
    this.container = container;
    this.fab = fab;
    this.fabImage = fabImage;
    this.fabProgress = fabProgress;
    this.toolbar = toolbar;
    this.phoneConfirmationInput = phoneConfirmationInput;
    this.resendCode = resendCode;
    this.subtitle = subtitle;
    this.title = title;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCodePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sms_code_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCodePromptBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // No id lookup is made for container, so id is first assigned at the fab step and is always
    // set before any break.
    missingId: {
      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImage = ViewBindings.findChildViewById(rootView, id);
      if (fabImage == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgress = ViewBindings.findChildViewById(rootView, id);
      if (fabProgress == null) {
        break missingId;
      }

      // The toolbar field is read from the layoutToolbar id.
      id = R.id.layoutToolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.phoneConfirmationTextInputLayout;
      TextInputLayout phoneConfirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmationInput == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      VerificationCodeView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new SmsCodePromptBinding((ConstraintLayout) rootView, container, fab, fabImage,
          fabProgress, toolbar, phoneConfirmationInput, resendCode, subtitle, title,
          verificationCode);
    }
    // The message carries the resource name of the first view not found, in the lookup order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
