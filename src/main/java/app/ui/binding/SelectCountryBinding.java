/*
 * Binds a list screen layout with a toolbar, a back button, a title, a progress bar and a
 * RecyclerView. inflate builds the views and passes the root to bind. bind finds the five children
 * by ID, taking two of the IDs from the other R class rather than the app's own. The LinearLayout
 * root is kept privately and returned by getRoot. A missing child makes bind throw with its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Filled from an ID defined in the other R class, as the lookup in bind shows, not from the
   * app's own R.
   */
  @NonNull
  public final ToolbarPlus toolbar;

  private SelectCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView, @NonNull ToolbarPlus toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: a non-null parent when attachToParent is true; attachToRoot false makes the
   * result the LinearLayout root that bind casts.
   */
  @NonNull
  public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_country_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCountryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The progressBar and toolbar IDs come from io.intercom.android.sdk.R. The matching views must
      // carry those ID values.
      id = io.intercom.android.sdk.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Looked up like progressBar above; a toolbar that lacks this ID value makes bind throw,
      // naming this ID.
      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five children have been
      // found.
      return new SelectCountryBinding((LinearLayout) rootView, backButton, progressBar, recyclerView,
          titleView, toolbar);
    }
    // getResourceName resolves the ID from whichever R class supplied it. For a missing toolbar,
    // the message therefore names that class's package with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
