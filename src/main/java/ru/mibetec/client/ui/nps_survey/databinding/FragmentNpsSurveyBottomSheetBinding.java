/*
 * Typed access to the NPS survey bottom sheet layout. inflate creates the layout and passes its
 * root to bind. bind looks up eleven required children by id in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise passes them all to the private
 * constructor. bind casts the root, so it must be a FrameLayout.
 */
package ru.mibetec.client.ui.nps_survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.client.ui.nps_survey.ButtonsRowView;

/**
 * Binding for layout/fragment_nps_survey_bottom_sheet.
 */
public final class FragmentNpsSurveyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomPanel bottomPanel;

  /**
   * Typed as View, so only View methods, such as click listeners, are available without a cast.
   */
  @NonNull
  public final View closeButton;

  /**
   * Looked up by its own id, separately from commentInputLayout; both ids are required.
   */
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final TextView confirmCaptionView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView previousScoreCaptionView;

  /**
   * Typed as the app's ButtonsRowView, so the layout must declare that class, or the lookup's cast
   * fails.
   */
  @NonNull
  public final ButtonsRowView scoreButtonsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private FragmentNpsSurveyBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BottomPanel bottomPanel, @NonNull View closeButton, @NonNull EditText commentInput,
      @NonNull TextInputLayout commentInputLayout, @NonNull TextView confirmCaptionView,
      @NonNull TextView descriptionView, @NonNull TextView previousScoreCaptionView,
      @NonNull ButtonsRowView scoreButtonsView, @NonNull NestedScrollView scrollView,
      @NonNull TextView submitButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.closeButton = closeButton;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.confirmCaptionView = confirmCaptionView;
    this.descriptionView = descriptionView;
    this.previousScoreCaptionView = previousScoreCaptionView;
    this.scoreButtonsView = scoreButtonsView;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsSurveyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, while still taking layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_nps_survey_bottom_sheet, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsSurveyBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the failed id. For example, an absent
    // commentInput stops the checks there, and the message names commentInput, not the later
    // views.
    int id;
    missingId: {
      // findChildViewById infers the target type from the assignment, so a view of the wrong class
      // with this id throws ClassCastException here instead of the missing-view error.
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmCaptionView;
      TextView confirmCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (confirmCaptionView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.previousScoreCaptionView;
      TextView previousScoreCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (previousScoreCaptionView == null) {
        break missingId;
      }

      id = R.id.scoreButtonsView;
      ButtonsRowView scoreButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (scoreButtonsView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds.
      return new FragmentNpsSurveyBottomSheetBinding((FrameLayout) rootView, bottomPanel,
          closeButton, commentInput, commentInputLayout, confirmCaptionView, descriptionView,
          previousScoreCaptionView, scoreButtonsView, scrollView, submitButton, titleView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; this
    // path is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
