/*
 * Binds a layout holding one PhotoView inside a LinearLayout root: inflate builds it, and bind
 * finds the PhotoView by id, throwing a NullPointerException that names the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ph.speedy.express.delivery.client.R;

public final class PhotoViewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; it must be a PhotoView, or a subclass, for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final PhotoView photoView;

  private PhotoViewFragmentBinding(@NonNull LinearLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed here is the layout root, not parent, because inflate was called with attach
    // set to false.
    return bind(root);
  }

  @NonNull
  public static PhotoViewFragmentBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, id names it.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a missing photoView is reported before a
      // wrong root type.
      return new PhotoViewFragmentBinding((LinearLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
