/*
 * Holds typed references to the views of the buyout-order web layout. inflate builds the view tree
 * and hands its root to bind. bind finds eight required children by id and stores them, with the
 * root, in final fields. Callers use fields such as webView, progressBar and errorRetryButton
 * instead of repeated findViewById calls. bind fails fast: the first child it cannot find stops
 * construction with a NullPointerException naming that id, so a binding is never built with a
 * missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class ComposeBuyoutOrderWebFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the inflated
   * root to ConstraintLayout, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final Button errorRetryButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ToolbarPlus topToolbar;

  @NonNull
  public final WebView webView;

  private ComposeBuyoutOrderWebFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageButton closeButton, @NonNull LinearLayout errorContainer,
      @NonNull Button errorRetryButton, @NonNull TextView errorTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView,
      @NonNull ToolbarPlus topToolbar, @NonNull WebView webView) {
    this.root = root;
    this.closeButton = closeButton;
    this.errorContainer = errorContainer;
    this.errorRetryButton = errorRetryButton;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.topToolbar = topToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeBuyoutOrderWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // call still returns the layout's own root rather than parent, which is the view bind must
    // search; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.compose_buyout_order_web_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeBuyoutOrderWebFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Every successful lookup falls through to the return inside this block; break skips past it,
    // and the throw after the block runs with id still set to the child that was not found. For
    // example, if errorContainer and webView are both absent, the message names errorContainer,
    // which is checked second, and webView is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      Button errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // This id comes from io.intercom.android.sdk.R, not the app's R. The layout's ProgressBar must
      // carry that package's progressBar id, or this lookup fails and bind throws.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ToolbarPlus topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ComposeBuyoutOrderWebFragmentBinding((ConstraintLayout) rootView, closeButton,
          errorContainer, errorRetryButton, errorTextView, progressBar, titleView, topToolbar,
          webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
