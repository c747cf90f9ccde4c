/*
 * Binds the payment methods bottom sheet layout, whose FrameLayout root holds a bottom panel, a
 * fragment container, a snackbar container and header views. inflate produces the view tree and
 * passes its root to bind. bind checks seven child ids in order and throws, naming the first one
 * absent. contentLayout is not looked up: it is the root itself, so contentLayout and getRoot()
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

public final class PaymentMethodsBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FragmentContainerView paymentMethodsFragmentContainer;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as plain View, so any view class found under that id is accepted.
   */
  @NonNull
  public final View topLine;

  private PaymentMethodsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BottomPanel bottomPanel, @NonNull ConstraintLayout bottomView,
      @NonNull Button confirmButton, @NonNull FragmentContainerView paymentMethodsFragmentContainer,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout snackbarContainer,
      @NonNull TextView titleView, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.bottomView = bottomView;
    this.confirmButton = confirmButton;
    this.paymentMethodsFragmentContainer = paymentMethodsFragmentContainer;
    this.contentLayout = contentLayout;
    this.snackbarContainer = snackbarContainer;
    this.titleView = titleView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_methods_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = (BottomPanel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The container is only located here; nothing in this class places a fragment into it.
      id = R.id.paymentMethodsFragmentContainer;
      FragmentContainerView paymentMethodsFragmentContainer =
          (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsFragmentContainer == null) {
        break missingId;
      }

      // findChildViewById never tests the root itself, so the root is cast and reused here. This
      // step cannot fail by null and so never reaches the error path.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.snackbarContainer;
      FrameLayout snackbarContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLine;
      // No cast is needed, so only absence, not view type, can fail this lookup.
      View topLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed both as the root and as contentLayout.
      return new PaymentMethodsBottomSheetBinding((FrameLayout) rootView, bottomPanel, bottomView,
          confirmButton, paymentMethodsFragmentContainer, contentLayout, snackbarContainer,
          titleView, topLine);
    }
    // Any of the seven lookup ids can end up here, and the message names the first one missing in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
