/*
 * Binds one tariff details entry: a LinearLayout root with a nested LinearLayout for icons and a
 * TextView. inflate creates the root, attaches it only on request, and calls bind. bind finds the
 * icons layout, then the text view, and throws naming the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/tariff_details_entry.
 */
public final class TariffDetailsEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final TextView textView;

  private TariffDetailsEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout iconsLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconsLayout = iconsLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffDetailsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, and if attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.tariff_details_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffDetailsEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconsLayout;
      // Found by id below the root, this view is distinct from the root LinearLayout even though
      // both share a type.
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The root is cast, so its layout element must be a
      // LinearLayout.
      return new TariffDetailsEntryBinding((LinearLayout) rootView, iconsLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
