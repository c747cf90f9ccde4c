/*
 * Wraps the card binding web layout in typed fields: a FrameLayout root holding a back control, a
 * LinearLayout container, a title text view and a FrameLayout named webViewContainer. inflate
 * always goes through bind, so a layout missing any of the four children fails the same way on
 * either path.
 */
package ru.mibetec.client.ui.bank_card_binding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_bank_card_binding_web.
 */
public final class FragmentBankCardBindingWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentBankCardBindingWebBinding(@NonNull FrameLayout rootView, @NonNull View backButton,
      @NonNull LinearLayout containerLinearLayout, @NonNull TextView titleTextView,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerLinearLayout = containerLinearLayout;
    this.titleTextView = titleTextView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardBindingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false only yields matching layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_card_binding_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardBindingWebBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing child. Lookups
    // run backButton, containerLinearLayout, titleTextView, then webViewContainer, and only the
    // first failure is reported.
    missingId: {
      id = R.id.backButton;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.containerLinearLayout;
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than a FrameLayout raises ClassCastException.
      return new FragmentBankCardBindingWebBinding((FrameLayout) rootView, backButton,
          containerLinearLayout, titleTextView, webViewContainer);
    }
    // Only reachable through a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
