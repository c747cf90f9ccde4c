/*
 * Holds typed references to an onboarding page's hierarchy: its root, that same root as a
 * container, two buttons and two text views. inflate builds the layout from
 * LayoutIds.onboardingPage and passes it to bind, which may also be called on a view that already
 * exists. bind checks the children by id in order and throws on the first one absent, so any
 * returned binding has all fields set.
 */
package binding;

import util.codec.SessionStore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mibetec.base.ui.base.BaseConstraintLayout;

import util.codec.LayoutIds;

public final class OnboardingPageBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootLayout;

    @NonNull
    public final BaseConstraintLayout containerLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button secondaryButton;

    private OnboardingPageBinding(
            @NonNull BaseConstraintLayout rootView,
            @NonNull BaseConstraintLayout containerLayout,
            @NonNull Button primaryButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull Button secondaryButton) {
        this.rootLayout = rootView;
        this.containerLayout = containerLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Inflate a new instance of this layout from the given LayoutInflater as a child of the
     * given parent ViewGroup. Optionally will attach the new instance to the given parent.
     */
    @NonNull
    public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent so it can create fitting layout params, but attaching is left
        // to the next step. parent must be non-null when attachToParent is true, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(LayoutIds.onboardingPage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to a new instance of this binding.
     */
    @NonNull
    public static OnboardingPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId : {
            // The container is the root, cast directly before any lookup. A root of the wrong type
            // therefore fails with ClassCastException even if every child exists.
            BaseConstraintLayout containerLayout = (BaseConstraintLayout) rootView;

            // id is set before each lookup, so a break leaves it holding the id of the view that
            // was not found. For example, with no title view present, the error names the resource
            // behind SessionStore.textId.
            id = SessionStore.primaryButtonId;
            Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = SessionStore.textId;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = SessionStore.labelTextId;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = SessionStore.secondaryButtonId;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            return new OnboardingPageBinding((BaseConstraintLayout) rootView, containerLayout, primaryButton,
                    titleText, subtitleText, secondaryButton);
        }
        // Only reached through a break. getResourceName converts id to a readable name, and throws
        // Resources.NotFoundException itself if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootLayout;
    }
}
