/*
 * Binds the fragment_map_legend_v2 layout, whose root is a BottomPanel, to an object with seven
 * looked-up children and the root again as container. The children are a close ImageButton, a
 * BaseConstraintLayout, a NestedScrollView, three TextViews and a RecyclerView. inflate builds the
 * tree and passes it to bind. bind resolves each id in turn and either builds the holder or
 * throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;

public final class MapLegendBinding implements ViewBinding {
  @NonNull
  private final BottomPanel rootView;

  @NonNull
  public final ImageButton closeLegendButton;

  @NonNull
  public final BaseConstraintLayout detailConstraintLayout;

  @NonNull
  public final NestedScrollView legendContentScroll;

  @NonNull
  public final TextView legendHint;

  @NonNull
  public final TextView legendHintTitle;

  @NonNull
  public final TextView legendPointsHintTitle;

  @NonNull
  public final RecyclerView legendRecycler;

  /**
   * Refers to the same BottomPanel as rootView, giving callers a public field for the root.
   */
  @NonNull
  public final BottomPanel container;

  private MapLegendBinding(@NonNull BottomPanel rootView, @NonNull ImageButton closeLegendButton,
      @NonNull BaseConstraintLayout detailConstraintLayout,
      @NonNull NestedScrollView legendContentScroll, @NonNull TextView legendHint,
      @NonNull TextView legendHintTitle, @NonNull TextView legendPointsHintTitle,
      @NonNull RecyclerView legendRecycler, @NonNull BottomPanel container) {
    this.rootView = rootView;
    this.closeLegendButton = closeLegendButton;
    this.detailConstraintLayout = detailConstraintLayout;
    this.legendContentScroll = legendContentScroll;
    this.legendHint = legendHint;
    this.legendHintTitle = legendHintTitle;
    this.legendPointsHintTitle = legendPointsHintTitle;
    this.legendRecycler = legendRecycler;
    this.container = container;
  }

  @Override
  @NonNull
  public BottomPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate call never attaches, so it returns the layout's root rather than the parent;
    // attaching happens next, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_map_legend_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLegendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the report: if legendHint and legendRecycler are both absent, the
    // exception names legendHint, the earlier one.
    missingId: {
      id = R.id.closeLegendButton;
      ImageButton closeLegendButton = ViewBindings.findChildViewById(rootView, id);
      if (closeLegendButton == null) {
        break missingId;
      }

      id = R.id.detailConstraintLayout;
      BaseConstraintLayout detailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.legendContentScroll;
      NestedScrollView legendContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (legendContentScroll == null) {
        break missingId;
      }

      id = R.id.legendHint;
      TextView legendHint = ViewBindings.findChildViewById(rootView, id);
      if (legendHint == null) {
        break missingId;
      }

      id = R.id.legendHintTitle;
      TextView legendHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendHintTitle == null) {
        break missingId;
      }

      id = R.id.legendPointsHintTitle;
      TextView legendPointsHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (legendPointsHintTitle == null) {
        break missingId;
      }

      id = R.id.legendRecycler;
      RecyclerView legendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (legendRecycler == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the id search only visits views below the
      // root. A root that is not a BottomPanel throws ClassCastException here.
      BottomPanel container = (BottomPanel) rootView;

      return new MapLegendBinding((BottomPanel) rootView, closeLegendButton, detailConstraintLayout,
          legendContentScroll, legendHint, legendHintTitle, legendPointsHintTitle, legendRecycler,
          container);
    }
    // The id left by the break becomes a resource name such as one ending in :id/legendRecycler,
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
