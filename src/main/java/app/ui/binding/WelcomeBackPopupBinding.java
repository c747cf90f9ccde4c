/*
 * Binds the welcome-back popup layout, a LinearLayout root with text, image, animation, scroll and
 * button views. inflate builds it from welcome_back_popup_fragment and passes it to bind. bind
 * resolves seven children by id in field order and throws a NullPointerException carrying the
 * first missing id's resource name. A returned binding therefore holds seven non-null views plus
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class WelcomeBackPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView courierAnimationBackground;

  /**
   * LottieAnimationView comes from the Lottie library. The layout must declare this class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView courierAnimationView;

  @NonNull
  public final ImageView globalLogoView;

  /**
   * The field name mirrors the R.id.welnoRaScroll id used in bind, so renaming that id in the
   * layout stops bind from compiling.
   */
  @NonNull
  public final ScrollView welnoRaScroll;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleTextView;

  private WelcomeBackPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextView, @NonNull ImageView courierAnimationBackground,
      @NonNull LottieAnimationView courierAnimationView, @NonNull ImageView globalLogoView,
      @NonNull ScrollView welnoRaScroll, @NonNull Button positiveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.courierAnimationBackground = courierAnimationBackground;
    this.courierAnimationView = courierAnimationView;
    this.globalLogoView = globalLogoView;
    this.welnoRaScroll = welnoRaScroll;
    this.positiveButton = positiveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent can supply layout params. addView attaches only on request and
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.welcome_back_popup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBackPopupBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.courierAnimationBackground;
      ImageView courierAnimationBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (courierAnimationBackground == null) {
        break missingId;
      }

      id = R.id.courierAnimationView;
      LottieAnimationView courierAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (courierAnimationView == null) {
        break missingId;
      }

      id = R.id.globalLogoView;
      ImageView globalLogoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (globalLogoView == null) {
        break missingId;
      }

      id = R.id.welnoRaScroll;
      ScrollView welnoRaScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (welnoRaScroll == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor; two TextViews and two ImageViews sit among
      // the arguments, so swapping them would compile yet bind the wrong views. The root cast
      // happens only after all seven lookups succeed.
      return new WelcomeBackPopupBinding((LinearLayout) rootView, bodyTextView,
          courierAnimationBackground, courierAnimationView, globalLogoView, welnoRaScroll,
          positiveButton, titleTextView);
    }
    // If, say, positiveButton is absent, the five earlier lookups succeed and the message carries
    // that button id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
