/*
 * Holds typed references to the views of the about screen layout, so callers reach its buttons,
 * labels, logo and toolbar without repeated lookups. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds each required child by id, then either builds
 * the binding or throws, naming the first id it could not find. The constructor is private, so
 * instances come only from these two static methods, and every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.ToolbarPlus;

public final class AboutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aboutServiceButton;

  @NonNull
  public final TextView appTitleView;

  @NonNull
  public final TextView appVersionView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The same object as the root view: bind casts rootView instead of looking it up, so this field
   * can never cause a missing-id failure.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Button eulaButton;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final ToolbarPlus toolbar;

  private AboutFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button aboutServiceButton,
      @NonNull TextView appTitleView, @NonNull TextView appVersionView,
      @NonNull ImageButton backButton, @NonNull LinearLayout rootContainer,
      @NonNull Button eulaButton, @NonNull ImageView logoView, @NonNull Button privacyPolicyButton,
      @NonNull Button reportButton, @NonNull ToolbarPlus toolbar) {
    this.rootView = rootView;
    this.aboutServiceButton = aboutServiceButton;
    this.appTitleView = appTitleView;
    this.appVersionView = appVersionView;
    this.backButton = backButton;
    this.rootContainer = rootContainer;
    this.eulaButton = eulaButton;
    this.logoView = logoView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.reportButton = reportButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params for the
    // root, when one is given. The view is then added by hand only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.about_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout lacking a required child throws even
    // though the root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.aboutServiceButton;
      Button aboutServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutServiceButton == null) {
        break missingId;
      }

      id = R.id.appTitleView;
      TextView appTitleView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleView == null) {
        break missingId;
      }

      id = R.id.appVersionView;
      TextView appVersionView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. No id is
      // assigned before it because the root needs no lookup.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.eulaButton;
      Button eulaButton = ViewBindings.findChildViewById(rootView, id);
      if (eulaButton == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.reportButton;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // This id comes from io.intercom.android.sdk.R rather than the app's R class. The toolbar in the
      // layout must carry the id this constant holds, or bind fails here.
      id = io.intercom.android.sdk.R.id.toolbar;
      ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so getRoot() and rootContainer return the very same view.
      return new AboutFragmentBinding((LinearLayout) rootView, aboutServiceButton, appTitleView,
          appVersionView, backButton, rootContainer, eulaButton, logoView, privacyPolicyButton,
          reportButton, toolbar);
    }
    // id still holds the constant of the lookup that failed. getResourceName turns it into a full
    // resource name of the form package:id/entry; for example, with eulaButton absent the message
    // ends in its id/eulaButton name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers need no try block. No lookup after
    // the failed one is ever made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
