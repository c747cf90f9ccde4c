/*
 * Holds typed references to an image page's root and four of its descendant views, so callers
 * avoid repeated lookups. inflate builds the hierarchy from LayoutIds.imagePage and hands it to
 * bind, which can also be used alone on an existing view. bind looks up each child by id in a
 * fixed order and either returns a binding with every field set or throws, so a constructed
 * instance never holds a null view.
 */
package binding;

import util.codec.SessionStore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mibetec.base.ui.base.BaseConstraintLayout;
import ru.mibetec.base.ui.views.LinkableTextView;

import util.codec.LayoutIds;

public final class ImagePageBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final BaseConstraintLayout contentLayout;

    @NonNull
    public final LinkableTextView linkText;

    @NonNull
    public final TextView captionText;

    private ImagePageBinding(
            @NonNull BaseConstraintLayout rootView,
            @NonNull Button actionButton,
            @NonNull ImageView imageView,
            @NonNull BaseConstraintLayout contentLayout,
            @NonNull LinkableTextView linkText,
            @NonNull TextView captionText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.linkText = linkText;
        this.captionText = captionText;
    }

    /**
     * Inflate a new instance of this layout from the given LayoutInflater as a child of the
     * given parent ViewGroup. Optionally will attach the new instance to the given parent.
     */
    @NonNull
    public static ImagePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent while
        // the attach step stays separate. parent must be non-null whenever attachToParent is true,
        // or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.imagePage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to a new instance of this binding.
     */
    @NonNull
    public static ImagePageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Each id is stored in id just before its lookup, so a break leaves id naming the absent
        // view. For example, if the image view is absent, id still holds SessionStore.imageViewId
        // when control reaches the throw.
        missingId : {
            id = SessionStore.actionButtonId;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = SessionStore.imageViewId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // No lookup here: the root itself is cast, so contentLayout and the root are the same
            // object. A root that is not a BaseConstraintLayout fails with ClassCastException
            // instead of the missing-view error.
            BaseConstraintLayout contentLayout = (BaseConstraintLayout) rootView;

            id = SessionStore.textId;
            LinkableTextView linkText = (LinkableTextView) ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = SessionStore.labelTextId;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            return new ImagePageBinding((BaseConstraintLayout) rootView, actionButton, imageView, contentLayout,
                    linkText, captionText);
        }
        // Reached only through a break. getResourceName turns the last tried id into its resource
        // name for the message, and itself throws Resources.NotFoundException if the resources do
        // not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootLayout;
    }
}
