/*
 * Wraps a layout whose root is a single TextView, so the binding holds only that root and bind
 * performs no child lookups.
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

@SuppressWarnings("NullableProblems")
public final class ComposeOrderTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComposeOrderTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the TextView itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.compose_order_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check throws a NullPointerException naming rootView before the cast is reached; a
   * root that is not a TextView fails the cast with ClassCastException instead.
   */
  @NonNull
  public static ComposeOrderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComposeOrderTitleBinding((TextView) rootView);
  }
}
