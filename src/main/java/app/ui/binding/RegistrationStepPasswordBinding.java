/*
 * Binds the password step of registration: title and body texts, a FocusAwareEditText inside a
 * CustomTextInputLayout, an ImageButton named passwordVisibilityButton, and a FrameLayout fab with
 * an icon and a progress bar. inflate builds the layout and passes its root to bind. bind takes
 * contentLayout from the root and checks seven child ids in order, returning a full instance or
 * throwing with the first missing name. Its structure follows RegistrationStepNameBinding, with
 * one extra view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class RegistrationStepPasswordBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root rather than by a
   * child lookup.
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

  @NonNull
  public final FocusAwareEditText passwordEditText;

  @NonNull
  public final CustomTextInputLayout passwordTextInputLayout;

  /**
   * Required like every other field; a layout without this id makes bind throw.
   */
  @NonNull
  public final ImageButton passwordVisibilityButton;

  @NonNull
  public final TextView titleTextView;

  private RegistrationStepPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView bodyTextView,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar, @NonNull FocusAwareEditText passwordEditText,
      @NonNull CustomTextInputLayout passwordTextInputLayout,
      @NonNull ImageButton passwordVisibilityButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyTextView = bodyTextView;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityButton = passwordVisibilityButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.registration_step_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root of another type fails with ClassCastException before any
      // child is checked. This step cannot produce a null, so id is not set for it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // fab and its icon and progress bar are located independently from the root, so bind does
      // not check that they are nested.
      id = R.id.fab;
      FrameLayout fab = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fabImageView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      // The edit text and its input layout are separate lookups; if both are missing,
      // passwordEditText is the one named, because it comes first.
      id = R.id.passwordEditText;
      FocusAwareEditText passwordEditText = (FocusAwareEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      CustomTextInputLayout passwordTextInputLayout =
          (CustomTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // Checked after the input views, so it is reported only when every earlier lookup succeeded.
      id = R.id.passwordVisibilityButton;
      ImageButton passwordVisibilityButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView fills both the root and, through
      // the earlier cast, contentLayout.
      return new RegistrationStepPasswordBinding((ConstraintLayout) rootView, contentLayout,
          bodyTextView, fab, fabImageView, fabProgressBar, passwordEditText,
          passwordTextInputLayout, passwordVisibilityButton, titleTextView);
    }
    // The message names the first failed lookup in order. For example, if both fabImageView and
    // titleView are absent, only fabImageView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
