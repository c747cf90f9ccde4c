/*
 * Holds typed references to the views of the fragment_dalta_tra layout. The layout has a
 * FrameLayout root and, below it, a ConstraintLayout bound as rootView, two Groups for the
 * completed and pending discount sections, and their hint and value texts. It also has a progress
 * foreground, a separator, the title and the info button with its tooltip anchor. inflate builds
 * the tree and hands it to bind, which resolves twelve children by id and returns a binding or
 * throws, naming the first missing id.
 */
package ru.mibetec.ui.volume_discount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_dalta_tra.
 */
public final class FragmentDaltaTraBinding implements ViewBinding {
  /**
   * Backs getRoot(); the rootView field is a different view, the child with id rootView, so code
   * needing the outer layout must use getRoot().
   */
  @NonNull
  private final FrameLayout root;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so one call on it
   * shows or hides the whole section.
   */
  @NonNull
  public final Group completedDiscountGroup;

  @NonNull
  public final TextView completedDiscountHint;

  @NonNull
  public final TextView completedDiscountValue;

  /**
   * Typed as a plain View, like infoButton, infoTooltipAnchor and pendingProgressBarForeground, so
   * any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View groupsSeparator;

  @NonNull
  public final View infoButton;

  @NonNull
  public final View infoTooltipAnchor;

  @NonNull
  public final Group pendingDiscountGroup;

  @NonNull
  public final TextView pendingDiscountHint;

  @NonNull
  public final TextView pendingDiscountValue;

  @NonNull
  public final View pendingProgressBarForeground;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private FragmentDaltaTraBinding(@NonNull FrameLayout root, @NonNull Group completedDiscountGroup,
      @NonNull TextView completedDiscountHint, @NonNull TextView completedDiscountValue,
      @NonNull View groupsSeparator, @NonNull View infoButton, @NonNull View infoTooltipAnchor,
      @NonNull Group pendingDiscountGroup, @NonNull TextView pendingDiscountHint,
      @NonNull TextView pendingDiscountValue, @NonNull View pendingProgressBarForeground,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleText) {
    this.root = root;
    this.completedDiscountGroup = completedDiscountGroup;
    this.completedDiscountHint = completedDiscountHint;
    this.completedDiscountValue = completedDiscountValue;
    this.groupsSeparator = groupsSeparator;
    this.infoButton = infoButton;
    this.infoTooltipAnchor = infoTooltipAnchor;
    this.pendingDiscountGroup = pendingDiscountGroup;
    this.pendingDiscountHint = pendingDiscountHint;
    this.pendingDiscountValue = pendingDiscountValue;
    this.pendingProgressBarForeground = pendingProgressBarForeground;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDaltaTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching happens through addView, which
    // fails with a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dalta_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaltaTraBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order, and a break skips the remaining lookups with id left
    // on the missing one: with pendingDiscountHint absent, the six views before it are found and
    // the error names pendingDiscountHint.
    missingId: {
      id = R.id.completedDiscountGroup;
      Group completedDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (completedDiscountGroup == null) {
        break missingId;
      }

      id = R.id.completedDiscountHint;
      TextView completedDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (completedDiscountHint == null) {
        break missingId;
      }

      id = R.id.completedDiscountValue;
      TextView completedDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (completedDiscountValue == null) {
        break missingId;
      }

      id = R.id.groupsSeparator;
      View groupsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupsSeparator == null) {
        break missingId;
      }

      id = R.id.infoButton;
      View infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.infoTooltipAnchor;
      View infoTooltipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (infoTooltipAnchor == null) {
        break missingId;
      }

      id = R.id.pendingDiscountGroup;
      Group pendingDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (pendingDiscountGroup == null) {
        break missingId;
      }

      id = R.id.pendingDiscountHint;
      TextView pendingDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (pendingDiscountHint == null) {
        break missingId;
      }

      id = R.id.pendingDiscountValue;
      TextView pendingDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (pendingDiscountValue == null) {
        break missingId;
      }

      id = R.id.pendingProgressBarForeground;
      View pendingProgressBarForeground = ViewBindings.findChildViewById(rootView, id);
      if (pendingProgressBarForeground == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named with a trailing underscore because the parameter is already called rootView; the
      // search covers only views below the root, so the FrameLayout root itself never matches this
      // id.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found; the outer
      // FrameLayout becomes root and the inner ConstraintLayout becomes rootView.
      return new FragmentDaltaTraBinding((FrameLayout) rootView, completedDiscountGroup,
          completedDiscountHint, completedDiscountValue, groupsSeparator, infoButton,
          infoTooltipAnchor, pendingDiscountGroup, pendingDiscountHint, pendingDiscountValue,
          pendingProgressBarForeground, rootView_, titleText);
    }
    // Reached only through a break; the thrown NullPointerException carries the missing id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
