/*
 * Wraps the flow layout's FrameLayout root, which has no child views to bind; inflate builds it
 * and hands it to bind, which only checks and casts the root.
 */
package ru.mibetec.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/trivial_flow_fragment.
 */
public final class TrivialFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TrivialFlowFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrivialFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trivial_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrivialFlowFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups this null check is bind's only guard; a root of another type fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TrivialFlowFragmentBinding((FrameLayout) rootView);
  }
}
