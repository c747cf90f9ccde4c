/*
 * Binds layout fragment_white_label_signature to eleven typed view fields: buttons, texts, an
 * image, a progress bar, a snackbar container, a custom edit text and a material input layout.
 * inflate creates the tree and passes its root to bind. bind finds each id in a fixed order and
 * either returns a binding holding all eleven views or throws on the first one that is absent.
 */
package ru.mibetec.client.ui.white_label.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseEditText;

/**
 * Binding for layout/fragment_white_label_signature.
 */
public final class FragmentWhiteLabelSignatureBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view type for the close button without
   * breaking bind.
   */
  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView messageExampleImageView;

  @NonNull
  public final TextView messageExampleTextView;

  /**
   * The layout must declare this id as a ProgressBar or a subclass, because the result of the
   * lookup is used as that type.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView smsFeeTextView;

  /**
   * A FrameLayout inside the root, distinct from rootView itself, which is also a FrameLayout.
   */
  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * BaseEditText is a project view class, so the layout has to declare this id with that class or
   * a subclass of it.
   */
  @NonNull
  public final BaseEditText whiteLabelEditText;

  /**
   * A material TextInputLayout, so the layout needs the material components library on the
   * classpath.
   */
  @NonNull
  public final TextInputLayout whiteLabelInputLayout;

  private FragmentWhiteLabelSignatureBinding(@NonNull FrameLayout rootView,
      @NonNull View closeButton, @NonNull TextView hintTextView,
      @NonNull ImageView messageExampleImageView, @NonNull TextView messageExampleTextView,
      @NonNull ProgressBar progressView, @NonNull TextView saveButton,
      @NonNull TextView smsFeeTextView, @NonNull FrameLayout snackbarContainer,
      @NonNull TextView titleTextView, @NonNull BaseEditText whiteLabelEditText,
      @NonNull TextInputLayout whiteLabelInputLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.hintTextView = hintTextView;
    this.messageExampleImageView = messageExampleImageView;
    this.messageExampleTextView = messageExampleTextView;
    this.progressView = progressView;
    this.saveButton = saveButton;
    this.smsFeeTextView = smsFeeTextView;
    this.snackbarContainer = snackbarContainer;
    this.titleTextView = titleTextView;
    this.whiteLabelEditText = whiteLabelEditText;
    this.whiteLabelInputLayout = whiteLabelInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteLabelSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root of the layout comes back instead of the parent. The
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_white_label_signature, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteLabelSignatureBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path always reports the id that failed.
    int id;
    // The ids are checked in alphabetical order. For example, if both saveButton and titleTextView
    // are missing, only saveButton is reported, because it is checked first.
    missingId: {
      id = R.id.closeButton;
      // Looks among rootView's descendants only. It returns null on no match, which leads to the
      // break below.
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.messageExampleImageView;
      ImageView messageExampleImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageExampleImageView == null) {
        break missingId;
      }

      id = R.id.messageExampleTextView;
      TextView messageExampleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageExampleTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.smsFeeTextView;
      TextView smsFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsFeeTextView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whiteLabelEditText;
      // The assignment to BaseEditText needs the found view to be of that type. A view of another
      // class with this id fails the cast.
      BaseEditText whiteLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelEditText == null) {
        break missingId;
      }

      id = R.id.whiteLabelInputLayout;
      TextInputLayout whiteLabelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteLabelInputLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every @NonNull field gets a real view.
      return new FragmentWhiteLabelSignatureBinding((FrameLayout) rootView, closeButton,
          hintTextView, messageExampleImageView, messageExampleTextView, progressView, saveButton,
          smsFeeTextView, snackbarContainer, titleTextView, whiteLabelEditText,
          whiteLabelInputLayout);
    }
    // Turns the failed id into its resource name for the message. For example, a missing
    // smsFeeTextView is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
