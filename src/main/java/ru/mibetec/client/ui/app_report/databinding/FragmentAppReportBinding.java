/*
 * Holds typed references to the report layout's LinearLayout root and its seventeen child views
 * with ids. inflate builds the tree and hands it to bind, which finds the ids in a fixed order and
 * returns a binding only when all seventeen are present, otherwise throwing with the name of the
 * first one absent; the fields are therefore never null on a constructed binding.
 */
package ru.mibetec.client.ui.app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_app_report.
 */
public final class FragmentAppReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentPreview;

  /**
   * Several fields are typed as plain View, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View attachmentRemove;

  @NonNull
  public final View backButton;

  @NonNull
  public final View bottomButtonsContainer;

  @NonNull
  public final View bottomShadow;

  /**
   * comment is a TextView while commentView, a different id, is the binding's only EditText.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentError;

  @NonNull
  public final EditText commentView;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView screenshotButtonTextView;

  @NonNull
  public final View screenshotContainer;

  /**
   * scrollView is typed NestedScrollView, so its scrolling methods are available directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final View submitProgress;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView topicError;

  @NonNull
  public final View topicSelector;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAppReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentPreview, @NonNull View attachmentRemove,
      @NonNull View backButton, @NonNull View bottomButtonsContainer, @NonNull View bottomShadow,
      @NonNull TextView comment, @NonNull TextView commentError, @NonNull EditText commentView,
      @NonNull TextView pageTitle, @NonNull TextView screenshotButtonTextView,
      @NonNull View screenshotContainer, @NonNull NestedScrollView scrollView,
      @NonNull TextView submitButton, @NonNull View submitProgress, @NonNull TextView topic,
      @NonNull TextView topicError, @NonNull View topicSelector) {
    this.rootView = rootView;
    this.attachmentPreview = attachmentPreview;
    this.attachmentRemove = attachmentRemove;
    this.backButton = backButton;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomShadow = bottomShadow;
    this.comment = comment;
    this.commentError = commentError;
    this.commentView = commentView;
    this.pageTitle = pageTitle;
    this.screenshotButtonTextView = screenshotButtonTextView;
    this.screenshotContainer = screenshotContainer;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitProgress = submitProgress;
    this.topic = topic;
    this.topicError = topicError;
    this.topicSelector = topicSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentAppReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply the layout params while attaching stays under the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_app_report, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReportBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the lookup that
    // failed, so a single throw below reports whichever one is missing.
    missingId: {
      id = R.id.attachmentPreview;
      // findChildViewById searches the root's descendants; its generic result is cast to the
      // local's declared type on assignment.
      ImageView attachmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreview == null) {
        break missingId;
      }

      id = R.id.attachmentRemove;
      View attachmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRemove == null) {
        break missingId;
      }

      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      View bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentError;
      TextView commentError = ViewBindings.findChildViewById(rootView, id);
      if (commentError == null) {
        break missingId;
      }

      id = R.id.commentView;
      // If the view with this id exists but is not an EditText, the assignment throws
      // ClassCastException instead of the missing-view error.
      EditText commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.screenshotButtonTextView;
      TextView screenshotButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotButtonTextView == null) {
        break missingId;
      }

      id = R.id.screenshotContainer;
      View screenshotContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenshotContainer == null) {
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

      id = R.id.submitProgress;
      View submitProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitProgress == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topicError;
      TextView topicError = ViewBindings.findChildViewById(rootView, id);
      if (topicError == null) {
        break missingId;
      }

      id = R.id.topicSelector;
      View topicSelector = ViewBindings.findChildViewById(rootView, id);
      if (topicSelector == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // root is cast to LinearLayout and a root of another type throws ClassCastException.
      return new FragmentAppReportBinding((LinearLayout) rootView, attachmentPreview,
          attachmentRemove, backButton, bottomButtonsContainer, bottomShadow, comment, commentError,
          commentView, pageTitle, screenshotButtonTextView, screenshotContainer, scrollView,
          submitButton, submitProgress, topic, topicError, topicSelector);
    }
    // Lookups stop at the first failure, so if topic is absent the message names topic even when
    // later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, ending in id/topic in the
    // example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
