/*
 * Typed holder for the onboarding_fragment layout. inflate creates the layout and hands its root
 * to bind. bind looks up six child views by id, keeps them in final fields, and throws as soon as
 * one is absent. Callers then reach the pager, buttons and title through the fields, and getRoot
 * gives back the ConstraintLayout root.
 */
package ru.mibetec.client.ui.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/onboarding_fragment.
 */
public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * restartButton.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView pager;

  @NonNull
  public final View restartButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleView;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull TextView nextButton, @NonNull RecyclerView pager, @NonNull View restartButton,
      @NonNull TextView skipButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.nextButton = nextButton;
    this.pager = pager;
    this.restartButton = restartButton;
    this.skipButton = skipButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params and the view is
    // added by hand below; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id just looked up, so after a break it names the first missing view. For
    // example, if container is found but nextButton is not, the exception names nextButton and the
    // later lookups never run.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      RecyclerView pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.restartButton;
      View restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed root is not a
      // ConstraintLayout.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, container, nextButton,
          pager, restartButton, skipButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
