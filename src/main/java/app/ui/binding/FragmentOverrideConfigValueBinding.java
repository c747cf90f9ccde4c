/*
 * Gives typed, non-null handles to the four views of the layout fragment_override_config_value: a
 * list of fields, apply and reset buttons, and a not-supported text. inflate builds the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only after all are found, so a binding never holds a null view. The first missing child
 * stops the lookups and raises a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

/**
 * Binding for layout/fragment_override_config_value.
 */
public final class FragmentOverrideConfigValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RecyclerView fields;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView typeIsNotSupported;

  private FragmentOverrideConfigValueBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButton, @NonNull RecyclerView fields, @NonNull Button resetButton,
      @NonNull TextView typeIsNotSupported) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.fields = fields;
    this.resetButton = resetButton;
    this.typeIsNotSupported = typeIsNotSupported;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverrideConfigValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params to root; attaching is done by
    // hand below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_override_config_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverrideConfigValueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the view that was not found; for
    // example, if applyButton is found but fields is not, the message carries the resource name of
    // fields.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.fields;
      RecyclerView fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.typeIsNotSupported;
      TextView typeIsNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (typeIsNotSupported == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all four children are found, so a
      // root of another type throws ClassCastException rather than the NullPointerException below.
      return new FragmentOverrideConfigValueBinding((LinearLayout) rootView, applyButton, fields,
          resetButton, typeIsNotSupported);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
