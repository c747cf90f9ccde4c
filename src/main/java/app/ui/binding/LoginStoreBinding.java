/*
 * Binds the fragment_login_store layout, a ConstraintLayout root, to one object that exposes ten
 * looked-up children plus the root again as container. The children are an email edit text and its
 * input layout, a password edit text with its input layout and visibility button, a
 * forgot-password TextView, a bottom actions ConstraintLayout, and a FrameLayout, ImageView and
 * ProgressBar named fab, fabImageView and fabProgressBar. inflate produces the view tree and
 * defers to bind. bind checks every child before constructing, so the private constructor only
 * ever receives non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseEditText;
import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class LoginStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActionsContainer;

  @NonNull
  public final FocusAwareEditText emailEditText;

  @NonNull
  public final CustomTextInputLayout emailTextInputLayout;

  /**
   * The field is a FrameLayout; its image and progress bar are bound as separate fields, each
   * found by its own id.
   */
  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final TextView forgotPasswordTextView;

  /**
   * Typed as BaseEditText, unlike emailEditText, so the view with this id must be a BaseEditText
   * or a subclass of it.
   */
  @NonNull
  public final BaseEditText passwordEditText;

  @NonNull
  public final CustomTextInputLayout passwordTextInputLayout;

  @NonNull
  public final ImageButton passwordVisibilityButton;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  private LoginStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionsContainer, @NonNull FocusAwareEditText emailEditText,
      @NonNull CustomTextInputLayout emailTextInputLayout, @NonNull FrameLayout fab,
      @NonNull ImageView fabImageView, @NonNull ProgressBar fabProgressBar,
      @NonNull TextView forgotPasswordTextView, @NonNull BaseEditText passwordEditText,
      @NonNull CustomTextInputLayout passwordTextInputLayout,
      @NonNull ImageButton passwordVisibilityButton, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bottomActionsContainer = bottomActionsContainer;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityButton = passwordVisibilityButton;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the caller must pass a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_login_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // If passwordEditText is absent, the seven lookups before it succeed and the eighth breaks out
    // with id still R.id.passwordEditText. The two lookups after it are never tried.
    missingId: {
      id = R.id.bottomActionsContainer;
      ConstraintLayout bottomActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionsContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      FocusAwareEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      CustomTextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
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

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      BaseEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      CustomTextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordVisibilityButton;
      ImageButton passwordVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityButton == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the root, so the root cannot be found
      // through it. container is therefore the root cast directly, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LoginStoreBinding((ConstraintLayout) rootView, bottomActionsContainer,
          emailEditText, emailTextInputLayout, fab, fabImageView, fabProgressBar,
          forgotPasswordTextView, passwordEditText, passwordTextInputLayout,
          passwordVisibilityButton, container);
    }
    // The message joins the fixed prefix with the package:type/name form from getResourceName, for
    // example ending in :id/passwordEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
