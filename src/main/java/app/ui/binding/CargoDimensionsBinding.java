/*
 * Binds the cargo dimensions layout: a ConstraintLayout root with a FocusAwareEditText and a
 * CustomTextInputLayout. inflate creates the tree from compose_order_cargo_dimensions_fragment and
 * delegates to bind. bind finds the edit text first and the input layout second, stopping at the
 * first one that is absent. The fields are final, so a binding stays tied to the one view tree it
 * was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class CargoDimensionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FocusAwareEditText cargoDimensionsEditText;

  @NonNull
  public final CustomTextInputLayout cargoDimensionsInputLayout;

  private CargoDimensionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusAwareEditText cargoDimensionsEditText,
      @NonNull CustomTextInputLayout cargoDimensionsInputLayout) {
    this.rootView = rootView;
    this.cargoDimensionsEditText = cargoDimensionsEditText;
    this.cargoDimensionsInputLayout = cargoDimensionsInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoDimensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. addView below does the attach, and it throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.compose_order_cargo_dimensions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoDimensionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cargoDimensionsEditText;
      FocusAwareEditText cargoDimensionsEditText = (FocusAwareEditText) ViewBindings.findChildViewById(rootView, id);
      if (cargoDimensionsEditText == null) {
        break missingId;
      }

      // Reached only when the edit text was found, so a layout missing both views reports the edit
      // text id.
      id = R.id.cargoDimensionsInputLayout;
      CustomTextInputLayout cargoDimensionsInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cargoDimensionsInputLayout == null) {
        break missingId;
      }

      // The root type is checked only here, by the cast; a root of another class throws
      // ClassCastException instead of the missing-view error.
      return new CargoDimensionsBinding((ConstraintLayout) rootView, cargoDimensionsEditText,
          cargoDimensionsInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
