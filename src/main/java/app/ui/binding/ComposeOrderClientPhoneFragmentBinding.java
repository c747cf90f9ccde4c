/*
 * Gives typed access to the views of compose_order_client_phone_fragment. inflate creates the view
 * tree and passes its root to bind. bind finds the phone edit text and its input layout under that
 * root and builds the binding, or throws with the name of the first id it could not find. getRoot
 * then returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseEditText;

/**
 * Binding for layout/compose_order_client_phone_fragment.
 */
public final class ComposeOrderClientPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  private ComposeOrderClientPhoneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout) {
    this.rootView = rootView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderClientPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, which is what bind needs.
    // parent, when given, only supplies layout params, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.compose_order_client_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderClientPhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The edit text is looked up before the input layout, so if both are missing the error names
    // phoneEditText. The LinearLayout cast runs only after both lookups succeed.
    missingId: {
      id = R.id.phoneEditText;
      BaseEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      return new ComposeOrderClientPhoneFragmentBinding((LinearLayout) rootView, phoneEditText,
          phoneInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
