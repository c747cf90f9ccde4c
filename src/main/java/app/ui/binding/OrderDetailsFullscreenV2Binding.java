/*
 * Binds the full-screen order details layout. inflate builds the view tree, and bind finds the
 * back button, the order name text, two FrameLayout containers and a MessagesViewV2 by id. The
 * private constructor stores them, with the ConstraintLayout root, in final fields. If any child
 * is missing, bind stops at the first one and throws a NullPointerException naming it, so callers
 * never receive a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.orders.detailv2.views.MessagesViewV2;

import ph.speedy.express.delivery.client.R;

public final class OrderDetailsFullscreenV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final FrameLayout messagesContainer;

  /**
   * A custom view type: the id must sit on a MessagesViewV2, or a subclass, inside this layout;
   * otherwise the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final MessagesViewV2 messagesView;

  @NonNull
  public final TextView orderName;

  private OrderDetailsFullscreenV2Binding(@NonNull ConstraintLayout root,
      @NonNull ImageButton backButton, @NonNull FrameLayout detailsContainer,
      @NonNull FrameLayout messagesContainer, @NonNull MessagesViewV2 messagesView,
      @NonNull TextView orderName) {
    this.root = root;
    this.backButton = backButton;
    this.detailsContainer = detailsContainer;
    this.messagesContainer = messagesContainer;
    this.messagesView = messagesView;
    this.orderName = orderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderDetailsFullscreenV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, so bind inspects
    // the right tree, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_details_fullscreen_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFullscreenV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Five lookups run in field order, and a null result breaks out with id left on that child.
    // For example, with detailsContainer missing, the checks end at the second lookup, and
    // messagesContainer, messagesView and orderName are never searched.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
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

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found, so a missing child is
      // reported before a wrong root type.
      return new OrderDetailsFullscreenV2Binding((ConstraintLayout) rootView, backButton,
          detailsContainer, messagesContainer, messagesView, orderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
