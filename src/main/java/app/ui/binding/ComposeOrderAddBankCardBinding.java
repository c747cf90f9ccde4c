/*
 * Binds the compose_order_add_bank_card_view_holder layout, whose root is a lone TextView with no
 * children to look up; inflate creates it and bind wraps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

/**
 * A view binding for the compose_order_add_bank_card_view_holder layout
 */
public final class ComposeOrderAddBankCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ComposeOrderAddBankCardBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_add_bank_card_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderAddBankCardBinding bind(@NonNull View rootView) {
    // A null root is rejected at once, with the parameter name as the message, before any cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so rootView and textView refer to the same object; a root
    // of any other class fails this cast with ClassCastException.
    TextView textView = (TextView) rootView;

    return new ComposeOrderAddBankCardBinding((TextView) rootView, textView);
  }
}
