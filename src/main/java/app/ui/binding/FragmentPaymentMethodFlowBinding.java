/*
 * Gives typed handles to a FrameLayout layout holding a progress bar, its caption and a
 * FrameLayout under the id rootView. inflate creates the tree and passes the root to bind. bind
 * looks up those three descendants in order and builds the binding only when all three exist. The
 * public field rootView is that child, while getRoot returns the layout's own root, which is kept
 * in the private field root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_payment_method_flow.
 */
public final class FragmentPaymentMethodFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressViewCaption;

  /**
   * A descendant carrying the id rootView, separate from the layout root that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private FragmentPaymentMethodFlowBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar progressBar, @NonNull TextView progressViewCaption,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.progressBar = progressBar;
    this.progressViewCaption = progressViewCaption;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPaymentMethodFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_method_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressViewCaption;
      TextView progressViewCaption = ViewBindings.findChildViewById(rootView, id);
      if (progressViewCaption == null) {
        break missingId;
      }

      id = R.id.rootView;
      // findChildViewById searches the root's descendants and not the root itself, so this
      // succeeds only when a child view has the id rootView; the local is named rootView_ because
      // the parameter already uses that name.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new FragmentPaymentMethodFlowBinding((FrameLayout) rootView, progressBar,
          progressViewCaption, rootView_);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
