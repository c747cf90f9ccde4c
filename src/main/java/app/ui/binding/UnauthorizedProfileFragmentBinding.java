/*
 * Binds the unauthorized profile layout, a ScrollView root whose descendants include a
 * BaseLinearLayout, a title TextView, a RecyclerView and login and register buttons. inflate
 * creates the layout, and bind resolves the five descendants by id. bind returns a binding only
 * when all five are present; otherwise it throws with the name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.speedy.express.delivery.client.R;

import ru.mibetec.base.ui.base.BaseLinearLayout;

@SuppressWarnings("NullableProblems")
public final class UnauthorizedProfileFragmentBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot. It is a different object from
   * rootView_, which is a descendant found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button registerButton;

  /**
   * The trailing underscore keeps this field apart from the private rootView. It holds the view
   * whose id is R.id.rootView, a BaseLinearLayout below the ScrollView.
   */
  @NonNull
  public final BaseLinearLayout rootView_;

  @NonNull
  public final TextView titleView;

  private UnauthorizedProfileFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button loginButton, @NonNull RecyclerView recyclerView,
      @NonNull Button registerButton, @NonNull BaseLinearLayout rootView_,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.recyclerView = recyclerView;
    this.registerButton = registerButton;
    this.rootView_ = rootView_;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnauthorizedProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unauthorized_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is loginButton, recyclerView, registerButton, rootView_, titleView; the first one
   * that comes back null is the id reported in the exception.
   */
  @NonNull
  public static UnauthorizedProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The local is named rootView_ because the parameter rootView is still in use as the search
      // root.
      id = R.id.rootView;
      BaseLinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new UnauthorizedProfileFragmentBinding((ScrollView) rootView, loginButton, recyclerView,
          registerButton, rootView_, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
