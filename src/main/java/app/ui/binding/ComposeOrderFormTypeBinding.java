/*
 * Connects the order form type layout to a RecyclerView field and a timing TextView field. inflate
 * creates the tree and defers to bind, which requires both children and a ConstraintLayout-free
 * LinearLayout root before it builds the binding. An absent child ends in a NullPointerException
 * carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class ComposeOrderFormTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView formTypeRecyclerView;

  @NonNull
  public final TextView timingDescription;

  private ComposeOrderFormTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView formTypeRecyclerView, @NonNull TextView timingDescription) {
    this.rootView = rootView;
    this.formTypeRecyclerView = formTypeRecyclerView;
    this.timingDescription = timingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderFormTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.compose_order_form_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderFormTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The recycler is checked first, so if both children are absent the message names
      // formTypeRecyclerView.
      id = R.id.formTypeRecyclerView;
      RecyclerView formTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (formTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.timingDescription;
      TextView timingDescription = ViewBindings.findChildViewById(rootView, id);
      if (timingDescription == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout but
      // holds both children fails here with ClassCastException.
      return new ComposeOrderFormTypeBinding((LinearLayout) rootView, formTypeRecyclerView,
          timingDescription);
    }
    // The id still holds whichever lookup just returned null, and the exception message reports it
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
