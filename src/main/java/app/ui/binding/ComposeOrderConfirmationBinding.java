/*
 * Holds typed references to the views of the order confirmation layout, so callers can avoid
 * repeated id lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds each of nine child views by id in a fixed order, then either returns a fully
 * populated instance or throws on the first view it cannot find. Instances come only from bind, so
 * every public field is set once and is non-null afterwards, and getRoot returns the same root
 * that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class ComposeOrderConfirmationBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The view passed to bind, reachable only through getRoot. bind casts it to ConstraintLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final ConstraintLayout bottomToolbar;

  @NonNull
  public final RelativeLayout buttonRL;

  @NonNull
  public final TextView finalPriceTextView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView orderInfoRecyclerView;

  @NonNull
  public final Button submitOrderButton;

  @NonNull
  public final ProgressBar submitOrderProgress;

  @NonNull
  public final ToolbarPlus topToolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ComposeOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementTextView, @NonNull ConstraintLayout bottomToolbar,
      @NonNull RelativeLayout buttonRL, @NonNull TextView finalPriceTextView,
      @NonNull ProgressBar loadingView, @NonNull RecyclerView orderInfoRecyclerView,
      @NonNull Button submitOrderButton, @NonNull ProgressBar submitOrderProgress,
      @NonNull ToolbarPlus topToolbar) {
    this.rootView = rootView;
    this.agreementTextView = agreementTextView;
    this.bottomToolbar = bottomToolbar;
    this.buttonRL = buttonRL;
    this.finalPriceTextView = finalPriceTextView;
    this.loadingView = loadingView;
    this.orderInfoRecyclerView = orderInfoRecyclerView;
    this.submitOrderButton = submitOrderButton;
    this.submitOrderProgress = submitOrderProgress;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the confirmation layout and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static ComposeOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching. Attaching is then handled below in one place.
    View root = inflater.inflate(R.layout.compose_order_confirmation_fragment, parent, false);
    // The root is added only when asked; the returned binding wraps the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, not rootView itself. Example: if the layout lacks
   * buttonRL, the first two lookups succeed, id is left at R.id.buttonRL, and the exception names
   * that resource.
   */
  @NonNull
  public static ComposeOrderConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.agreementTextView;
      TextView agreementTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      ConstraintLayout bottomToolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.buttonRL;
      RelativeLayout buttonRL = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonRL == null) {
        break missingId;
      }

      id = R.id.finalPriceTextView;
      TextView finalPriceTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.orderInfoRecyclerView;
      RecyclerView orderInfoRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitOrderButton;
      Button submitOrderButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitOrderButton == null) {
        break missingId;
      }

      id = R.id.submitOrderProgress;
      ProgressBar submitOrderProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitOrderProgress == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ToolbarPlus topToolbar = (ToolbarPlus) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast happens here, after
      // the child checks.
      return new ComposeOrderConfirmationBinding((ConstraintLayout) rootView, agreementTextView,
          bottomToolbar, buttonRL, finalPriceTextView, loadingView, orderInfoRecyclerView,
          submitOrderButton, submitOrderProgress, topToolbar);
    }
    // Converts the numeric id into its full resource name for the message, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException rather than a null return, so callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
