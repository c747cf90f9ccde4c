/*
 * Wraps one inflated legend item layout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up the icon and the two text children by id and returns a holder of
 * final references to them, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ph.speedy.express.delivery.client.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LegendItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView legendItemIcon;

  public final TextView legendItemText;

  public final TextView legendSpaceText;

  private LegendItemBinding(ConstraintLayout rootView, ImageView legendItemIcon,
      TextView legendItemText, TextView legendSpaceText) {
    this.rootView = rootView;
    this.legendItemIcon = legendItemIcon;
    this.legendItemText = legendItemText;
    this.legendSpaceText = legendSpaceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.legendItemIcon;
      ImageView legendItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (legendItemIcon == null) {
        break missingId;
      }

      id = R.id.legendItemText;
      TextView legendItemText = ViewBindings.findChildViewById(rootView, id);
      if (legendItemText == null) {
        break missingId;
      }

      id = R.id.legendSpaceText;
      TextView legendSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (legendSpaceText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LegendItemBinding((ConstraintLayout) rootView, legendItemIcon, legendItemText,
          legendSpaceText);
    }
    // getResourceName gives the package:type/entry form, so a missing legendItemText is reported
    // as a name ending in :id/legendItemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
