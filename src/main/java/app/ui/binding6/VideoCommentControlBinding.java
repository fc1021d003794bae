/*
 * Binds the comment control layout, a FrameLayout root holding two TextViews and a
 * LinearLayoutCompat, to typed fields. inflate builds the tree from its layout resource and can
 * attach it to a parent. bind then finds the three children or throws, so a returned instance
 * always has every field set.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoCommentControlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView collapseComment;

    @NonNull
    public final TextView commentAction;

    @NonNull
    public final LinearLayoutCompat commentActionLayout;

    private VideoCommentControlBinding(@NonNull FrameLayout root, @NonNull TextView collapseComment,
            @NonNull TextView commentAction, @NonNull LinearLayoutCompat commentActionLayout) {
        this.root = root;
        this.collapseComment = collapseComment;
        this.commentAction = commentAction;
        this.commentActionLayout = commentActionLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoCommentControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. Attaching happens next, and a null parent with attachToParent true fails with
        // NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.review_video_comment_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCommentControlBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in a fixed order, and id keeps the one being tried. If several are
        // missing, the first in this order is the one named in the exception.
        missingId: {
            id = ViewIds.collapseComment;
            TextView collapseComment = ViewBindings.findChildViewById(rootView, id);
            if (collapseComment == null) {
                break missingId;
            }

            id = ViewIds.commentAction;
            TextView commentAction = ViewBindings.findChildViewById(rootView, id);
            if (commentAction == null) {
                break missingId;
            }

            id = ViewIds.commentActionLayout;
            LinearLayoutCompat commentActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentActionLayout == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed. A root that is not a
            // FrameLayout then throws ClassCastException rather than the missing-view error.
            return new VideoCommentControlBinding((FrameLayout) rootView, collapseComment,
                    commentAction, commentActionLayout);
        }
        // The ID left in id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
