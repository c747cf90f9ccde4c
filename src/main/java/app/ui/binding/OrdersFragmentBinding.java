/*
 * Binds the orders screen layout, whose root is a CoordinatorLayout. inflate builds the tree from
 * fragment_orders and hands it to bind. bind resolves twelve child views by id in a fixed sequence
 * and aborts at the first missing one with a NullPointerException naming that id. All fields are
 * final and filled only by the private constructor, so every returned instance holds non-null
 * references into a single view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTabLayout;

public final class OrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout clearSearchContainer;

  @NonNull
  public final ImageView createBuyoutOrderView;

  @NonNull
  public final TextView noInternetCaptionView;

  @NonNull
  public final ConstraintLayout noInternetContainer;

  @NonNull
  public final ImageView noInternetIconView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, obtained by casting rather than by lookup, so getRoot and this field
   * are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores references only; all null checks happen in bind before this constructor is reached.
   */
  private OrdersFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout clearSearchContainer,
      @NonNull ImageView createBuyoutOrderView, @NonNull TextView noInternetCaptionView,
      @NonNull ConstraintLayout noInternetContainer, @NonNull ImageView noInternetIconView,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout root,
      @NonNull FrameLayout searchContainer, @NonNull EditText searchEditText,
      @NonNull CustomTabLayout tabs, @NonNull TextView titleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clearSearchContainer = clearSearchContainer;
    this.createBuyoutOrderView = createBuyoutOrderView;
    this.noInternetCaptionView = noInternetCaptionView;
    this.noInternetContainer = noInternetContainer;
    this.noInternetIconView = noInternetIconView;
    this.progressBar = progressBar;
    this.root = root;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.tabs = tabs;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can lend it layout params. It is attached in the
    // next step only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clearSearchContainer;
      FrameLayout clearSearchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearSearchContainer == null) {
        break missingId;
      }

      id = R.id.createBuyoutOrderView;
      ImageView createBuyoutOrderView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (createBuyoutOrderView == null) {
        break missingId;
      }

      id = R.id.noInternetCaptionView;
      TextView noInternetCaptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetCaptionView == null) {
        break missingId;
      }

      id = R.id.noInternetContainer;
      ConstraintLayout noInternetContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternetContainer == null) {
        break missingId;
      }

      id = R.id.noInternetIconView;
      ImageView noInternetIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetIconView == null) {
        break missingId;
      }

      // This id comes from the R class of the io.intercom.android.sdk package, not the app's own
      // R, so the lookup succeeds only when the layout's progress bar carries that id value.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException for a root that is not a
      // CoordinatorLayout, before the search and later views are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.searchContainer;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomTabLayout tabs = (CustomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // FrameLayouts, two ImageViews, two TextViews, two CoordinatorLayouts), so a swap would
      // still compile and silently bind the wrong view to a field.
      return new OrdersFragmentBinding((CoordinatorLayout) rootView, appbar, clearSearchContainer,
          createBuyoutOrderView, noInternetCaptionView, noInternetContainer, noInternetIconView,
          progressBar, root, searchContainer, searchEditText, tabs, titleView, viewPager);
    }
    // getResourceName turns the numeric value left in id into its package:type/name form. The
    // message therefore names whichever lookup failed first, for example the appbar id when the
    // app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
