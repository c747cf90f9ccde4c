/*
 * Binds a list-row layout that shows a form type: an icon, a title, a price with a note, two
 * badges and a disclosure icon, all laid out in a ConstraintLayout. inflate creates the row from
 * its layout and hands the root to bind. bind looks up the eight children in a fixed order and
 * returns a binding holding all of them. If any child is absent it throws, naming the first id in
 * that order that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class FormTypeViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disclosureIconView;

  @NonNull
  public final ImageView iconView;

  /**
   * A ConstraintLayout helper that positions other views against the views it references. bind
   * treats it as required like the visible views, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier priceBarrier;

  @NonNull
  public final TextView priceNoteView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView primaryBadgeView;

  @NonNull
  public final TextView secondaryBadgeView;

  @NonNull
  public final TextView titleView;

  private FormTypeViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disclosureIconView, @NonNull ImageView iconView,
      @NonNull Barrier priceBarrier, @NonNull TextView priceNoteView, @NonNull TextView priceView,
      @NonNull TextView primaryBadgeView, @NonNull TextView secondaryBadgeView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.disclosureIconView = disclosureIconView;
    this.iconView = iconView;
    this.priceBarrier = priceBarrier;
    this.priceNoteView = priceNoteView;
    this.priceView = priceView;
    this.primaryBadgeView = primaryBadgeView;
    this.secondaryBadgeView = secondaryBadgeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTypeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here. The explicit addView below
    // handles attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.form_type_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the row stays in parent even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static FormTypeViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, disclosureIconView first. If, say, both priceView and titleView
      // are missing, the exception names priceView, since the block exits at the first null.
      id = R.id.disclosureIconView;
      ImageView disclosureIconView = ViewBindings.findChildViewById(rootView, id);
      if (disclosureIconView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.priceBarrier;
      // The lookup is generic, so assigning the result to Barrier casts it. A different view class
      // under this id throws ClassCastException rather than producing a null.
      Barrier priceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceBarrier == null) {
        break missingId;
      }

      id = R.id.priceNoteView;
      TextView priceNoteView = ViewBindings.findChildViewById(rootView, id);
      if (priceNoteView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.primaryBadgeView;
      TextView primaryBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (primaryBadgeView == null) {
        break missingId;
      }

      id = R.id.secondaryBadgeView;
      TextView secondaryBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBadgeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with another root type throws
      // ClassCastException at this point.
      return new FormTypeViewHolderBinding((ConstraintLayout) rootView, disclosureIconView, iconView,
          priceBarrier, priceNoteView, priceView, primaryBadgeView, secondaryBadgeView, titleView);
    }
    // id is the constant of the failed lookup; getResourceName gives its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
