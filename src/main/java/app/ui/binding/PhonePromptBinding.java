/*
 * Binds a ConstraintLayout screen for entering a phone number. It holds a toolbar, title and
 * subtitle text views, a phone edit text inside a custom text input layout, and an action area
 * made of a FrameLayout with an image and a progress bar. inflate inflates the layout and calls
 * bind. bind casts the root and resolves eight children by id in a fixed order. Any missing child
 * makes bind throw a NullPointerException naming that id, so a returned binding always has every
 * field set.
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

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;
import ru.mibetec.base.ui.views.ToolbarPlus;

public final class PhonePromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child view. bind assigns the root itself here, so contentLayout and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * fab, fabImageView and fabProgressBar are three separate references. The image and the progress
   * bar are searched for from the root, not from inside fab.
   */
  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  /**
   * Resolved from the id layoutToolbar, which differs from the field name, so a failure message
   * names layoutToolbar.
   */
  @NonNull
  public final ToolbarPlus toolbar;

  @NonNull
  public final FocusAwareEditText phoneEditText;

  @NonNull
  public final CustomTextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private PhonePromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout fab,
      @NonNull ImageView fabImageView, @NonNull ProgressBar fabProgressBar,
      @NonNull ToolbarPlus toolbar, @NonNull FocusAwareEditText phoneEditText,
      @NonNull CustomTextInputLayout phoneTextInputLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.toolbar = toolbar;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached and added by hand only when attachToParent is true. That flag
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static PhonePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonePromptBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing id can be reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // Of the eight lookups, this is the only one whose id name differs from the variable it
      // fills.
      id = R.id.layoutToolbar;
      ToolbarPlus toolbar = (ToolbarPlus) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      FocusAwareEditText phoneEditText = (FocusAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      CustomTextInputLayout phoneTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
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

      return new PhonePromptBinding((ConstraintLayout) rootView, contentLayout, fab, fabImageView,
          fabProgressBar, toolbar, phoneEditText, phoneTextInputLayout, subtitleTextView,
          titleTextView);
    }
    // id holds whichever lookup last returned null. For a layout missing only phoneEditText, the
    // four earlier lookups succeed and the message names phoneEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
