/*
 * Typed holder for the survey_question layout, whose root is a SurveyQuestionView. bind finds the
 * answers LinearLayout and the question TextView beneath it, and inflate builds the layout before
 * binding it.
 */
package ru.mibetec.client.ui.survey.databinding;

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

import ru.mibetec.client.ui.survey.shared.views.SurveyQuestionView;

/**
 * Binding for layout/survey_question.
 */
public final class SurveyQuestionBinding implements ViewBinding {
  /**
   * The root is the custom SurveyQuestionView, so getRoot returns it without a cast.
   */
  @NonNull
  private final SurveyQuestionView rootView;

  @NonNull
  public final LinearLayout answersContainer;

  @NonNull
  public final TextView questionText;

  private SurveyQuestionBinding(@NonNull SurveyQuestionView rootView,
      @NonNull LinearLayout answersContainer, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answersContainer = answersContainer;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public SurveyQuestionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation; attachToParent true adds the root
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionBinding bind(@NonNull View rootView) {
    // id is set before each lookup and the break leaves it there. So a missing answersContainer is
    // reported even when questionText is also missing.
    int id;
    missingId: {
      id = R.id.answersContainer;
      LinearLayout answersContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SurveyQuestionView.
      return new SurveyQuestionBinding((SurveyQuestionView) rootView, answersContainer,
          questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
