/*
 * Gives typed access to the loader row: a ConstraintLayout root with a single ProgressBar child.
 * inflate creates the row from its layout resource and passes the root to bind, which fails fast
 * when the progress bar is missing.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoCommentLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    private VideoCommentLoaderBinding(@NonNull ConstraintLayout root,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoCommentLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent supplies only layout params. A null parent combined with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.review_video_comment_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCommentLoaderBinding bind(@NonNull View rootView) {
        // With only one required child, no labeled block is needed; the single ID is checked and
        // reported directly.
        int id = ViewIds.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root of any type other than ConstraintLayout throws ClassCastException here.
        return new VideoCommentLoaderBinding((ConstraintLayout) rootView, progressBar);
    }

}
