/*
 * Gives typed access to a bottom sheet listing addresses: a FrameLayout root holding a bottom
 * panel, a RecyclerView, a title, a text view and a top line. inflate builds the layout and passes
 * it to bind, and bind can also wrap a view that is already inflated. bind resolves five children
 * by id in order, aliases the root as a frame layout field, and throws naming the first id it
 * cannot find, so every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrackingLinkAddressesBottomSheetBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BottomPanel bottomPanel;

  public final RecyclerView recyclerView;

  /**
   * Same object as the root, obtained by casting in bind rather than by lookup.
   */
  public final FrameLayout frameLayout;

  public final TextView textView;

  public final TextView titleView;

  public final View topLine;

  private TrackingLinkAddressesBottomSheetBinding(FrameLayout rootView,
      BottomPanel bottomPanel, RecyclerView recyclerView,
      FrameLayout frameLayout, TextView textView, TextView titleView,
      View topLine) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.titleView = titleView;
    this.topLine = topLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TrackingLinkAddressesBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The view is added to the parent only when
    // attachToParent is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_tracking_link_addresses_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrackingLinkAddressesBottomSheetBinding bind(View rootView) {
    int id;
    // Order is bottomPanel, recyclerView, textView, titleView, then topLine. For example, with
    // recyclerView missing, id is left at R.id.recyclerView and that is the id reported.
    missingId: {
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = (BottomPanel) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No null check is needed because the root always exists; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLine;
      // Accepted as a plain View, so the view with this id may be of any class.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new TrackingLinkAddressesBottomSheetBinding((FrameLayout) rootView, bottomPanel,
          recyclerView, frameLayout, textView, titleView, topLine);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id. Otherwise the result
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
