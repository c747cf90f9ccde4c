/*
 * Binds the tariff details icon layout: a FrameLayout root with an ImageView and an indicator
 * View. There are two inflate entry points. The short one passes no parent and no attaching to the
 * full one, which inflates, attaches if asked and calls bind. bind finds the icon and then the
 * indicator by id, and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/tariff_details_icon.
 */
public final class TariffDetailsIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View iconIndicator;

  private TariffDetailsIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View iconIndicator) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconIndicator = iconIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffDetailsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params. Passing false skips
    // attaching, so addView is never called on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffDetailsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tariff_details_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffDetailsIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconIndicator;
      View iconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iconIndicator == null) {
        break missingId;
      }

      // The root is cast, so the layout must start with a FrameLayout.
      return new TariffDetailsIconBinding((FrameLayout) rootView, icon, iconIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
