/*
 * Binds the comment row layout, whose root is a SwipeLayout, to typed fields for its delete
 * button, comment body, reply, likes and user views. inflate builds the view tree from the layout
 * resource and hands it to bind. bind runs every lookup and either returns an instance with all
 * fields set or throws, so no field is ever null. Because the constructor is private, instances
 * come only from these two factories.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ru.meltenex.sunlight.ui_kit_dating.view.layout.SwipeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoCommentBinding implements ViewBinding {
    /**
     * Holds the same object as swipeLayout, because bind passes the cast root for both.
     */
    @NonNull
    private final SwipeLayout root;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final AppCompatImageButton deleteButton;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final TextView commentDate;

    @NonNull
    public final TextView commentEdited;

    @NonNull
    public final View commentIndent;

    @NonNull
    public final LinearLayoutCompat commentReplyTo;

    @NonNull
    public final TextView commentReply;

    @NonNull
    public final ImageView likes;

    @NonNull
    public final FrameLayout likesImageLayout;

    @NonNull
    public final TextView likesCount;

    @NonNull
    public final TextView rootComments;

    @NonNull
    public final ShapeableImageView userAvatar;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userNameNote;

    @NonNull
    public final ShapeableImageView userMarker;

    @NonNull
    public final TextView userReplyTo;

    private VideoCommentBinding(@NonNull SwipeLayout root, @NonNull SwipeLayout swipeLayout,
            @NonNull AppCompatImageButton deleteButton,
            @NonNull ConstraintLayout commentLayout, @NonNull TextView commentDate,
            @NonNull TextView commentEdited, @NonNull View commentIndent,
            @NonNull LinearLayoutCompat commentReplyTo, @NonNull TextView commentReply,
            @NonNull ImageView likes, @NonNull FrameLayout likesImageLayout, @NonNull TextView likesCount,
            @NonNull TextView rootComments, @NonNull ShapeableImageView userAvatar,
            @NonNull TextView userName, @NonNull TextView userNameNote,
            @NonNull ShapeableImageView userMarker, @NonNull TextView userReplyTo) {
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.deleteButton = deleteButton;
        this.commentLayout = commentLayout;
        this.commentDate = commentDate;
        this.commentEdited = commentEdited;
        this.commentIndent = commentIndent;
        this.commentReplyTo = commentReplyTo;
        this.commentReply = commentReply;
        this.likes = likes;
        this.likesImageLayout = likesImageLayout;
        this.likesCount = likesCount;
        this.rootComments = rootComments;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userNameNote = userNameNote;
        this.userMarker = userMarker;
        this.userReplyTo = userReplyTo;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, but leaves
        // attaching to the next step. When attachToParent is true and parent is null, addView
        // fails with NullPointerException.
        View root = inflater.inflate(LayoutIds.review_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks that every required child exists before any field is exposed.
        return bind(root);
    }

    @NonNull
    public static VideoCommentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break from the labeled block carries the ID that
        // was missing down to the throw.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // the sequence is named. For example, with both the delete button and the date absent,
            // image_button_delete is reported.
            id = ViewIds.image_button_delete;
            AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ViewIds.image_view_likes;
            // findChildViewById returns the generic type the caller expects. A view that exists
            // but has the wrong class throws ClassCastException at this assignment instead of
            // being reported as missing.
            ImageView likes = ViewBindings.findChildViewById(rootView, id);
            if (likes == null) {
                break missingId;
            }

            id = ViewIds.image_view_user_avatar;
            ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = ViewIds.image_view_user_marker;
            ShapeableImageView userMarker = ViewBindings.findChildViewById(rootView, id);
            if (userMarker == null) {
                break missingId;
            }

            id = ViewIds.layout_comment;
            ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = ViewIds.layout_comment_reply_to;
            LinearLayoutCompat commentReplyTo = ViewBindings.findChildViewById(rootView, id);
            if (commentReplyTo == null) {
                break missingId;
            }

            id = ViewIds.layout_likes_Image;
            FrameLayout likesImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (likesImageLayout == null) {
                break missingId;
            }

            // A root that is not a SwipeLayout throws ClassCastException here, but only once the
            // seven lookups above have all succeeded. A miss among those seven is reported first.
            SwipeLayout root = (SwipeLayout) rootView;

            id = ViewIds.text_view_comment_date;
            TextView commentDate = ViewBindings.findChildViewById(rootView, id);
            if (commentDate == null) {
                break missingId;
            }

            id = ViewIds.text_view_comment_edited;
            TextView commentEdited = ViewBindings.findChildViewById(rootView, id);
            if (commentEdited == null) {
                break missingId;
            }

            id = ViewIds.text_view_comment_reply;
            TextView commentReply = ViewBindings.findChildViewById(rootView, id);
            if (commentReply == null) {
                break missingId;
            }

            id = ViewIds.text_view_likes_count;
            TextView likesCount = ViewBindings.findChildViewById(rootView, id);
            if (likesCount == null) {
                break missingId;
            }

            id = ViewIds.text_view_root_comments;
            TextView rootComments = ViewBindings.findChildViewById(rootView, id);
            if (rootComments == null) {
                break missingId;
            }

            id = ViewIds.text_view_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = ViewIds.text_view_user_name_note;
            TextView userNameNote = ViewBindings.findChildViewById(rootView, id);
            if (userNameNote == null) {
                break missingId;
            }

            id = ViewIds.text_view_user_reply_to;
            TextView userReplyTo = ViewBindings.findChildViewById(rootView, id);
            if (userReplyTo == null) {
                break missingId;
            }

            id = ViewIds.view_comment_indent;
            // commentIndent is typed as plain View, so any view class under this ID is accepted.
            View commentIndent = ViewBindings.findChildViewById(rootView, id);
            if (commentIndent == null) {
                break missingId;
            }

            // root is passed twice, so root and swipeLayout refer to the same SwipeLayout.
            return new VideoCommentBinding(root, root, deleteButton, commentLayout, commentDate,
                    commentEdited, commentIndent, commentReplyTo, commentReply, likes, likesImageLayout,
                    likesCount, rootComments, userAvatar, userName, userNameNote, userMarker, userReplyTo);
        }
        // Builds the error text from the resource name of the ID left in id, so the message names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
