/*
 * Typed holder for the onboarding_outro_fragment layout. bind finds backBtn, nextBtn, subtitle and
 * title under a LinearLayout root, and a binding exists only if all four are found. Unlike the
 * intro layout, backBtn is held as a plain View, so callers can set click listeners on it but not
 * text without a cast.
 */
package ru.mibetec.client.ui.onboarding_survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/onboarding_outro_fragment.
 */
public final class OnboardingOutroFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private OnboardingOutroFragmentBinding(@NonNull LinearLayout rootView, @NonNull View backBtn,
      @NonNull TextView nextBtn, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOutroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.onboarding_outro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOutroFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves it on the first missing view, which
    // getResourceName turns into the name shown in the exception.
    int id;
    missingId: {
      id = R.id.backBtn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new OnboardingOutroFragmentBinding((LinearLayout) rootView, backBtn, nextBtn, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
