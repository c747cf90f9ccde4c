/*
 * Wraps the views of the notification centre layout so callers reach them through typed fields.
 * The inflate method builds the view tree, then hands it to bind. The bind method looks up the
 * empty-state container, its text and the list by id, and reuses the root itself as the
 * pull-to-refresh view. When a required child is missing, bind throws, and the message names that
 * child's resource id.
 */
package xj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/notification_center_page.
 */
public final class NotificationCenterPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final View emptyContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each field can be marked
   * non-null.
   */
  private NotificationCenterPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View emptyContainer, @NonNull TextView emptyText, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the call returns the layout's own root rather than
    // the parent. The root is then attached by hand when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. A break therefore leaves id pointing at the first
    // missing view, and the message below reports that view.
    missingId: {
      id = R.id.emptyContainer;
      View emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // There is no child lookup for the pull-to-refresh view: the root is cast, so swipeRefresh
      // and getRoot return the same object. A root of any other class fails here with a
      // ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new NotificationCenterPageBinding((SwipeRefreshLayout) rootView, emptyContainer,
          emptyText, recycler, swipeRefresh);
    }
    // getResourceName gives the id's full package:type/name form, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
