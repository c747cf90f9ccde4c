/*
 * Binds the layout region_view_holder: a ConstraintLayout holding a check-mark image, a local-name
 * text and a progress bar. inflate creates the tree and delegates to bind. bind resolves the three
 * children in that order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/region_view_holder.
 */
public final class RegionViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final TextView localNameView;

  @NonNull
  public final ProgressBar progressBar;

  private RegionViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkImageView, @NonNull TextView localNameView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkMarkImageView = checkMarkImageView;
    this.localNameView = localNameView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.region_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as checkMarkImageView, localNameView, progressBar; each assigns id first, so a
    // break leaves the failing id for the message below.
    missingId: {
      id = R.id.checkMarkImageView;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.localNameView;
      TextView localNameView = ViewBindings.findChildViewById(rootView, id);
      if (localNameView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // R.id.progressBar is shared with other layouts, but the search is confined to this root's
      // subtree, so only the bar inside this layout can match.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three children are found; another root
      // type throws ClassCastException.
      return new RegionViewHolderBinding((ConstraintLayout) rootView, checkMarkImageView,
          localNameView, progressBar);
    }
    // Reached only through a break; getResourceName converts the stored id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
