/*
 * Gives typed access to the login screen's app bar, toolbar, tab views and ViewPager2. inflate
 * inflates the layout and passes its root to bind, which finds six child views by ID and builds
 * the binding once all of them exist. The CoordinatorLayout root is stored both privately for
 * getRoot and publicly as rootLayout. A missing child makes bind throw with that child's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ToolbarPlus layoutToolbar;

  /**
   * The same object that getRoot returns; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tabPersonTextView;

  @NonNull
  public final TextView tabStoreTextView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tabsLinearLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private LoginFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ToolbarPlus layoutToolbar, @NonNull CoordinatorLayout rootLayout,
      @NonNull TextView tabPersonTextView, @NonNull TextView tabStoreTextView,
      @NonNull TabLayout tabs, @NonNull LinearLayout tabsLinearLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
    this.tabPersonTextView = tabPersonTextView;
    this.tabStoreTextView = tabStoreTextView;
    this.tabs = tabs;
    this.tabsLinearLayout = tabsLinearLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent, and bind casts
    // it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Checks run top to bottom, so when several views are absent the error names only the first
      // one, starting with the app bar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ToolbarPlus layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only below it, so it is
      // cast instead. A root of another class throws ClassCastException here, after the app bar
      // and toolbar checks have passed.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tabPersonTextView;
      TextView tabPersonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonTextView == null) {
        break missingId;
      }

      id = R.id.tabStoreTextView;
      TextView tabStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabStoreTextView == null) {
        break missingId;
      }

      // The TabLayout and the two tab TextViews are separate required views; all three must exist
      // for bind to succeed.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsLinearLayout;
      LinearLayout tabsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLinearLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same CoordinatorLayout instance.
      return new LoginFragmentBinding((CoordinatorLayout) rootView, appbar, layoutToolbar,
          rootLayout, tabPersonTextView, tabStoreTextView, tabs, tabsLinearLayout, viewPager);
    }
    // For example, with the view pager missing, every earlier check passes, id holds the viewPager
    // ID, and the message ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
