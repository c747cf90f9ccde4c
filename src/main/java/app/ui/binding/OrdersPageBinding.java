/*
 * Binds the orders page layout, whose root is a SwipeRefreshLayout. inflate creates the tree from
 * fragment_orders_page and passes it to bind. bind resolves twenty children by id in field order,
 * casts the root for swipeRefresh, then resolves daltaTraFragmentContainer last. Any missing id
 * ends bind with a NullPointerException naming it, so a returned binding always has all twenty-two
 * public fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class OrdersPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Fields are grouped by prefix (createBuyoutOrder, createOrder, donate, empty), and bind checks
   * them in this declaration order. When a layout lacks several of them, the error names the
   * earliest one in this list.
   */
  @NonNull
  public final ConstraintLayout createBuyoutOrderContainer;

  @NonNull
  public final ImageView createBuyoutOrderImage;

  @NonNull
  public final TextView createBuyoutOrderText;

  @NonNull
  public final TextView createBuyoutOrderTitle;

  /**
   * Unlike createBuyoutOrderContainer, which is a ConstraintLayout, this container and
   * donateContainer are LinearLayouts. Changing a view's class in the layout needs the matching
   * field type here, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout createOrderContainer;

  @NonNull
  public final ImageView createOrderImage;

  @NonNull
  public final TextView createOrderText;

  @NonNull
  public final TextView createOrderTitle;

  @NonNull
  public final LinearLayout donateContainer;

  @NonNull
  public final ImageView donateImage;

  @NonNull
  public final TextView donateText;

  @NonNull
  public final TextView donateTitle;

  @NonNull
  public final LinearLayout emptyActionsContainer;

  @NonNull
  public final NestedScrollView emptyActionsScrollView;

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
   * Same object as rootView, set from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Declared and checked last, after the root cast, so a wrong root type surfaces as
   * ClassCastException even when this view is also missing.
   */
  @NonNull
  public final FragmentContainerView daltaTraFragmentContainer;

  /**
   * Takes twenty-three references, the root plus the twenty-two public views, and only stores
   * them; bind has already guaranteed that none is null.
   */
  private OrdersPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout createBuyoutOrderContainer,
      @NonNull ImageView createBuyoutOrderImage, @NonNull TextView createBuyoutOrderText,
      @NonNull TextView createBuyoutOrderTitle, @NonNull LinearLayout createOrderContainer,
      @NonNull ImageView createOrderImage, @NonNull TextView createOrderText,
      @NonNull TextView createOrderTitle, @NonNull LinearLayout donateContainer,
      @NonNull ImageView donateImage, @NonNull TextView donateText, @NonNull TextView donateTitle,
      @NonNull LinearLayout emptyActionsContainer,
      @NonNull NestedScrollView emptyActionsScrollView, @NonNull TextView emptyCaptionView,
      @NonNull ConstraintLayout emptyContainer, @NonNull ImageView emptyIconView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull FloatingActionButton scrollUpButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FragmentContainerView daltaTraFragmentContainer) {
    this.rootView = rootView;
    this.createBuyoutOrderContainer = createBuyoutOrderContainer;
    this.createBuyoutOrderImage = createBuyoutOrderImage;
    this.createBuyoutOrderText = createBuyoutOrderText;
    this.createBuyoutOrderTitle = createBuyoutOrderTitle;
    this.createOrderContainer = createOrderContainer;
    this.createOrderImage = createOrderImage;
    this.createOrderText = createOrderText;
    this.createOrderTitle = createOrderTitle;
    this.donateContainer = donateContainer;
    this.donateImage = donateImage;
    this.donateText = donateText;
    this.donateTitle = donateTitle;
    this.emptyActionsContainer = emptyActionsContainer;
    this.emptyActionsScrollView = emptyActionsScrollView;
    this.emptyCaptionView = emptyCaptionView;
    this.emptyContainer = emptyContainer;
    this.emptyIconView = emptyIconView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.scrollUpButton = scrollUpButton;
    this.swipeRefresh = swipeRefresh;
    this.daltaTraFragmentContainer = daltaTraFragmentContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same SwipeRefreshLayout as swipeRefresh. Callers that inflate without attaching
    // must add this view to a parent themselves.
    return rootView;
  }

  @NonNull
  public static OrdersPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params. The explicit addView runs only when
    // requested and throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.fragment_orders_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPageBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.createBuyoutOrderContainer;
      ConstraintLayout createBuyoutOrderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (createBuyoutOrderContainer == null) {
        break missingId;
      }

      id = R.id.createBuyoutOrderImage;
      ImageView createBuyoutOrderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createBuyoutOrderImage == null) {
        break missingId;
      }

      id = R.id.createBuyoutOrderText;
      TextView createBuyoutOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createBuyoutOrderText == null) {
        break missingId;
      }

      id = R.id.createBuyoutOrderTitle;
      TextView createBuyoutOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createBuyoutOrderTitle == null) {
        break missingId;
      }

      id = R.id.createOrderContainer;
      LinearLayout createOrderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (createOrderContainer == null) {
        break missingId;
      }

      id = R.id.createOrderImage;
      ImageView createOrderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createOrderImage == null) {
        break missingId;
      }

      id = R.id.createOrderText;
      TextView createOrderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createOrderText == null) {
        break missingId;
      }

      id = R.id.createOrderTitle;
      TextView createOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createOrderTitle == null) {
        break missingId;
      }

      id = R.id.donateContainer;
      LinearLayout donateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (donateContainer == null) {
        break missingId;
      }

      id = R.id.donateImage;
      ImageView donateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (donateImage == null) {
        break missingId;
      }

      id = R.id.donateText;
      TextView donateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (donateText == null) {
        break missingId;
      }

      id = R.id.donateTitle;
      TextView donateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (donateTitle == null) {
        break missingId;
      }

      id = R.id.emptyActionsContainer;
      LinearLayout emptyActionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyActionsContainer == null) {
        break missingId;
      }

      // Looked up independently of emptyActionsContainer. findChildViewById searches below
      // rootView at any depth, so the nesting between these two views does not change the result.
      id = R.id.emptyActionsScrollView;
      NestedScrollView emptyActionsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyActionsScrollView == null) {
        break missingId;
      }

      id = R.id.emptyCaptionView;
      TextView emptyCaptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCaptionView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyIconView;
      ImageView emptyIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIconView == null) {
        break missingId;
      }

      // The id is taken from the io.intercom.android.sdk R class rather than the app's R, so the
      // layout's progress bar must carry that exact id value for this lookup to succeed.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      FloatingActionButton scrollUpButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      // swipeRefresh is the root itself and needs no lookup. The cast throws ClassCastException
      // for a root of another type, before daltaTraFragmentContainer is checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.daltaTraFragmentContainer;
      FragmentContainerView daltaTraFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (daltaTraFragmentContainer == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. With seven TextViews, four
      // ImageViews and three LinearLayouts among the arguments, a swap compiles and silently wires
      // the wrong view to a field.
      return new OrdersPageBinding((SwipeRefreshLayout) rootView, createBuyoutOrderContainer,
          createBuyoutOrderImage, createBuyoutOrderText, createBuyoutOrderTitle,
          createOrderContainer, createOrderImage, createOrderText, createOrderTitle, donateContainer,
          donateImage, donateText, donateTitle, emptyActionsContainer, emptyActionsScrollView,
          emptyCaptionView, emptyContainer, emptyIconView, progressBar, recycler, scrollUpButton,
          swipeRefresh, daltaTraFragmentContainer);
    }
    // For example, a layout without the recycler id arrives here with id still set to it, and the
    // message ends with that id's resource name; every earlier id was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
