/*
 * Binds the compose_order_matter_fragment layout to one object: a LinearLayout root plus five
 * children, namely a TextView, a FocusAwareEditText, a CustomTextInputLayout, a
 * HorizontalScrollView and an inner LinearLayout. inflate builds the tree and passes it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated holder or
 * throws, never a partly filled one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.delivery.client.ui.utils.FocusAwareEditText;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.views.CustomTextInputLayout;

public final class ComposeOrderMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FocusAwareEditText matterEditText;

  @NonNull
  public final CustomTextInputLayout matterInputLayout;

  /**
   * Found by its own id, not through suggestionScrollView, so it only has to be a descendant of
   * the root somewhere in the layout.
   */
  @NonNull
  public final LinearLayout suggestionContainerLinearLayout;

  @NonNull
  public final HorizontalScrollView suggestionScrollView;

  private ComposeOrderMatterBinding(@NonNull LinearLayout rootView, @NonNull TextView errorView,
      @NonNull FocusAwareEditText matterEditText,
      @NonNull CustomTextInputLayout matterInputLayout,
      @NonNull LinearLayout suggestionContainerLinearLayout,
      @NonNull HorizontalScrollView suggestionScrollView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.matterEditText = matterEditText;
    this.matterInputLayout = matterInputLayout;
    this.suggestionContainerLinearLayout = suggestionContainerLinearLayout;
    this.suggestionScrollView = suggestionScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeOrderMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation means inflate returns the layout's own root rather than the
    // parent, so bind always receives the LinearLayout whether or not it was attached.
    View root = inflater.inflate(R.layout.compose_order_matter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeOrderMatterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The assignment to a typed variable performs the cast. A view with this id that is not a
      // FocusAwareEditText therefore fails with ClassCastException rather than the missing-view
      // message.
      id = R.id.matterEditText;
      FocusAwareEditText matterEditText = ViewBindings.findChildViewById(rootView, id);
      if (matterEditText == null) {
        break missingId;
      }

      id = R.id.matterInputLayout;
      CustomTextInputLayout matterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (matterInputLayout == null) {
        break missingId;
      }

      id = R.id.suggestionContainerLinearLayout;
      LinearLayout suggestionContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.suggestionScrollView;
      HorizontalScrollView suggestionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionScrollView == null) {
        break missingId;
      }

      return new ComposeOrderMatterBinding((LinearLayout) rootView, errorView, matterEditText,
          matterInputLayout, suggestionContainerLinearLayout, suggestionScrollView);
    }
    // Reached only through a break, so id holds the last id tried. For a missing
    // suggestionScrollView, the message ends in :id/suggestionScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
