/*
 * Gives typed access to the new password screen: toolbar, title and subtitle, the password input
 * with its visibility toggle, and a floating button made of a frame layout, an image and a
 * progress bar. inflate builds the layout and passes it to bind, and bind can also wrap a view
 * that is already inflated. bind first takes the root as the container and then resolves nine
 * children by id in a fixed order. The first one missing ends the search with an exception naming
 * its id, so every field of a returned binding is non-null.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;
import ru.mibetec.base.ui.views.ToolbarPlus;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewPasswordPromptBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, exposed under its own name; it is never a separate child.
   */
  public final ConstraintLayout container;

  public final FrameLayout fab;

  public final ImageView fabImageView;

  public final ProgressBar fabProgressBar;

  public final ToolbarPlus layoutToolbar;

  public final FocusAwareEditText passwordEditText;

  public final CustomTextInputLayout passwordTextInputLayout;

  public final ImageButton passwordVisibilityButton;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  private NewPasswordPromptBinding(ConstraintLayout rootView,
      ConstraintLayout container, FrameLayout fab,
      ImageView fabImageView, ProgressBar fabProgressBar,
      ToolbarPlus layoutToolbar, FocusAwareEditText passwordEditText,
      CustomTextInputLayout passwordTextInputLayout,
      ImageButton passwordVisibilityButton, TextView subtitleTextView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.layoutToolbar = layoutToolbar;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityButton = passwordVisibilityButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NewPasswordPromptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so it gets the parent's layout params. It is
    // attached only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_password_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewPasswordPromptBinding bind(View rootView) {
    // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
    // even when every child is present.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Order matters only for the error: with fab and titleTextView both absent, id is still
    // R.id.fab at the break, and that is the name reported.
    missingId: {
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

      id = R.id.layoutToolbar;
      ToolbarPlus layoutToolbar = (ToolbarPlus) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      FocusAwareEditText passwordEditText = (FocusAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      CustomTextInputLayout passwordTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordVisibilityButton;
      ImageButton passwordVisibilityButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and container, so getRoot() and
      // container return the same view.
      return new NewPasswordPromptBinding((ConstraintLayout) rootView, container, fab, fabImageView,
          fabProgressBar, layoutToolbar, passwordEditText, passwordTextInputLayout,
          passwordVisibilityButton, subtitleTextView, titleTextView);
    }
    // A NullPointerException carrying the resource name, for example
    // "<package>:id/passwordEditText", rather than a null field later on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
