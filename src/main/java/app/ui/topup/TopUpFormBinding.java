/*
 * Holds typed references to the views of a top-up form whose root is a ConstraintLayout. inflate
 * builds the layout, attaches it to the parent if asked, and calls bind. bind resolves each
 * required child by id and throws on the first missing one. The amount input, amount layout, title
 * and subtitle use form-specific ids. The other views share ids with the other top-up bindings.
 * The root doubles as contentLayout.
 */
package app.ui.topup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ru.mibetec.base.ui.base.BaseEditText;
import ru.mibetec.base.ui.views.ToolbarPlus;
import ru.mibetec.client.ui.top_up.TopUpIds;
import ru.mibetec.client.ui.top_up.TopUpLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for a top-up form layout with a ConstraintLayout root. */
public final class TopUpFormBinding implements ViewBinding {
    /**
     * Same object as contentLayout, exposed through getRoot.
     */
    private final ConstraintLayout rootLayout;

    public final ImageButton backButton;

    public final ConstraintLayout contentLayout;

    public final BaseEditText amountInput;

    public final TextInputLayout amountLayout;

    public final FrameLayout progressContainer;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ToolbarPlus toolbar;

    /**
     * Private, so instances are created only by bind, directly or through inflate.
     */
    private TopUpFormBinding(
            ConstraintLayout rootLayout,
            ImageButton backButton,
            ConstraintLayout contentLayout,
            BaseEditText amountInput,
            TextInputLayout amountLayout,
            FrameLayout progressContainer,
            ImageView iconView,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText,
            ToolbarPlus toolbar) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.progressContainer = progressContainer;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    public static TopUpFormBinding bind(View rootView) {
        // Tracks the id under lookup, so after a break it identifies the missing view.
        int id;
        // A break from this labelled block lands on the exception below. Only a fully resolved set
        // of views returns from inside it.
        missingId: {
            id = TopUpIds.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The root is used directly as contentLayout. The cast fails with ClassCastException
            // if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Uses formAmountInput rather than the amountInput id that TopUpConstraintBinding
            // uses.
            id = TopUpIds.formAmountInput;
            BaseEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = TopUpIds.formAmountLayout;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = TopUpIds.progressContainer;
            FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = TopUpIds.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = TopUpIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Title and subtitle also use form-specific ids, formTitleText and formSubtitleText.
            id = TopUpIds.formTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = TopUpIds.formSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = TopUpIds.toolbar;
            ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // contentLayout fills both the root and the contentLayout parameter.
            return new TopUpFormBinding(contentLayout,
                    backButton,
                    contentLayout,
                    amountInput,
                    amountLayout,
                    progressContainer,
                    iconView,
                    progressBar,
                    titleText,
                    subtitleText,
                    toolbar);
        }
        // For example, if the toolbar is absent, id still equals TopUpIds.toolbar, and its
        // resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TopUpFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates layoutSecond without attaching, so the returned view is the layout root rather
        // than the parent. parent only contributes layout parameters.
        View root = inflater.inflate(TopUpLayouts.layoutSecond, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null for addView to work.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root view, identical to contentLayout.
        return rootLayout;
    }
}
