/*
 * Holds typed references to the views of the welno_ra_fragment layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root itself must be a
 * BottomPanel and is exposed both by getRoot() and as the bottomPanel field.
 */
package ru.mibetec.ui.migration_popup.databinding;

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

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

/**
 * Binding for layout/welno_ra_fragment.
 */
public final class WelnoRaFragmentBinding implements ViewBinding {
  /**
   * Same object as bottomPanel; kept separately to back getRoot().
   */
  @NonNull
  private final BottomPanel rootView;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final TextView description;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private WelnoRaFragmentBinding(@NonNull BottomPanel rootView, @NonNull BottomPanel bottomPanel,
      @NonNull TextView description, @NonNull View dragIndicator, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.description = description;
    this.dragIndicator = dragIndicator;
    this.footerText = footerText;
    this.headerText = headerText;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public BottomPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoRaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent, if any, only supplies layout params, and
    // the addView below does the attaching; with attachToParent true a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.welno_ra_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoRaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without a check: a root that is not a BottomPanel throws ClassCastException before
      // any child lookup runs.
      BottomPanel bottomPanel = (BottomPanel) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was missing;
      // lookups run in this order, so with both description and title absent only description is
      // reported.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dragIndicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WelnoRaFragmentBinding((BottomPanel) rootView, bottomPanel, description,
          dragIndicator, footerText, headerText, image, title);
    }
    // Reached only through a break; getResourceName turns the missing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
