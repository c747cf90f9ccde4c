/*
 * Wraps the report submit layout. Its FrameLayout root is the only view held, and inflate passes
 * each new view through bind for the null check and cast.
 */
package ru.mibetec.client.ui.app_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_app_report_submit.
 */
public final class FragmentAppReportSubmitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAppReportSubmitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params. addView
    // below then attaches the view, and fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_app_report_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReportSubmitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new FragmentAppReportSubmitBinding((FrameLayout) rootView);
  }
}
