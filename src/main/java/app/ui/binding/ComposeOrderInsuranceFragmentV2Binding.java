/*
 * Binds the compose_order_insurance_fragment_v2 layout, a ConstraintLayout holding a Space, three
 * TextViews and a RecyclerView, to one object with a final public field per view. Callers either
 * inflate the layout, which then runs bind, or pass an already inflated root to bind directly.
 * Both paths end in the private constructor, so every field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class ComposeOrderInsuranceFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomPadding;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView insuranceConditions;

  @NonNull
  public final TextView insuranceHint;

  @NonNull
  public final RecyclerView insuranceTemplates;

  private ComposeOrderInsuranceFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomPadding, @NonNull TextView errorView,
      @NonNull TextView insuranceConditions, @NonNull TextView insuranceHint,
      @NonNull RecyclerView insuranceTemplates) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.errorView = errorView;
    this.insuranceConditions = insuranceConditions;
    this.insuranceHint = insuranceHint;
    this.insuranceTemplates = insuranceTemplates;
  }

  /**
   * Returns the ConstraintLayout root itself, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderInsuranceFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater has no parent to build layout params from, so the layout_
    // attributes on the root are dropped.
    View root = inflater.inflate(R.layout.compose_order_insurance_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderInsuranceFragmentV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, bottomPadding first, and stop at the first miss. If errorView
    // and insuranceHint are both absent, only errorView is named in the exception.
    missingId: {
      id = R.id.bottomPadding;
      Space bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.insuranceConditions;
      TextView insuranceConditions = ViewBindings.findChildViewById(rootView, id);
      if (insuranceConditions == null) {
        break missingId;
      }

      id = R.id.insuranceHint;
      TextView insuranceHint = ViewBindings.findChildViewById(rootView, id);
      if (insuranceHint == null) {
        break missingId;
      }

      id = R.id.insuranceTemplates;
      RecyclerView insuranceTemplates = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTemplates == null) {
        break missingId;
      }

      return new ComposeOrderInsuranceFragmentV2Binding((ConstraintLayout) rootView, bottomPadding,
          errorView, insuranceConditions, insuranceHint, insuranceTemplates);
    }
    // getResourceName gives the package:type/name form, so a missing insuranceTemplates yields a
    // message ending in :id/insuranceTemplates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
