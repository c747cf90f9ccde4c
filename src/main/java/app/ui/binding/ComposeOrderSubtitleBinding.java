/*
 * Wraps compose_order_subtitle_fragment, whose root is a single TextView, so binding needs no
 * child lookups: only a null check and a cast.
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
 * A view binding for the compose_order_subtitle_fragment layout
 */
public final class ComposeOrderSubtitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComposeOrderSubtitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_order_subtitle_fragment, parent, false);
    // addView runs only on request and needs a non-null parent; inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderSubtitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException, not with a missing-view
    // message.
    return new ComposeOrderSubtitleBinding((TextView) rootView);
  }
}
