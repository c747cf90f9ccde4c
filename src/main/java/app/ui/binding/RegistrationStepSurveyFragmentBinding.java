/*
 * Binds the survey step of registration: a BaseConstraintLayout root that hosts a fragment
 * container and a floating action area made of a frame, an image and a progress bar. inflate
 * creates the views from the layout and delegates to bind. bind casts the root, then looks up the
 * four children in order and builds the binding. If a child is missing it throws, naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;

public final class RegistrationStepSurveyFragmentBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * The root view itself, obtained by casting rather than by lookup; getRoot returns the same
   * object.
   */
  @NonNull
  public final BaseConstraintLayout rootContainer;

  @NonNull
  public final FrameLayout fab;

  /**
   * Looked up from rootView, not from fab, so bind only needs this view somewhere under the root.
   */
  @NonNull
  public final ImageView fabImageView;

  @NonNull
  public final ProgressBar fabProgressBar;

  /**
   * Holds a child fragment in the layout; the binding only keeps the reference and does no
   * fragment transaction.
   */
  @NonNull
  public final FragmentContainerView surveyFragmentContainer;

  private RegistrationStepSurveyFragmentBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout rootContainer, @NonNull FrameLayout fab,
      @NonNull ImageView fabImageView, @NonNull ProgressBar fabProgressBar,
      @NonNull FragmentContainerView surveyFragmentContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.fab = fab;
    this.fabImageView = fabImageView;
    this.fabProgressBar = fabProgressBar;
    this.surveyFragmentContainer = surveyFragmentContainer;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.registration_step_survey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepSurveyFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any id is assigned, and a wrong root type throws ClassCastException
      // instead of the missing-view error. Every break below follows an assignment to id, so id is
      // always set when the error path reads it.
      BaseConstraintLayout rootContainer = (BaseConstraintLayout) rootView;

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

      id = R.id.surveyFragmentContainer;
      FragmentContainerView surveyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyFragmentContainer == null) {
        break missingId;
      }

      return new RegistrationStepSurveyFragmentBinding((BaseConstraintLayout) rootView,
          rootContainer, fab, fabImageView, fabProgressBar, surveyFragmentContainer);
    }
    // Converts the last assigned id, that of the lookup that returned null, into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
