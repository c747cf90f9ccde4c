/*
 * Binds the compose_order_payment_fragment layout: a ConstraintLayout root holding twelve named
 * children. Among them are title, subtitle, hint, error and warning text views, an icon and an
 * arrow image, an add-card text, an addresses RecyclerView, and the containers around the title,
 * the top area and the warning. inflate builds the tree without attaching it, optionally adds it
 * to the parent and calls bind. bind resolves every child in a fixed order and either returns one
 * binding holding them all or throws for the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * All fields are final and set once in the private constructor, so a binding's view references
 * never change; a new tree needs a new bind call.
 */
public final class ComposeOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardText;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final LinearLayout warningContainer;

  @NonNull
  public final TextView warning;

  /**
   * Private, so bind is the only way to create a binding, which means every field has passed the
   * null checks.
   */
  private ComposeOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardText, @NonNull RecyclerView addressesRecyclerView,
      @NonNull ImageView arrow, @NonNull TextView error, @NonNull TextView hint,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull LinearLayout titleContainer,
      @NonNull TextView title, @NonNull ConstraintLayout topContainer,
      @NonNull LinearLayout warningContainer, @NonNull TextView warning) {
    this.rootView = rootView;
    this.addCardText = addCardText;
    this.addressesRecyclerView = addressesRecyclerView;
    this.arrow = arrow;
    this.error = error;
    this.hint = hint;
    this.icon = icon;
    this.subtitle = subtitle;
    this.titleContainer = titleContainer;
    this.title = title;
    this.topContainer = topContainer;
    this.warningContainer = warningContainer;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is this layout's root; the parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.compose_order_payment_fragment, parent, false);
    // Manual attach; a null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // Lookups run from addCardTextView to warningView; a missing view stops the sequence at once,
    // so later ids are never checked and only the first missing one is reported. For example, with
    // both hintTextView and warningView absent, the message names hintTextView.
    missingId: {
      id = R.id.addCardTextView;
      TextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView;
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topContainer is found as a descendant, separate from the ConstraintLayout root itself.
      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningView;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Only reachable when all twelve lookups returned non-null; the root cast needs a
      // ConstraintLayout root.
      return new ComposeOrderPaymentBinding((ConstraintLayout) rootView, addCardText,
          addressesRecyclerView, arrow, error, hint, icon, subtitle, titleContainer, title,
          topContainer, warningContainer, warning);
    }
    // Resources.getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
