/*
 * Binds the name step of registration: title and body texts, a FocusAwareEditText inside a
 * CustomTextInputLayout, and a FrameLayout fab with an ImageView and a ProgressBar. inflate builds
 * the layout and hands its root to bind. bind takes contentLayout from the root itself, resolves
 * the six children by id, and throws naming the first missing one. All fields are final and
 * non-null once bind returns.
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

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class RegistrationStepNameBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is taken from the root, not looked up.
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
  public final FocusAwareEditText nameEditText;

  @NonNull
  public final CustomTextInputLayout nameTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  private RegistrationStepNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView bodyTextView,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar, @NonNull FocusAwareEditText nameEditText,
      @NonNull CustomTextInputLayout nameTextInputLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bodyTextView = bodyTextView;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added to it directly.
    View root = inflater.inflate(R.layout.registration_step_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists. This step cannot fail by null, so it
      // never sets id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      // fab, fabImageView and fabProgressBar are each searched from the root, not from inside fab,
      // so their nesting is not checked here.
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

      id = R.id.nameEditText;
      FocusAwareEditText nameEditText = (FocusAwareEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      // The input layout is looked up separately from nameEditText, so each must carry its own id.
      id = R.id.nameTextInputLayout;
      CustomTextInputLayout nameTextInputLayout = (CustomTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as contentLayout.
      return new RegistrationStepNameBinding((ConstraintLayout) rootView, contentLayout,
          bodyTextView, fab, fabImageView, fabProgressBar, nameEditText, nameTextInputLayout,
          titleTextView);
    }
    // Only the six looked-up ids can appear in the message; a wrong root type fails earlier, by
    // cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
