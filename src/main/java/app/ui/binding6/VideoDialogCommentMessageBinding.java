/*
 * Binds the dialog comment message layout, a ConstraintLayout root with one TextView, to typed
 * fields. Both inflate forms build the tree from the layout resource and end in bind, which
 * returns an instance only when the message text view is present.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoDialogCommentMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView messageText;

    private VideoDialogCommentMessageBinding(@NonNull ConstraintLayout root,
            @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoDialogCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone form: a null parent with attachToParent false gives the root no parent layout
        // params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDialogCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent provide layout params. Attaching is done separately,
        // and it fails at addView if parent is null.
        View root = inflater.inflate(LayoutIds.review_video_dialog_comment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDialogCommentMessageBinding bind(@NonNull View rootView) {
        // The single required child is checked directly; its resource name goes into the exception
        // message when it is absent.
        int id = ViewIds.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting the root fails with ClassCastException if the layout root is not a
        // ConstraintLayout.
        return new VideoDialogCommentMessageBinding((ConstraintLayout) rootView, messageText);
    }

}
