/*
 * Holds view id constants, each equal to the R.id of the matching name, so code refers to them
 * through this class. Every field is a static final int copied from R. The class holds no state or
 * logic of its own.
 */
package util.codec;

import ph.speedy.express.delivery.client.R;

/**
 * View ids of the onboarding survey and onboarding page layouts.
 */
public final class SessionStore {
    public static final int actionButtonId = R.id.actionButton;
    public static final int backImageId = R.id.backImage;
    public static final int descriptionTextId = R.id.descriptionText;
    public static final int footerLayoutId = R.id.footerLayout;
    public static final int guidelineId = R.id.guideline;
    public static final int headerLayoutId = R.id.headerLayout;
    public static final int iconImageId = R.id.iconImage;
    public static final int imageViewId = R.id.imageView;
    public static final int labelTextId = R.id.labelText;
    public static final int nextButtonId = R.id.nextButton;
    public static final int optionsContainerId = R.id.optionsContainer;
    public static final int optionsLayoutId = R.id.optionsLayout;
    public static final int primaryButtonId = R.id.primaryButton;
    public static final int progressBarId = R.id.progressBar;
    /**
     * R.id values are shared across layouts, so this is the same id that FragmentSurveyBinding
     * looks up for its scroll view.
     */
    public static final int scrollViewId = R.id.scrollView;
    public static final int secondaryButtonId = R.id.secondaryButton;
    public static final int subtitleTextId = R.id.subtitleText;
    public static final int tabLayoutId = R.id.tabLayout;
    public static final int textId = R.id.text;
    public static final int titleTextId = R.id.titleText;
}
