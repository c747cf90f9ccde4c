/*
 * Connects the recipient point map screen layout to typed fields: a hosted map container, a
 * draggable detail panel, popup pieces, buttons and spacer views. inflate creates the tree and
 * calls bind. bind checks seventeen required children in a fixed order and stops at the first
 * null. Only a complete set reaches the private constructor, together with the root cast to
 * ConstraintLayout. The first absent id is reported by name in a NullPointerException, so every
 * one of the seventeen ids must stay in the layout for the screen to open.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.views.ShadowView;

public final class RecipientPointDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout bottomSheetRootView;

  @NonNull
  public final BaseConstraintLayout detailConstraintLayout;

  @NonNull
  public final BottomPanel detailsBottomPanel;

  @NonNull
  public final ImageView dragIndicationImageView;

  @NonNull
  public final ConstraintLayout helloPopup;

  @NonNull
  public final ImageButton helloPopupCloseButton;

  @NonNull
  public final ImageView helloPopupImage;

  /**
   * helloPopupSpace and tailPoint are Space views that draw nothing. They are still required, so
   * bind fails if either id leaves the layout.
   */
  @NonNull
  public final Space helloPopupSpace;

  @NonNull
  public final TextView helloPopupText;

  /**
   * Holds the container view only. Whatever fragment it hosts is not reached through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Button mapRefreshedInfoButton;

  @NonNull
  public final ImageView popupTail;

  @NonNull
  public final ImageButton routeCourierButton;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final Space tailPoint;

  /**
   * Typed as plain View, so any view class under this id is accepted, as long as the id is
   * present.
   */
  @NonNull
  public final View topWhiteSpace;

  /**
   * Takes the root plus the seventeen children in the same order bind passes them. They are stored
   * without further checks because bind has already rejected nulls.
   */
  private RecipientPointDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout bottomSheetRootView,
      @NonNull BaseConstraintLayout detailConstraintLayout,
      @NonNull BottomPanel detailsBottomPanel, @NonNull ImageView dragIndicationImageView,
      @NonNull ConstraintLayout helloPopup, @NonNull ImageButton helloPopupCloseButton,
      @NonNull ImageView helloPopupImage, @NonNull Space helloPopupSpace,
      @NonNull TextView helloPopupText, @NonNull FragmentContainerView map,
      @NonNull Button mapRefreshedInfoButton, @NonNull ImageView popupTail,
      @NonNull ImageButton routeCourierButton, @NonNull ShadowView shadowView,
      @NonNull Space tailPoint, @NonNull View topWhiteSpace) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheetRootView = bottomSheetRootView;
    this.detailConstraintLayout = detailConstraintLayout;
    this.detailsBottomPanel = detailsBottomPanel;
    this.dragIndicationImageView = dragIndicationImageView;
    this.helloPopup = helloPopup;
    this.helloPopupCloseButton = helloPopupCloseButton;
    this.helloPopupImage = helloPopupImage;
    this.helloPopupSpace = helloPopupSpace;
    this.helloPopupText = helloPopupText;
    this.map = map;
    this.mapRefreshedInfoButton = mapRefreshedInfoButton;
    this.popupTail = popupTail;
    this.routeCourierButton = routeCourierButton;
    this.shadowView = shadowView;
    this.tailPoint = tailPoint;
    this.topWhiteSpace = topWhiteSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientPointDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the parent only supplies layout params.
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recipient_point_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientPointDetailMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in a fixed sequence, and the first failure decides the message. For example,
      // if helloPopupText and map are both absent, helloPopupText is reported because it is
      // checked earlier.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetRootView;
      FrameLayout bottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRootView == null) {
        break missingId;
      }

      id = R.id.detailConstraintLayout;
      // The generic lookup result is cast on assignment. A view of another class under this id
      // throws ClassCastException instead of the missing-id exception.
      BaseConstraintLayout detailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detailsBottomPanel;
      BottomPanel detailsBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomPanel == null) {
        break missingId;
      }

      id = R.id.dragIndicationImageView;
      ImageView dragIndicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicationImageView == null) {
        break missingId;
      }

      id = R.id.helloPopup;
      // The search descends through each child of the root, so nested views such as the popup
      // parts are found at any depth. The root's own id is not matched by this search.
      ConstraintLayout helloPopup = ViewBindings.findChildViewById(rootView, id);
      if (helloPopup == null) {
        break missingId;
      }

      id = R.id.helloPopupCloseButton;
      ImageButton helloPopupCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (helloPopupCloseButton == null) {
        break missingId;
      }

      id = R.id.helloPopupImage;
      ImageView helloPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (helloPopupImage == null) {
        break missingId;
      }

      id = R.id.helloPopupSpace;
      Space helloPopupSpace = ViewBindings.findChildViewById(rootView, id);
      if (helloPopupSpace == null) {
        break missingId;
      }

      id = R.id.helloPopupText;
      TextView helloPopupText = ViewBindings.findChildViewById(rootView, id);
      if (helloPopupText == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the container's presence is checked here. Nothing is verified about what it hosts.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapRefreshedInfoButton;
      Button mapRefreshedInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mapRefreshedInfoButton == null) {
        break missingId;
      }

      id = R.id.popupTail;
      ImageView popupTail = ViewBindings.findChildViewById(rootView, id);
      if (popupTail == null) {
        break missingId;
      }

      id = R.id.routeCourierButton;
      ImageButton routeCourierButton = ViewBindings.findChildViewById(rootView, id);
      if (routeCourierButton == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tailPoint;
      Space tailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tailPoint == null) {
        break missingId;
      }

      // topWhiteSpace is the last check, so it is named only when the other sixteen children were
      // all found.
      id = R.id.topWhiteSpace;
      View topWhiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteSpace == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups succeed. A non-ConstraintLayout root
      // holding every child fails here with ClassCastException.
      return new RecipientPointDetailMapBinding((ConstraintLayout) rootView, backButton,
          bottomSheetRootView, detailConstraintLayout, detailsBottomPanel, dragIndicationImageView,
          helloPopup, helloPopupCloseButton, helloPopupImage, helloPopupSpace, helloPopupText, map,
          mapRefreshedInfoButton, popupTail, routeCourierButton, shadowView, tailPoint,
          topWhiteSpace);
    }
    // The id variable still holds the value set before the failed lookup, and getResourceName
    // turns it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
