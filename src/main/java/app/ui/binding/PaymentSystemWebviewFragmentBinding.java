/*
 * Gives typed access to the payment web screen: a LinearLayout root with a toolbar, a back button,
 * a title text and a WebView. inflate builds the layout and passes it to bind, and bind can also
 * wrap a view that is already inflated. bind resolves four children by id in order, aliases the
 * root as the content layout, and throws naming the first id it cannot find, so a returned binding
 * has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSystemWebviewFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton backButton;

  /**
   * The root itself, taken by cast in bind, never looked up as a child.
   */
  public final LinearLayout contentLayout;

  public final TextView titleTextView;

  public final ToolbarPlus toolbar;

  public final WebView webView;

  private PaymentSystemWebviewFragmentBinding(LinearLayout rootView,
      ImageButton backButton, LinearLayout contentLayout,
      TextView titleTextView, ToolbarPlus toolbar, WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaymentSystemWebviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; addView follows only for a
    // true attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_system_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaymentSystemWebviewFragmentBinding bind(View rootView) {
    int id;
    // Lookup order is backButton, titleTextView, toolbar, then webView, and the first null among
    // them decides which id the error reports.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup and no null check here, only a cast, so a root of another type throws
      // ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = (ToolbarPlus) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PaymentSystemWebviewFragmentBinding((LinearLayout) rootView, backButton,
          contentLayout, titleTextView, toolbar, webView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
