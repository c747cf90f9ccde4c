/*
 * Binds the phone step of registration. The root ConstraintLayout holds title, subtitle and
 * eulaTextView text views, a phone edit text wrapped in a custom text input layout, and a
 * FrameLayout action area with an image and a progress bar. inflate builds it from the step's
 * layout and passes it to bind. bind resolves the seven children in a fixed order and throws on
 * the first missing one, naming its id. Unlike the phone prompt binding, it has an eulaTextView
 * and no toolbar.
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

public final class RegistrationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, because bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView eulaTextView;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  /**
   * The cast in bind requires the view under phoneEditText in the layout to be a
   * FocusAwareEditText. Another EditText class there would throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FocusAwareEditText phoneEditText;

  @NonNull
  public final CustomTextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private RegistrationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView eulaTextView,
      @NonNull FrameLayout fab, @NonNull ImageView fabImageView,
      @NonNull ProgressBar fabProgressBar, @NonNull FocusAwareEditText phoneEditText,
      @NonNull CustomTextInputLayout phoneTextInputLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.eulaTextView = eulaTextView;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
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
   * The view is inflated with attach set to false and added manually only when attachToParent is
   * true, so bind always receives the inflated view itself as its root. A true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static RegistrationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_step_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPhoneBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // eulaTextView is checked first. If it is missing, none of the fab or phone views are looked
      // up and the message names eulaTextView.
      id = R.id.eulaTextView;
      TextView eulaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eulaTextView == null) {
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

      return new RegistrationPhoneBinding((ConstraintLayout) rootView, contentLayout, eulaTextView,
          fab, fabImageView, fabProgressBar, phoneEditText, phoneTextInputLayout, subtitleTextView,
          titleTextView);
    }
    // The reported name comes from the last id assigned before the break. For example, a layout
    // missing only titleTextView passes six lookups and then names titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
