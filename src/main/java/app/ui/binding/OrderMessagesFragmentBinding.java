/*
 * Binds the order messages layout: a ConstraintLayout root with a back ImageButton, a FrameLayout
 * for message content and a TextView for the order name. inflate produces the root, and bind
 * resolves the three children by id in a fixed order. It constructs the binding only if all three
 * are found; otherwise it throws, naming the first absent id.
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

import ph.speedy.express.delivery.client.R;

@SuppressWarnings("NullableProblems")
public final class OrderMessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout messagesContainer;

  @NonNull
  public final TextView orderName;

  private OrderMessagesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout messagesContainer,
      @NonNull TextView orderName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messagesContainer = messagesContainer;
    this.orderName = orderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and adds the root only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static OrderMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_messages_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backButton, messagesContainer, orderName. id is reassigned before each search,
   * so a break leaves it on the one that failed.
   */
  @NonNull
  public static OrderMessagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.messagesContainer;
      FrameLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (messagesContainer == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new OrderMessagesFragmentBinding((ConstraintLayout) rootView, backButton,
          messagesContainer, orderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
