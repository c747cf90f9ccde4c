/*
 * Binds the suggested_update_popup layout, a ConstraintLayout root with body and title text views,
 * an update button and a logo image. Besides the usual three-argument inflate it offers a
 * one-argument form for callers with no parent. Both lead to bind, which looks up the four
 * children by id and throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

public final class SuggestedUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView updateLogo;

  private SuggestedUpdatePopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView title, @NonNull Button updateButton, @NonNull ImageView updateLogo) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
    this.updateButton = updateButton;
    this.updateLogo = updateLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.suggested_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedUpdatePopupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id set.
    int id;
    // Order is bodyTextView, titleTextView, updateButton, updateLogoImageView; id always holds the
    // last id tried when a break occurs.
    missingId: {
      id = R.id.bodyTextView;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateLogoImageView;
      ImageView updateLogo = ViewBindings.findChildViewById(rootView, id);
      if (updateLogo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new SuggestedUpdatePopupBinding((ConstraintLayout) rootView, body, title, updateButton,
          updateLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
