/*
 * Gives typed access to a config override row: a LinearLayout root with a title and a description
 * text view. inflate builds the layout and passes it to bind, and bind can also wrap a view that
 * is already inflated. bind resolves both text views by id and throws, naming the missing one, if
 * either lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.intercom.android.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverrideConfigViewHolderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView description;

  public final TextView title;

  private OverrideConfigViewHolderBinding(LinearLayout rootView,
      TextView description, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OverrideConfigViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always built unattached. It is added to the parent afterwards only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(ph.speedy.express.delivery.client.R.layout.override_config_view_holder,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OverrideConfigViewHolderBinding bind(View rootView) {
    int id;
    // description is looked up before title, so when both are absent the message names
    // description.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.karumi.dexter.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OverrideConfigViewHolderBinding((LinearLayout) rootView, description, title);
    }
    // The message is made from the id held at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
