/*
 * Binds the order-list menu bottom sheet: a FrameLayout root holding a BottomPanel, five TextViews
 * and a top line view. inflate creates the tree and bind resolves it. The root is also exposed a
 * second time as the container field, so the holder carries eight public views drawn from seven
 * lookups plus one cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

/**
 * A view binding for the fragment_order_list_menu_bottom_sheet layout
 */
public final class OrderListMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * BottomPanel is a custom class, so the view the layout declares under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final TextView callCourierTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final TextView repeatTextView;

  /**
   * Not a separate child: it is the root itself, so container and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View topLine;

  private OrderListMenuBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull BottomPanel bottomPanel, @NonNull TextView callCourierTextView,
      @NonNull TextView cancelTextView, @NonNull TextView detailsTextView,
      @NonNull TextView editTextView, @NonNull TextView repeatTextView,
      @NonNull FrameLayout container, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.callCourierTextView = callCourierTextView;
    this.cancelTextView = cancelTextView;
    this.detailsTextView = detailsTextView;
    this.editTextView = editTextView;
    this.repeatTextView = repeatTextView;
    this.container = container;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Lookup order is bottomPanel, callCourierTextView, cancelTextView, detailsTextView,
    // editTextView, repeatTextView, then topLine. With cancelTextView and topLine both absent, for
    // example, the message names only cancelTextView.
    missingId: {
      id = R.id.bottomPanel;
      // The generic lookup casts the found view to BottomPanel at this assignment, so a view of
      // another class with this id throws ClassCastException instead of the missing-view message.
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.callCourierTextView;
      TextView callCourierTextView = ViewBindings.findChildViewById(rootView, id);
      if (callCourierTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      TextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id; a root that is not a
      // FrameLayout throws ClassCastException here, before topLine is checked. Because id is
      // untouched, container can never be the id reported as missing.
      FrameLayout container = (FrameLayout) rootView;

      // topLine is checked after the container cast, so a wrong root type is reported before a
      // missing topLine.
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, next to the seven
      // children that were found.
      return new OrderListMenuBottomSheetBinding((FrameLayout) rootView, bottomPanel,
          callCourierTextView, cancelTextView, detailsTextView, editTextView, repeatTextView,
          container, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
