/*
 * Holds typed references to the review actions panel: a ConstraintLayout root with avatar,
 * comment, dots, pin and share icons, a Lottie like animation inside its container, and three
 * count texts. There is no inflate, so the panel is inflated by whoever owns it and its root is
 * handed to bind. bind performs ten lookups and either returns an instance with every field set or
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class VideoReviewActionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView comment;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final ImageView dots;

    /**
     * Typed as LottieAnimationView, so a plain ImageView under image_view_like fails with
     * ClassCastException in bind instead of being reported as missing.
     */
    @NonNull
    public final LottieAnimationView like;

    @NonNull
    public final FrameLayout likeContainer;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final ImageView pin;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView shareCount;

    private VideoReviewActionsBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView avatar,
                                      @NonNull ImageView comment, @NonNull TextView commentCount,
                                      @NonNull ImageView dots, @NonNull LottieAnimationView like,
                                      @NonNull FrameLayout likeContainer, @NonNull TextView likeCount,
                                      @NonNull ImageView pin, @NonNull ImageView share,
                                      @NonNull TextView shareCount) {
        this.root = root;
        this.avatar = avatar;
        this.comment = comment;
        this.commentCount = commentCount;
        this.dots = dots;
        this.like = like;
        this.likeContainer = likeContainer;
        this.likeCount = likeCount;
        this.pin = pin;
        this.share = share;
        this.shareCount = shareCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoReviewActionsBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names exactly the view that was
        // not found.
        int id;
        missingId: {
            // Lookups run image views first, then the like container, then the count texts. When
            // several views are missing, the earliest in this order is reported; for example, a
            // missing avatar is named even if shareCount is also missing.
            id = ViewIds.image_view_avatar;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.image_view_comment;
            ImageView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = ViewIds.image_view_dots;
            ImageView dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = ViewIds.image_view_like;
            // findChildViewById is generic, so the cast to LottieAnimationView happens at this
            // assignment. A view with this ID but another class throws ClassCastException rather
            // than returning null.
            LottieAnimationView like = ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = ViewIds.image_view_pin;
            ImageView pin = ViewBindings.findChildViewById(rootView, id);
            if (pin == null) {
                break missingId;
            }

            id = ViewIds.image_view_share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = ViewIds.layout_like_container;
            FrameLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
            if (likeContainer == null) {
                break missingId;
            }

            id = ViewIds.text_view_comment_count;
            TextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = ViewIds.text_view_like_count;
            TextView likeCount = ViewBindings.findChildViewById(rootView, id);
            if (likeCount == null) {
                break missingId;
            }

            id = ViewIds.text_view_share_count;
            TextView shareCount = ViewBindings.findChildViewById(rootView, id);
            if (shareCount == null) {
                break missingId;
            }

            // The root cast runs only after all ten lookups succeed. The constructor order differs
            // from the lookup order, so arguments must match the parameter list.
            return new VideoReviewActionsBinding((ConstraintLayout) rootView, avatar, comment, commentCount,
                    dots, like, likeContainer, likeCount, pin, share, shareCount);
        }
        // Resolves the ID left in id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
