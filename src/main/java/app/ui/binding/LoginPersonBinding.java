/*
 * Binds a ConstraintLayout-rooted layout, inflated from fragment_login_person, to final typed
 * fields for its identified child views. inflate builds the tree and hands the root to bind. bind
 * checks each child id in declaration order and throws a NullPointerException naming the first
 * absent one. rootLayout is not a child lookup but the root itself, so it always equals getRoot().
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

public final class LoginPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomActionsContainer;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final BaseEditText passwordEditText;

  @NonNull
  public final CustomTextInputLayout passwordTextInputLayout;

  @NonNull
  public final ImageButton passwordVisibilityButton;

  @NonNull
  public final FocusAwareEditText phoneEditText;

  @NonNull
  public final CustomTextInputLayout phoneTextInputLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are positional and several share types, such as the two CustomTextInputLayout
   * values and the three ConstraintLayout values. bind must pass them in exactly this order.
   */
  private LoginPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomActionsContainer,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar,
      @NonNull TextView forgotPasswordTextView, @NonNull BaseEditText passwordEditText,
      @NonNull CustomTextInputLayout passwordTextInputLayout,
      @NonNull ImageButton passwordVisibilityButton, @NonNull FocusAwareEditText phoneEditText,
      @NonNull CustomTextInputLayout phoneTextInputLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomActionsContainer = bottomActionsContainer;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityButton = passwordVisibilityButton;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws instead of returning null when a child is missing. A view of the wrong class under a
   * known id fails with ClassCastException at its assignment.
   */
  @NonNull
  public static LoginPersonBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, if fab is found but fabImageView is not,
      // the break leaves id at R.id.fabImageView, and that is the id the exception names.
      id = R.id.bottomActionsContainer;
      ConstraintLayout bottomActionsContainer = ViewBindings.findChildViewById(view, id);
      if (bottomActionsContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FrameLayout fab = ViewBindings.findChildViewById(view, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabImageView;
      ImageView fabImageView = ViewBindings.findChildViewById(view, id);
      if (fabImageView == null) {
        break missingId;
      }

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(view, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTextView;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(view, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      BaseEditText passwordEditText = ViewBindings.findChildViewById(view, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      CustomTextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(view, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordVisibilityButton;
      ImageButton passwordVisibilityButton = ViewBindings.findChildViewById(view, id);
      if (passwordVisibilityButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      FocusAwareEditText phoneEditText = ViewBindings.findChildViewById(view, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      CustomTextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(view, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      // Taken from the argument only after all child lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) view;

      return new LoginPersonBinding((ConstraintLayout) view, bottomActionsContainer, fab,
          fabImageView, fabProgressBar, forgotPasswordTextView, passwordEditText,
          passwordTextInputLayout, passwordVisibilityButton, phoneEditText, phoneTextInputLayout,
          rootLayout);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoginPersonBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the new root. Attaching to parent is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_login_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree, so a layout lacking any expected id fails right here instead of
    // at the first use of a field.
    return bind(root);
  }
}
