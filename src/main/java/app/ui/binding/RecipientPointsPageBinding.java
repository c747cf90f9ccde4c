/*
 * Binds the fragment_recipient_points_page layout, whose root is a SwipeRefreshLayout, to an
 * object holding six looked-up children and the root again as container. The children are a
 * ConstraintLayout, TextView and ImageView named emptyContainer, emptyCaptionView and
 * emptyIconView, plus a ProgressBar, a RecyclerView and a FloatingActionButton. inflate builds the
 * tree and calls bind. bind either fills every field or throws, naming the first child it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ph.speedy.express.delivery.client.R;

public final class RecipientPointsPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView emptyCaptionView;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final ImageView emptyIconView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  /**
   * The same SwipeRefreshLayout as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout container;

  private RecipientPointsPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyCaptionView, @NonNull ConstraintLayout emptyContainer,
      @NonNull ImageView emptyIconView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull FloatingActionButton scrollUpButton,
      @NonNull SwipeRefreshLayout container) {
    this.rootView = rootView;
    this.emptyCaptionView = emptyCaptionView;
    this.emptyContainer = emptyContainer;
    this.emptyIconView = emptyIconView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.scrollUpButton = scrollUpButton;
    this.container = container;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientPointsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. With attachToParent true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_recipient_points_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientPointsPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Six lookups run in field order. If recycler is missing, the four before it pass, id stays
    // R.id.recycler, and scrollUpButton is never checked.
    missingId: {
      id = R.id.emptyCaptionView;
      TextView emptyCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCaptionView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyIconView;
      ImageView emptyIconView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconView == null) {
        break missingId;
      }

      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      // Assigned to a FloatingActionButton variable, so a view with this id of another type fails
      // with ClassCastException.
      FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, since the id search covers only views below it; a root
      // that is not a SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

      return new RecipientPointsPageBinding((SwipeRefreshLayout) rootView, emptyCaptionView,
          emptyContainer, emptyIconView, progressBar, recycler, scrollUpButton, container);
    }
    // The message ends with the resource name of the id being tried, such as one ending in
    // :id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
