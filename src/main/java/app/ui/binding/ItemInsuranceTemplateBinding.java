/*
 * Wraps a layout whose root is a single Button with no children to resolve: inflate creates the
 * view, and bind casts it to Button, so getRoot returns that same button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.speedy.express.delivery.client.R;

public final class ItemInsuranceTemplateBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ItemInsuranceTemplateBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceTemplateBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast below, because casting null never
    // fails, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInsuranceTemplateBinding((Button) rootView);
  }
}
