/*
 * Gives typed references to the views of the survey fragment layout, so callers use them without
 * looking them up. inflate builds the layout unattached, adds it to the parent only when asked,
 * and hands it to bind. bind looks up each required child by id in a fixed order. It returns a
 * binding over all five views, or throws an exception that names the first id it could not find.
 */
package surveybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.SupportScrollView;

/**
 * Binding for layout/fragment_survey.
 */
public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is not the rootView field, which is a
   * LinearLayout child with the id rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SupportScrollView scrollView;

  @NonNull
  public final TextView titleView;

  private FragmentSurveyBinding(@NonNull FrameLayout root, @NonNull TextView descriptionView,
      @NonNull LinearLayout questionsContainer, @NonNull LinearLayout rootView,
      @NonNull SupportScrollView scrollView, @NonNull TextView titleView) {
    this.root = root;
    this.descriptionView = descriptionView;
    this.questionsContainer = questionsContainer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still gives the view the parent's layout params, and it
    // returns the new view rather than the parent; the add happens separately below.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that was
    // missing, so the code after the block can report which view is absent.
    missingId: {
      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the parameter rootView, which is the
      // layout root itself.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SupportScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSurveyBinding((FrameLayout) rootView, descriptionView, questionsContainer,
          rootView_, scrollView, titleView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
