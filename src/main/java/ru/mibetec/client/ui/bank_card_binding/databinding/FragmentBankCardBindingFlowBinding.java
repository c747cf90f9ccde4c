/*
 * Wraps the card binding flow layout. Only its FrameLayout root is held, and inflate passes each
 * new view through bind.
 */
package ru.mibetec.client.ui.bank_card_binding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_bank_card_binding_flow.
 */
public final class FragmentBankCardBindingFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBankCardBindingFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardBindingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_card_binding_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardBindingFlowBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the non-null annotation, so a null root fails here with a message
    // naming rootView rather than producing a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBankCardBindingFlowBinding((FrameLayout) rootView);
  }
}
