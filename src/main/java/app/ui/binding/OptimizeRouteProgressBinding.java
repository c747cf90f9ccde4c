/*
 * Binds the progress dialog layout: a FrameLayout root plus seven children, namely three buttons,
 * two images, an animation view and a title text. inflate creates the tree and defers to bind.
 * bind rejects the tree with a NullPointerException naming the first absent id, so a binding it
 * returns has every field non-null. The class only holds references. Showing the success or error
 * image, running the animation and handling button clicks are done by code that holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ph.speedy.express.delivery.client.R;

public final class OptimizeRouteProgressBinding implements ViewBinding {
  private final FrameLayout root;

  public final Button actionButton;

  public final Button debugButton;

  public final ImageView errorImage;

  public final Button goBackButton;

  /**
   * Animation view from the Lottie library. bind requires its id to resolve to this class or a
   * subclass, just like the plain widget fields.
   */
  public final LottieAnimationView optimizingAnimation;

  public final TextView progressTitle;

  public final ImageView successImage;

  /**
   * Private, so instances come only from bind. Four parameters share the Button and ImageView
   * types, so swapping two arguments of the same type would still compile but would wire the wrong
   * views.
   */
  private OptimizeRouteProgressBinding(FrameLayout root, Button actionButton,
      Button debugButton, ImageView errorImage, Button goBackButton,
      LottieAnimationView optimizingAnimation, TextView progressTitle,
      ImageView successImage) {
    this.root = root;
    this.actionButton = actionButton;
    this.debugButton = debugButton;
    this.errorImage = errorImage;
    this.goBackButton = goBackButton;
    this.optimizingAnimation = optimizingAnimation;
    this.progressTitle = progressTitle;
    this.successImage = successImage;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Passing parent with false lets the inflater take layout parameters from it without attaching.
   * Attaching happens only through the addView call, which needs a non-null parent.
   */
  public static OptimizeRouteProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.optimize_route_progress_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OptimizeRouteProgressBinding bind(View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups follow constructor parameter order. When several ids are absent, actionButton is
      // reported before debugButton, debugButton before errorImage, and so on.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.debugButton;
      Button debugButton = ViewBindings.findChildViewById(rootView, id);
      if (debugButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.optimizingAnimation;
      // The result is cast implicitly to LottieAnimationView. If the view with this id is some
      // other class, a ClassCastException is thrown instead of the missing-view exception.
      LottieAnimationView optimizingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (optimizingAnimation == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all seven children have been found.
      return new OptimizeRouteProgressBinding((FrameLayout) rootView, actionButton, debugButton,
          errorImage, goBackButton, optimizingAnimation, progressTitle, successImage);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, a missing
    // successImage yields a message ending in id/successImage after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
