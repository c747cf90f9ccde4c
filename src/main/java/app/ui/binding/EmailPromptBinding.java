/*
 * Connects the email prompt screen layout to typed fields for its toolbar, texts, email input and
 * action button parts. inflate creates the tree and calls bind. bind casts the root to
 * ConstraintLayout first and then looks up eight required children in a fixed order. Only when all
 * eight are found does the private constructor receive them, and the root is stored twice, as
 * rootView and rootContainer. A missing child raises a NullPointerException naming the first
 * absent id.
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

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;
import ru.mibetec.base.ui.views.ToolbarPlus;

public final class EmailPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView. bind assigns both from the one cast root, so changing one
   * reference's view changes the other.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final FocusAwareEditText emailEditText;

  @NonNull
  public final CustomTextInputLayout emailTextInputLayout;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final ToolbarPlus layoutToolbar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private EmailPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull FocusAwareEditText emailEditText,
      @NonNull CustomTextInputLayout emailTextInputLayout, @NonNull FrameLayout fab,
      @NonNull ImageView fabImageView, @NonNull ProgressBar fabProgressBar,
      @NonNull ToolbarPlus layoutToolbar, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.layoutToolbar = layoutToolbar;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only contributes layout params. When
    // attachToParent is true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPromptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException even if a child is also missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.emailEditText;
      FocusAwareEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      // The view found under this id must be a CustomTextInputLayout. The generic lookup's result
      // is cast on assignment, so a view of another class fails with ClassCastException, not the
      // missing-id exception.
      CustomTextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      // fab, fabImageView and fabProgressBar are three separate required lookups. Removing any one
      // of them from the layout makes bind throw with that id.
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

      id = R.id.layoutToolbar;
      ToolbarPlus layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // This is the last check, so titleTextView appears in the message only when every earlier
      // lookup found its view.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new EmailPromptBinding((ConstraintLayout) rootView, rootContainer, emailEditText,
          emailTextInputLayout, fab, fabImageView, fabProgressBar, layoutToolbar, subtitleTextView,
          titleTextView);
    }
    // The id variable keeps the value set just before the failed lookup, and getResourceName turns
    // it into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
