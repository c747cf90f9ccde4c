/*
 * Binds the views of a top-up layout whose root is a LinearLayout: a back button, a toolbar, a
 * title and a progress container. inflate builds the layout, optionally attaches it, and calls
 * bind. bind resolves each child by id and throws naming the first missing one. The root doubles
 * as contentLayout.
 */
package app.ui.topup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.mibetec.base.ui.views.ToolbarPlus;
import ru.mibetec.client.ui.top_up.TopUpIds;
import ru.mibetec.client.ui.top_up.TopUpLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for a top-up layout with a LinearLayout root. */
public final class TopUpLinearBinding implements ViewBinding {
    /**
     * Same instance as contentLayout, returned by getRoot.
     */
    private final LinearLayout rootLayout;

    public final ImageButton backButton;

    public final LinearLayout contentLayout;

    public final ToolbarPlus toolbar;

    public final TextView titleText;

    public final FrameLayout progressContainer;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private TopUpLinearBinding(
            LinearLayout rootLayout,
            ImageButton backButton,
            LinearLayout contentLayout,
            ToolbarPlus toolbar,
            TextView titleText,
            FrameLayout progressContainer) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.progressContainer = progressContainer;
    }

    public static TopUpLinearBinding bind(View rootView) {
        int id;
        // Breaking out of this block leads to the exception below. Success returns from inside the
        // block.
        missingId: {
            id = TopUpIds.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The root itself is contentLayout. The cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = TopUpIds.toolbar;
            ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Title and progress container use the linear-specific ids, not the ones the
            // ConstraintLayout bindings use.
            id = TopUpIds.linearTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = TopUpIds.linearProgressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            return new TopUpLinearBinding(contentLayout,
                    backButton,
                    contentLayout,
                    toolbar,
                    titleText,
                    progressContainer);
        }
        // id still holds the failed lookup, for example TopUpIds.toolbar if the toolbar is absent,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TopUpLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates layoutFourth without attaching, so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(TopUpLayouts.layoutFourth, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
