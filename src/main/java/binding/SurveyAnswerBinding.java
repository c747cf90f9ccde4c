package binding;

import util.codec.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.mibetec.client.ui.onboarding_survey.survey.views.SurveyAnswerView;

/**
 * The layout is a single SurveyAnswerView with no child views looked up.
 */
public final class SurveyAnswerBinding implements ViewBinding {
    @NonNull
    private final SurveyAnswerView rootView;

    private SurveyAnswerBinding(@NonNull SurveyAnswerView rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflate a new instance of this layout from the given LayoutInflater as a child of the
     * given parent ViewGroup. Optionally will attach the new instance to the given parent.
     */
    @NonNull
    public static SurveyAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false lets parent supply layout params while still returning the new
        // root; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.surveyAnswer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to a new instance of this binding.
     */
    @NonNull
    public static SurveyAnswerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new SurveyAnswerBinding((SurveyAnswerView) rootView);
    }

    @Override
    @NonNull
    public SurveyAnswerView getRoot() {
        return rootView;
    }
}
