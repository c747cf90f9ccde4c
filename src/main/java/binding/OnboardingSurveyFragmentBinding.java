/*
 * Ties the views of the onboarding survey layout to typed fields. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * naming that id in a NullPointerException. The root itself fills contentLayout, so that field and
 * getRoot return one object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;

/**
 * Binding for layout/onboarding_survey_fragment.
 */
public final class OnboardingSurveyFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same BaseConstraintLayout that bind stores in contentLayout.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any widget type with this id.
   */
  @NonNull
  public final View actionProgress;

  /**
   * Not a child: bind casts the root view into this field instead of searching for it.
   */
  @NonNull
  public final BaseConstraintLayout contentLayout;

  @NonNull
  public final View descriptionModeContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final View previousButtonImageView;

  @NonNull
  public final View questionModeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleView;

  /**
   * Called only from bind, after every lookup has found its view.
   */
  private OnboardingSurveyFragmentBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull View actionProgress, @NonNull BaseConstraintLayout contentLayout,
      @NonNull View descriptionModeContainer, @NonNull TextView descriptionText,
      @NonNull TextView descriptionView, @NonNull LinearLayout footerLayout,
      @NonNull ImageView iconImage, @NonNull TextView nextButton,
      @NonNull View previousButtonImageView, @NonNull View questionModeContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionProgress = actionProgress;
    this.contentLayout = contentLayout;
    this.descriptionModeContainer = descriptionModeContainer;
    this.descriptionText = descriptionText;
    this.descriptionView = descriptionView;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.nextButton = nextButton;
    this.previousButtonImageView = previousButtonImageView;
    this.questionModeContainer = questionModeContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing true would return
    // the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.onboarding_survey_fragment, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSurveyFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error below; success leaves only by
    // returning.
    missingId: {
      id = R.id.actionProgress;
      View actionProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionProgress == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of any other type throws ClassCastException here.
      BaseConstraintLayout contentLayout = (BaseConstraintLayout) rootView;

      id = R.id.descriptionModeContainer;
      View descriptionModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionModeContainer == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      // The generic lookup is assigned to TextView, so a view of another type with this id throws
      // ClassCastException.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previousButtonImageView;
      View previousButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousButtonImageView == null) {
        break missingId;
      }

      id = R.id.questionModeContainer;
      View questionModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionModeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new OnboardingSurveyFragmentBinding((BaseConstraintLayout) rootView, actionProgress,
          contentLayout, descriptionModeContainer, descriptionText, descriptionView, footerLayout,
          iconImage, nextButton, previousButtonImageView, questionModeContainer, tabLayout,
          titleText, titleView);
    }
    // getResourceName gives the full package:id/entry name; for example, a missing titleView
    // yields a message ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
