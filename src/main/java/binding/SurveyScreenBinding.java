/*
 * Holds typed references to a survey screen's root and fifteen of its views, so screen code can
 * reach them directly. inflate builds LayoutIds.surveyScreen and passes the result to bind, which
 * may also be applied to a hierarchy that already exists. bind makes fourteen lookups by id in a
 * fixed sequence. The fifteenth view, the content layout, is the root itself. Any absent child
 * aborts with an exception naming it, so a returned binding never holds null.
 */
package binding;

import util.codec.SessionStore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.tabs.TabLayout;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.base.BaseLinearLayout;
import ru.mibetec.base.ui.views.LinkableTextView;
import ru.mibetec.base.ui.views.SupportScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import util.codec.LayoutIds;

public final class SurveyScreenBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinkableTextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final BaseLinearLayout headerLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * A Guideline only positions other views, yet bind still requires it to exist like the visible
     * views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final BaseLinearLayout optionsLayout;

    @NonNull
    public final BaseLinearLayout footerLayout;

    /**
     * Refers to the same object as getRoot returns, because bind assigns it by casting the root.
     */
    @NonNull
    public final BaseConstraintLayout contentLayout;

    @NonNull
    public final SupportScrollView scrollView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Filled from SessionStore.labelTextId, the same id field the other bindings here use for
     * their own text views. The lookup searches only this screen's hierarchy.
     */
    @NonNull
    public final TextView counterText;

    private SurveyScreenBinding(
            @NonNull BaseConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull LinkableTextView descriptionText,
            @NonNull TextView titleText,
            @NonNull BaseLinearLayout headerLayout,
            @NonNull TextView subtitleText,
            @NonNull Guideline guideline,
            @NonNull ImageView iconImage,
            @NonNull Button nextButton,
            @NonNull ImageView backImage,
            @NonNull BaseLinearLayout optionsLayout,
            @NonNull BaseLinearLayout footerLayout,
            @NonNull BaseConstraintLayout contentLayout,
            @NonNull SupportScrollView scrollView,
            @NonNull TabLayout tabLayout,
            @NonNull TextView counterText) {
        this.rootLayout = rootView;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.nextButton = nextButton;
        this.backImage = backImage;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.counterText = counterText;
    }

    /**
     * Inflate a new instance of this layout from the given LayoutInflater as a child of the
     * given parent ViewGroup. Optionally will attach the new instance to the given parent.
     */
    @NonNull
    public static SurveyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given so the inflater can derive layout params, while attaching happens
        // separately. parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.surveyScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to a new instance of this binding.
     */
    @NonNull
    public static SurveyScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // id is overwritten before every lookup and never after, so its value at a break is the id
        // just tried. For example, if the first eight views exist but the back image, ninth in
        // order, does not, control leaves with id equal to SessionStore.backImageId and the
        // message names that resource.
        missingId : {
            id = SessionStore.progressBarId;
            // Each cast trusts the layout. If a view with the id exists but has another type, a
            // ClassCastException is thrown instead of the missing-view error, and the same holds
            // for every cast in this block.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = SessionStore.descriptionTextId;
            LinkableTextView descriptionText = (LinkableTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = SessionStore.titleTextId;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = SessionStore.headerLayoutId;
            BaseLinearLayout headerLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = SessionStore.subtitleTextId;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = SessionStore.guidelineId;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = SessionStore.iconImageId;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = SessionStore.nextButtonId;
            Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = SessionStore.backImageId;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = SessionStore.optionsLayoutId;
            BaseLinearLayout optionsLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = SessionStore.footerLayoutId;
            BaseLinearLayout footerLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // This step is a cast of the root, not a lookup, so it cannot break out. A root of
            // another type fails here with ClassCastException after eleven successful lookups.
            BaseConstraintLayout contentLayout = (BaseConstraintLayout) rootView;

            id = SessionStore.scrollViewId;
            SupportScrollView scrollView = (SupportScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = SessionStore.tabLayoutId;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = SessionStore.labelTextId;
            TextView counterText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            // Every required view was found, so this is the only path that returns. rootView is
            // cast again for the root field, which gives rootLayout and contentLayout the same
            // object.
            return new SurveyScreenBinding((BaseConstraintLayout) rootView, progressBar, descriptionText,
                    titleText, headerLayout, subtitleText, guideline, iconImage, nextButton, backImage,
                    optionsLayout, footerLayout, contentLayout, scrollView, tabLayout, counterText);
        }
        // Reached only through a break. getResourceName maps the last tried id to its full
        // resource name for the message, and throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        // Returns the view passed to bind, stored unchanged at construction.
        return rootLayout;
    }
}
