/*
 * Binds a ConstraintLayout-rooted layout to nineteen typed public fields, covering its required
 * children. Among them are a fragment container, a bottom panel and several project view classes.
 * inflate builds the tree and passes the root to bind. bind resolves each child by id in
 * alphabetical field order and throws a NullPointerException naming the first id it cannot find,
 * so the private constructor only receives non-null views. Each binding holds one inflated tree,
 * and getRoot returns that tree's top view.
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

import com.zenberel.delivery.client.ui.orders.detailv2.views.MessagesViewV2;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.views.ShadowView;

public final class OrderDetailMapV2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after every
   * child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout bottomSheetRootView;

  /**
   * The layout must declare this id with BaseConstraintLayout or a subclass. Any other class fails
   * the implicit cast when bind assigns the lookup result.
   */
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
   * Space takes part in layout but draws nothing, so this field exposes only geometry and
   * visibility.
   */
  @NonNull
  public final Space helloPopupSpace;

  @NonNull
  public final TextView helloPopupText;

  /**
   * FragmentContainerView hosts a fragment. The binding holds only the container, and the fragment
   * inside it has to be obtained through a FragmentManager.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Button mapRefreshedInfoButton;

  @NonNull
  public final FrameLayout messagesContainer;

  @NonNull
  public final MessagesViewV2 messagesView;

  @NonNull
  public final ImageView popupTail;

  @NonNull
  public final ImageButton routeCourierButton;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final Space tailPoint;

  /**
   * Typed as plain View, so whatever view class the layout declares with this id is accepted.
   */
  @NonNull
  public final View topBackgroundColorSpace;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type (three
   * ImageButtons, three ImageViews, two FrameLayouts and two Spaces), so swapping two of them
   * would still compile but bind the wrong views.
   */
  private OrderDetailMapV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout bottomSheetRootView,
      @NonNull BaseConstraintLayout detailConstraintLayout,
      @NonNull BottomPanel detailsBottomPanel, @NonNull ImageView dragIndicationImageView,
      @NonNull ConstraintLayout helloPopup, @NonNull ImageButton helloPopupCloseButton,
      @NonNull ImageView helloPopupImage, @NonNull Space helloPopupSpace,
      @NonNull TextView helloPopupText, @NonNull FragmentContainerView map,
      @NonNull Button mapRefreshedInfoButton, @NonNull FrameLayout messagesContainer,
      @NonNull MessagesViewV2 messagesView, @NonNull ImageView popupTail,
      @NonNull ImageButton routeCourierButton, @NonNull ShadowView shadowView,
      @NonNull Space tailPoint, @NonNull View topBackgroundColorSpace) {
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
    this.messagesContainer = messagesContainer;
    this.messagesView = messagesView;
    this.popupTail = popupTail;
    this.routeCourierButton = routeCourierButton;
    this.shadowView = shadowView;
    this.tailPoint = tailPoint;
    this.topBackgroundColorSpace = topBackgroundColorSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets parent generate layout params for the root. inflate
    // still returns the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_order_detail_map_v2, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailMapV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first child in this
    // order that was not found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches rootView's descendants only, not rootView itself.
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
      // Only the container view is checked. Whether a fragment has been attached to it yet is not
      // examined here.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapRefreshedInfoButton;
      Button mapRefreshedInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mapRefreshedInfoButton == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      FrameLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.messagesView;
      MessagesViewV2 messagesView = ViewBindings.findChildViewById(rootView, id);
      if (messagesView == null) {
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

      id = R.id.topBackgroundColorSpace;
      View topBackgroundColorSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundColorSpace == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast of rootView is the last
      // check, and a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new OrderDetailMapV2Binding((ConstraintLayout) rootView, backButton,
          bottomSheetRootView, detailConstraintLayout, detailsBottomPanel, dragIndicationImageView,
          helloPopup, helloPopupCloseButton, helloPopupImage, helloPopupSpace, helloPopupText, map,
          mapRefreshedInfoButton, messagesContainer, messagesView, popupTail, routeCourierButton,
          shadowView, tailPoint, topBackgroundColorSpace);
    }
    // Example: if the layout has the first ten views but no map, id is R.id.map at the break. The
    // message then reads "Missing required view with ID: " followed by that id's package:id/map
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
