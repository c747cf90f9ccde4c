/*
 * Binds a LinearLayout-rooted layout to typed fields: backButton, countryTextView, recyclerView,
 * titleTextView and a ToolbarPlus toolbar. inflate builds the tree from select_region_fragment.
 * bind looks up each child by id in that order and returns the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class SelectRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The only field whose id constant comes from a different resource class than the layout's own,
   * as the lookup in bind shows.
   */
  @NonNull
  public final ToolbarPlus toolbar;

  private SelectRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView countryTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView,
      @NonNull ToolbarPlus toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryTextView = countryTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRegionBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress. The exception after the block therefore names
    // whichever of the five lookups failed first, including the toolbar id from the other resource
    // class.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(view, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = ViewBindings.findChildViewById(view, id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(view, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This id is read from io.intercom.android.sdk.R, not from the R class used above. The view
      // under it must be a ToolbarPlus, or the assignment throws ClassCastException.
      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is only cast, never searched for, so view must itself be a LinearLayout or this
      // throws ClassCastException.
      return new SelectRegionBinding((LinearLayout) view, backButton, countryTextView,
          recyclerView, titleTextView, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectRegionBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the new root rather than parent is returned and bound. The addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.select_region_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
