/*
 * Binds message_view_v2, a ConstraintLayout holding a message icon, a counter TextView and two
 * Guidelines. inflate creates the tree and passes it to bind. bind resolves the four children in
 * declaration order and builds the binding only when all are present. If any is absent, the
 * NullPointerException names the first missing id, and the views after it are not searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class MessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Guidelines are ordinary child views of a ConstraintLayout, so they carry ids and are found
   * like any other child even though they draw nothing.
   */
  @NonNull
  public final Guideline heightBottomGuideline;

  @NonNull
  public final TextView messageCounter;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final Guideline widthGuideline;

  private MessageViewBinding(@NonNull ConstraintLayout root, @NonNull Guideline heightBottomGuideline,
      @NonNull TextView messageCounter, @NonNull ImageView messageIcon,
      @NonNull Guideline widthGuideline) {
    this.root = root;
    this.heightBottomGuideline = heightBottomGuideline;
    this.messageCounter = messageCounter;
    this.messageIcon = messageIcon;
    this.widthGuideline = widthGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflating, so a null parent combined with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.message_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the lookup in progress. With heightBottomGuideline and messageCounter found
    // but messageIcon absent, the break leaves id as R.id.messageIcon, and widthGuideline is never
    // looked up.
    missingId: {
      id = R.id.heightBottomGuideline;
      // findChildViewById searches the descendants of rootView, and the result is assigned
      // directly to the declared type. A view with this id but a different class would fail with
      // ClassCastException rather than null.
      Guideline heightBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (heightBottomGuideline == null) {
        break missingId;
      }

      id = R.id.messageCounter;
      TextView messageCounter = ViewBindings.findChildViewById(rootView, id);
      if (messageCounter == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.widthGuideline;
      Guideline widthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (widthGuideline == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed. The root must itself be a ConstraintLayout for
      // this cast to hold.
      return new MessageViewBinding((ConstraintLayout) rootView, heightBottomGuideline,
          messageCounter, messageIcon, widthGuideline);
    }
    // The integer id is turned into its full resource name so the exception says which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
