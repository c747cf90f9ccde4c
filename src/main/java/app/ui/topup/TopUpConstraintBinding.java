/*
 * Holds typed references to the views of a top-up screen whose root is a ConstraintLayout. inflate
 * builds the layout, attaches it to the parent if asked, and then calls bind. bind looks up each
 * required child by id and fails on the first one absent. The root view fills both the binding
 * root and contentLayout, so those two fields point at the same object.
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

/** View binding for a top-up layout with a ConstraintLayout root. */
public final class TopUpConstraintBinding implements ViewBinding {
    /**
     * Same instance as contentLayout. getRoot returns it.
     */
    private final ConstraintLayout rootLayout;

    public final ImageButton backButton;

    public final ConstraintLayout contentLayout;

    public final FrameLayout progressContainer;

    public final ImageView iconView;

    public final ProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ToolbarPlus toolbar;

    public final BaseEditText amountInput;

    public final TextInputLayout amountLayout;

    /**
     * Private, so instances come only from bind, directly or through inflate.
     */
    private TopUpConstraintBinding(
            ConstraintLayout rootLayout,
            ImageButton backButton,
            ConstraintLayout contentLayout,
            FrameLayout progressContainer,
            ImageView iconView,
            ProgressBar progressBar,
            TextView titleText,
            TextView subtitleText,
            ToolbarPlus toolbar,
            BaseEditText amountInput,
            TextInputLayout amountLayout) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
    }

    public static TopUpConstraintBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Every break out of this labelled block falls through to the exception below. Success
        // returns from inside the block.
        missingId: {
            id = TopUpIds.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The root itself becomes contentLayout. The cast throws ClassCastException if the
            // view passed in is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in a fixed order: backButton, progressContainer, iconView, progressBar,
            // titleText, subtitleText, toolbar, amountInput, amountLayout. Only the first absent
            // view is reported.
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

            id = TopUpIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = TopUpIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = TopUpIds.toolbar;
            ToolbarPlus toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = TopUpIds.amountInput;
            BaseEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = TopUpIds.amountLayout;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            // contentLayout is passed twice, first as the root and then as the contentLayout
            // field.
            return new TopUpConstraintBinding(contentLayout,
                    backButton,
                    contentLayout,
                    progressContainer,
                    iconView,
                    progressBar,
                    titleText,
                    subtitleText,
                    toolbar,
                    amountInput,
                    amountLayout);
        }
        // For example, if progressBar is absent, id still holds TopUpIds.progressBar here, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TopUpConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the layout's own root, which bind
        // needs. The parent only supplies layout parameters here.
        View root = inflater.inflate(TopUpLayouts.layoutFirst, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView cannot be called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The inflated or bound root view, the same object as contentLayout.
        return rootLayout;
    }
}
