/*
 * Binds an existing survey-question hierarchy, whose root must be a SurveyQuestionView, to its
 * options container and its question text. bind is the only way to create an instance. It looks up
 * both children by id and either returns a binding with both set or throws an error naming the
 * absent view.
 */
package binding;

import util.codec.SessionStore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mibetec.client.ui.onboarding_survey.survey.views.SurveyQuestionView;

public final class SurveyQuestionBinding implements ViewBinding {
    @NonNull
    private final SurveyQuestionView rootView;

    @NonNull
    public final FlexboxLayout optionsContainer;

    @NonNull
    public final TextView questionText;

    private SurveyQuestionBinding(
            @NonNull SurveyQuestionView rootView,
            @NonNull FlexboxLayout optionsContainer,
            @NonNull TextView questionText) {
        this.rootView = rootView;
        this.optionsContainer = optionsContainer;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public SurveyQuestionView getRoot() {
        return rootView;
    }

    /**
     * Bind an existing view hierarchy to a new instance of this binding.
     */
    @NonNull
    public static SurveyQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId : {
            // id is assigned before each lookup so the error below names the view that was not
            // found. If the options container is present but the text is not, id holds
            // SessionStore.labelTextId.
            id = SessionStore.optionsContainerId;
            FlexboxLayout optionsContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsContainer == null) {
                break missingId;
            }

            id = SessionStore.labelTextId;
            TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of the wrong type
            // surfaces here as a ClassCastException.
            return new SurveyQuestionBinding((SurveyQuestionView) rootView, optionsContainer, questionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
