/*
 * Binds the comments screen layout: bind resolves nine required children of the root by id in a
 * fixed order and hands them, with the root, to the private constructor. The nested comment input
 * is found as a plain view and then bound through CommentInputBinding.bind, so its two inner views
 * are checked too. The first child that cannot be found stops binding with a NullPointerException
 * naming that id's resource, and later lookups never run.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources7.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class CommentsScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final View bottomView;
    /**
     * Unlike the other fields this is a nested binding rather than a view; its root is the view
     * found under layout_input_comment.
     */
    @NonNull
    public final CommentInputBinding commentInput;
    @androidx.annotation.NonNull
    public final View dividerView;
    @androidx.annotation.NonNull
    public final Button publishButton;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final FrameLayout progressFrameLayout;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final TextView toolbarTitle;

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parameter order differs from field order: the two plain views come last, bottom view then
     * divider, matching the call in bind.
     */
    private CommentsScreenBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull AppBarLayout appBarLayout, @androidx.annotation.NonNull Button button, @androidx.annotation.NonNull CommentInputBinding commentInputBinding, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull View view2) {
        this.rootView = constraintLayout;
        this.appBarLayout = appBarLayout;
        this.publishButton = button;
        this.commentInput = commentInputBinding;
        this.progressBar = progressBar;
        this.progressFrameLayout = frameLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = textView;
        this.bottomView = view;
        this.dividerView = view2;
    }

    @androidx.annotation.NonNull
    public static CommentsScreenBinding bind(@androidx.annotation.NonNull View view) {
        int id = ViewIds.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.button_publish;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                // Lookup order decides which id is reported when several views are missing; with
                // both the button and the toolbar absent, the error names button_publish.
                id = ViewIds.layout_input_comment;
                View inputCommentView = ViewBindings.findChildViewById(view, id);
                if (inputCommentView != null) {
                    // If the nested layout lacks its edit text or count view,
                    // CommentInputBinding.bind throws its own NullPointerException here, naming
                    // the inner id, before progress_bar is looked up.
                    CommentInputBinding commentInputBindingBind = CommentInputBinding.bind(inputCommentView);
                    id = ViewIds.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = ViewIds.progress_frame_layout;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = ViewIds.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = ViewIds.toolbar_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = ViewIds.view_bottom;
                                    View bottomView = ViewBindings.findChildViewById(view, id);
                                    if (bottomView != null) {
                                        id = ViewIds.view_divider;
                                        View dividerView = ViewBindings.findChildViewById(view, id);
                                        if (dividerView != null) {
                                            // Casting the root to ConstraintLayout throws
                                            // ClassCastException if bind is given a view of
                                            // another type, even when every child was found.
                                            return new CommentsScreenBinding((ConstraintLayout) view, appBarLayout, button, commentInputBindingBind, progressBar, frameLayout, toolbar, textView, bottomView, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName turns the numeric id held in id at
        // that moment into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
