/*
 * Typed holder for the fragment_standalone_survey layout. inflate builds the tree, and bind
 * resolves eight child views under a FrameLayout root: the action button and its container, a
 * BaseFrameLayout blocking view, the close button, subtitle, success container and message, and
 * the FrameLayout that hosts the survey. Every lookup must succeed or bind throws, so all public
 * fields are non-null once a binding exists.
 */
package ru.mibetec.client.ui.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseFrameLayout;

/**
 * Binding for layout/fragment_standalone_survey.
 */
public final class FragmentStandaloneSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View actionContainer;

  /**
   * Held as BaseFrameLayout so its own methods are usable without a cast; a view with this id but
   * another class makes bind fail with ClassCastException.
   */
  @NonNull
  public final BaseFrameLayout blockingView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View successContainer;

  @NonNull
  public final TextView successMessage;

  /**
   * Typed as FrameLayout rather than View, so children can be added to it directly through this
   * field.
   */
  @NonNull
  public final FrameLayout surveyContainer;

  private FragmentStandaloneSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionButton, @NonNull View actionContainer,
      @NonNull BaseFrameLayout blockingView, @NonNull View closeButton,
      @NonNull TextView subtitleText, @NonNull View successContainer,
      @NonNull TextView successMessage, @NonNull FrameLayout surveyContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionContainer = actionContainer;
    this.blockingView = blockingView;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.successContainer = successContainer;
    this.successMessage = successMessage;
    this.surveyContainer = surveyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandaloneSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only provides layout params; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_standalone_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandaloneSurveyBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so on a break it names the failing view. For example,
    // with actionButton through closeButton present but subtitleText absent, the exception names
    // subtitleText and the remaining three lookups are skipped.
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.blockingView;
      BaseFrameLayout blockingView = ViewBindings.findChildViewById(rootView, id);
      if (blockingView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.successContainer;
      View successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.surveyContainer;
      FrameLayout surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws if the root is not a
      // FrameLayout.
      return new FragmentStandaloneSurveyBinding((FrameLayout) rootView, actionButton,
          actionContainer, blockingView, closeButton, subtitleText, successContainer,
          successMessage, surveyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
