/*
 * Holds typed references to the twelve named views of the order detail map layout, whose root is a
 * ConstraintLayout. inflate creates the tree without attaching it, adds it to the parent if asked,
 * then calls bind. bind looks up each view by id from the root, in field order, and builds the
 * binding only when every lookup succeeds. Any miss ends in a NullPointerException naming the
 * first absent id, so a partly found layout never yields a binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import com.zenberel.delivery.client.ui.orders.detailv2.views.MessagesViewV2;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.views.ShadowView;

/**
 * Binding for layout/fragment_order_detail_map_v2.
 */
public final class FragmentOrderDetailMapV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final BottomPanel detailsBottomPanel;

  /**
   * headerButton, mapContainer and secondaryButton are typed as plain View, so callers reach only
   * View methods on them without a cast.
   */
  @NonNull
  public final View headerButton;

  @NonNull
  public final ConstraintLayout helloPopup;

  @NonNull
  public final View mapContainer;

  @NonNull
  public final Button mapRefreshedInfoButton;

  @NonNull
  public final ImageView popupTail;

  @NonNull
  public final ImageButton routeCourierButton;

  @NonNull
  public final View secondaryButton;

  @NonNull
  public final ShadowView shadowView;

  /**
   * It is looked up from the root, not from helloPopup, so it is found wherever it sits under the
   * root.
   */
  @NonNull
  public final TextView helloPopupText;

  @NonNull
  public final MessagesViewV2 unreadBadge;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private FragmentOrderDetailMapV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull BottomPanel detailsBottomPanel,
      @NonNull View headerButton, @NonNull ConstraintLayout helloPopup, @NonNull View mapContainer,
      @NonNull Button mapRefreshedInfoButton, @NonNull ImageView popupTail,
      @NonNull ImageButton routeCourierButton, @NonNull View secondaryButton,
      @NonNull ShadowView shadowView, @NonNull TextView helloPopupText,
      @NonNull MessagesViewV2 unreadBadge) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.detailsBottomPanel = detailsBottomPanel;
    this.headerButton = headerButton;
    this.helloPopup = helloPopup;
    this.mapContainer = mapContainer;
    this.mapRefreshedInfoButton = mapRefreshedInfoButton;
    this.popupTail = popupTail;
    this.routeCourierButton = routeCourierButton;
    this.secondaryButton = secondaryButton;
    this.shadowView = shadowView;
    this.helloPopupText = helloPopupText;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only and is never attached here. Attaching happens next
    // only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_order_detail_map_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailMapV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: each failed lookup breaks out with id still set to
    // the id that was missing.
    missingId: {
      id = R.id.backButton;
      // findChildViewById is generic, so the assignment casts to the declared type. A view with
      // this id but of another class would throw ClassCastException here instead of giving null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detailsBottomPanel;
      BottomPanel detailsBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomPanel == null) {
        break missingId;
      }

      id = R.id.headerButton;
      View headerButton = ViewBindings.findChildViewById(rootView, id);
      if (headerButton == null) {
        break missingId;
      }

      id = R.id.helloPopup;
      ConstraintLayout helloPopup = ViewBindings.findChildViewById(rootView, id);
      if (helloPopup == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      View mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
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

      id = R.id.secondaryButton;
      View secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.helloPopupText;
      TextView helloPopupText = ViewBindings.findChildViewById(rootView, id);
      if (helloPopupText == null) {
        break missingId;
      }

      id = R.id.unreadBadge;
      MessagesViewV2 unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, which assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentOrderDetailMapV2Binding((ConstraintLayout) rootView, backButton,
          detailsBottomPanel, headerButton, helloPopup, mapContainer, mapRefreshedInfoButton,
          popupTail, routeCourierButton, secondaryButton, shadowView, helloPopupText, unreadBadge);
    }
    // For example, if popupTail is absent, the six lookups before it succeed and the message names
    // popupTail's resource. getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
