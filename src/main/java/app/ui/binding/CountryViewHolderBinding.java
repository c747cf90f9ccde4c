/*
 * Binds country_view_holder, a LinearLayout holding two ImageViews and a TextView. inflate creates
 * the layout and bind finds checkMarkImageView, flagImageView and localNameView under it in that
 * order. bind stops at the first missing view and throws with its resource name. A caller can also
 * pass an already inflated view to bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/country_view_holder.
 */
public final class CountryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView localNameView;

  private CountryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkMarkImageView, @NonNull ImageView flagImageView,
      @NonNull TextView localNameView) {
    this.rootView = rootView;
    this.checkMarkImageView = checkMarkImageView;
    this.flagImageView = flagImageView;
    this.localNameView = localNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the new view without attaching it. The view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.country_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkMarkImageView;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.localNameView;
      TextView localNameView = ViewBindings.findChildViewById(rootView, id);
      if (localNameView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is cast last, so a root that is
      // not a LinearLayout shows up as ClassCastException rather than as a missing id.
      return new CountryViewHolderBinding((LinearLayout) rootView, checkMarkImageView,
          flagImageView, localNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
