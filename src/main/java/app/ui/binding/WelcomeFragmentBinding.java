/*
 * Binds the layout welcome_fragment: a LinearLayout with an accept control, a country-suggestion
 * text, a progress bar, a title and a country-suggestion container. inflate creates the tree,
 * optionally attaches it and calls bind. bind looks up the five children in a fixed order and
 * stops at the first one that is absent. Only when all five are found does it cast the root and
 * build the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/welcome_fragment.
 */
public final class WelcomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout may use a TextView or a subclass such as Button under this
   * id.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final TextView countrySuggestionTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Held as a plain View, so a view of any class under this id is accepted.
   */
  @NonNull
  public final View welcomeScreenCountrySuggestionContainer;

  private WelcomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptButton,
      @NonNull TextView countrySuggestionTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTextView, @NonNull View welcomeScreenCountrySuggestionContainer) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.countrySuggestionTextView = countrySuggestionTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
    this.welcomeScreenCountrySuggestionContainer = welcomeScreenCountrySuggestionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order is acceptButton, countrySuggestionTextView, progressBar, titleTextView,
    // welcomeScreenCountrySuggestionContainer; the error names whichever of these is the first one
    // missing.
    missingId: {
      id = R.id.acceptButton;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.countrySuggestionTextView;
      TextView countrySuggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (countrySuggestionTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.welcomeScreenCountrySuggestionContainer;
      // With View as the target type, this lookup can fail only when the id is absent, never on a
      // class mismatch.
      View welcomeScreenCountrySuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeScreenCountrySuggestionContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; a root of another
      // type throws ClassCastException.
      return new WelcomeFragmentBinding((LinearLayout) rootView, acceptButton,
          countrySuggestionTextView, progressBar, titleTextView,
          welcomeScreenCountrySuggestionContainer);
    }
    // id still holds the id of the lookup that broke out, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
