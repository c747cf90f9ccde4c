/*
 * Binds layout item, whose root is itself a BottomPanelSelectionDialogItemView, to its check icon,
 * subtitle and title views. inflate creates the root without attaching it, adds it to the parent
 * only on request, then calls bind. bind finds the three children by id in that order and throws,
 * naming the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.utils.BottomPanelSelectionDialogItemView;

/**
 * Binding for layout/item.
 */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final BottomPanelSelectionDialogItemView rootView;

  @NonNull
  public final ImageView checkIconView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, so every instance comes from bind with all three views found.
   */
  private ItemBinding(@NonNull BottomPanelSelectionDialogItemView rootView,
      @NonNull ImageView checkIconView, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.checkIconView = checkIconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BottomPanelSelectionDialogItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkIconView;
      ImageView checkIconView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be this custom
      // view class or a subclass of it.
      return new ItemBinding((BottomPanelSelectionDialogItemView) rootView, checkIconView,
          subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
