/*
 * Binds the order-composition root layout. inflate builds the view tree, then bind looks up twenty
 * required children by id and passes them, with the root, to a private constructor that stores
 * each in a final field. The fields cover a scroll view with its block container, price texts
 * inside a nested ConstraintLayout, a BottomPanel price description with inner container, overlay
 * and arrow image, reset and submit buttons, three separate progress bars, both toolbars and a
 * fragment container. bind stops at the first absent child with a NullPointerException naming it,
 * so a binding exists only when every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseLinearLayout;
import ru.mibetec.base.ui.base.BaseScrollView;
import ru.mibetec.base.ui.bottom_panel.BottomPanel;
import ru.mibetec.base.ui.views.ToolbarPlus;

public final class ComposeOrderRootFragmentBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns this exact object, the
   * same one inflate created or the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BaseLinearLayout blocksContainer;

  @NonNull
  public final BaseScrollView blocksContainerScroll;

  @NonNull
  public final RelativeLayout bottomToolbar;

  /**
   * calculateProgress, loadingView and submitOrderProgress are three distinct ProgressBar fields
   * resolved from three different ids, so showing or hiding one leaves the others unchanged.
   */
  @NonNull
  public final ProgressBar calculateProgress;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView orderPriceBeforeDiscountTextView;

  /**
   * A nested ConstraintLayout found by id among the descendants; it is a different view from root,
   * although both have the same type.
   */
  @NonNull
  public final ConstraintLayout orderPriceContainer;

  @NonNull
  public final TextView orderPriceTextView;

  @NonNull
  public final BottomPanel priceDescriptionContainer;

  @NonNull
  public final LinearLayout priceDescriptionInnerContainer;

  @NonNull
  public final FrameLayout priceDescriptionOverlay;

  @NonNull
  public final ImageView priceExpandArrow;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button submitOrderButton;

  @NonNull
  public final ProgressBar submitOrderProgress;

  @NonNull
  public final ImageView surgedPriceIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ToolbarPlus topToolbar;

  /**
   * The field name is used as it stands. This FragmentContainerView is required like every other
   * child, and because it is checked last, a layout lacking it fails only after all nineteen
   * earlier lookups succeed.
   */
  @NonNull
  public final FragmentContainerView daltaTraFragmentContainer;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes only
   * non-null views found in the same tree.
   */
  private ComposeOrderRootFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull BaseLinearLayout blocksContainer, @NonNull BaseScrollView blocksContainerScroll,
      @NonNull RelativeLayout bottomToolbar, @NonNull ProgressBar calculateProgress,
      @NonNull ImageButton closeButton, @NonNull ProgressBar loadingView,
      @NonNull TextView orderPriceBeforeDiscountTextView,
      @NonNull ConstraintLayout orderPriceContainer, @NonNull TextView orderPriceTextView,
      @NonNull BottomPanel priceDescriptionContainer,
      @NonNull LinearLayout priceDescriptionInnerContainer,
      @NonNull FrameLayout priceDescriptionOverlay, @NonNull ImageView priceExpandArrow,
      @NonNull Button resetButton, @NonNull Button submitOrderButton,
      @NonNull ProgressBar submitOrderProgress, @NonNull ImageView surgedPriceIcon,
      @NonNull TextView titleView, @NonNull ToolbarPlus topToolbar,
      @NonNull FragmentContainerView daltaTraFragmentContainer) {
    this.root = root;
    this.blocksContainer = blocksContainer;
    this.blocksContainerScroll = blocksContainerScroll;
    this.bottomToolbar = bottomToolbar;
    this.calculateProgress = calculateProgress;
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.orderPriceBeforeDiscountTextView = orderPriceBeforeDiscountTextView;
    this.orderPriceContainer = orderPriceContainer;
    this.orderPriceTextView = orderPriceTextView;
    this.priceDescriptionContainer = priceDescriptionContainer;
    this.priceDescriptionInnerContainer = priceDescriptionInnerContainer;
    this.priceDescriptionOverlay = priceDescriptionOverlay;
    this.priceExpandArrow = priceExpandArrow;
    this.resetButton = resetButton;
    this.submitOrderButton = submitOrderButton;
    this.submitOrderProgress = submitOrderProgress;
    this.surgedPriceIcon = surgedPriceIcon;
    this.titleView = titleView;
    this.topToolbar = topToolbar;
    this.daltaTraFragmentContainer = daltaTraFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeOrderRootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: with true, inflate would return parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.compose_order_root_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderRootFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    // Lookups run in field order; the first null breaks out, so later children are not searched
    // and id keeps the failing one. A layout missing both resetButton and topToolbar reports
    // resetButton, the fourteenth check, and topToolbar's absence shows up only once resetButton
    // is present again.
    missingId: {
      id = R.id.blocksContainer;
      // findChildViewById searches the descendants of rootView and returns a generic type. A view
      // that has this id but another class therefore fails with a ClassCastException on assignment
      // instead of producing null.
      BaseLinearLayout blocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (blocksContainer == null) {
        break missingId;
      }

      id = R.id.blocksContainerScroll;
      BaseScrollView blocksContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (blocksContainerScroll == null) {
        break missingId;
      }

      id = R.id.bottomToolbar;
      RelativeLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.calculateProgress;
      ProgressBar calculateProgress = ViewBindings.findChildViewById(rootView, id);
      if (calculateProgress == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.orderPriceBeforeDiscountTextView;
      TextView orderPriceBeforeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceBeforeDiscountTextView == null) {
        break missingId;
      }

      id = R.id.orderPriceContainer;
      ConstraintLayout orderPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceContainer == null) {
        break missingId;
      }

      id = R.id.orderPriceTextView;
      TextView orderPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      id = R.id.priceDescriptionContainer;
      // BottomPanel is a custom view type; the layout must declare this id on a BottomPanel or a
      // subclass for the typed assignment to succeed.
      BottomPanel priceDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.priceDescriptionInnerContainer;
      LinearLayout priceDescriptionInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionInnerContainer == null) {
        break missingId;
      }

      id = R.id.priceDescriptionOverlay;
      FrameLayout priceDescriptionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionOverlay == null) {
        break missingId;
      }

      id = R.id.priceExpandArrow;
      ImageView priceExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (priceExpandArrow == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.submitOrderButton;
      Button submitOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderButton == null) {
        break missingId;
      }

      id = R.id.submitOrderProgress;
      ProgressBar submitOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderProgress == null) {
        break missingId;
      }

      id = R.id.surgedPriceIcon;
      ImageView surgedPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (surgedPriceIcon == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      ToolbarPlus topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.daltaTraFragmentContainer;
      FragmentContainerView daltaTraFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (daltaTraFragmentContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a wrong root type surfaces only after
      // all twenty children have been found.
      return new ComposeOrderRootFragmentBinding((ConstraintLayout) rootView, blocksContainer,
          blocksContainerScroll, bottomToolbar, calculateProgress, closeButton, loadingView,
          orderPriceBeforeDiscountTextView, orderPriceContainer, orderPriceTextView,
          priceDescriptionContainer, priceDescriptionInnerContainer, priceDescriptionOverlay,
          priceExpandArrow, resetButton, submitOrderButton, submitOrderProgress, surgedPriceIcon,
          titleView, topToolbar, daltaTraFragmentContainer);
    }
    // Runs only after a break. id then holds the resource id of the missing view, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
