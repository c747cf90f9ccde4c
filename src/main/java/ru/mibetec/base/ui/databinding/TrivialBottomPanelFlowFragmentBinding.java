/*
 * Holds typed references to the bottom-panel flow layout's FrameLayout root and its four child
 * views with ids. inflate builds the tree and hands it to bind, which finds each id in a fixed
 * order and either returns a binding holding all four or throws naming the first one absent.
 */
package ru.mibetec.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.bottom_panel.BottomPanel;

/**
 * Binding for layout/trivial_bottom_panel_flow_fragment.
 */
public final class TrivialBottomPanelFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomPanel bottomPanel;

  @NonNull
  public final View dragIndicator;

  @NonNull
  public final View expandButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  private TrivialBottomPanelFlowFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull BottomPanel bottomPanel, @NonNull View dragIndicator, @NonNull View expandButton,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.dragIndicator = dragIndicator;
    this.expandButton = expandButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrivialBottomPanelFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the layout params while the add happens only
    // below; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.trivial_bottom_panel_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrivialBottomPanelFlowFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, so one throw below serves all four.
    missingId: {
      id = R.id.bottomPanel;
      BottomPanel bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.dragIndicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.expandButton;
      View expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new TrivialBottomPanelFlowFragmentBinding((FrameLayout) rootView, bottomPanel,
          dragIndicator, expandButton, fragmentContainer);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
