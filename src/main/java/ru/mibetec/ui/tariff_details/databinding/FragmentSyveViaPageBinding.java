/*
 * Holds typed references to the views of the fragment_syve_via_page layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind finds the ten required
 * children by id and either returns a binding holding all of them or throws a NullPointerException
 * naming the first one it could not find. A binding does not change after construction, and its
 * fields can be declared non-null because bind never builds one with a view absent.
 */
package ru.mibetec.ui.tariff_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_syve_via_page.
 */
public final class FragmentSyveViaPageBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the other fields it is the inflated root itself, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgePrimaryView;

  @NonNull
  public final TextView badgeSecondaryView;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View formTypeIconIndicator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryAmountView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found by id like the others, so it need not be a direct child of the root: findChildViewById
   * searches each child's subtree, though never the root view itself.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView secondaryAmountView;

  @NonNull
  public final TextView title;

  private FragmentSyveViaPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgePrimaryView, @NonNull TextView badgeSecondaryView,
      @NonNull TextView description, @NonNull View formTypeIconIndicator, @NonNull ImageView icon,
      @NonNull TextView primaryAmountView, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scroll, @NonNull TextView secondaryAmountView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgePrimaryView = badgePrimaryView;
    this.badgeSecondaryView = badgeSecondaryView;
    this.description = description;
    this.formTypeIconIndicator = formTypeIconIndicator;
    this.icon = icon;
    this.primaryAmountView = primaryAmountView;
    this.recycler = recycler;
    this.scroll = scroll;
    this.secondaryAmountView = secondaryAmountView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyveViaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params to the inflated root; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_syve_via_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order, badgePrimaryView through title; the first null ends the
   * labelled block, so later ids are never looked up and only one missing id is reported.
   */
  @NonNull
  public static FragmentSyveViaPageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path below; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.badgePrimaryView;
      TextView badgePrimaryView = ViewBindings.findChildViewById(rootView, id);
      if (badgePrimaryView == null) {
        break missingId;
      }

      id = R.id.badgeSecondaryView;
      TextView badgeSecondaryView = ViewBindings.findChildViewById(rootView, id);
      if (badgeSecondaryView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.formTypeIconIndicator;
      View formTypeIconIndicator = ViewBindings.findChildViewById(rootView, id);
      if (formTypeIconIndicator == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primaryAmountView;
      TextView primaryAmountView = ViewBindings.findChildViewById(rootView, id);
      if (primaryAmountView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of the missing-id error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.secondaryAmountView;
      TextView secondaryAmountView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAmountView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check only after all ten children were found, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new FragmentSyveViaPageBinding((ConstraintLayout) rootView, badgePrimaryView,
          badgeSecondaryView, description, formTypeIconIndicator, icon, primaryAmountView, recycler,
          scroll, secondaryAmountView, title);
    }
    // For example, with icon absent, the message ends with that id's resource name in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
