/*
 * Binds the video review navigation buttons layout, a LinearLayout root holding a rewind image and
 * a next-video text, to typed fields. inflate builds the tree from its layout resource and passes
 * it to bind. bind returns an instance only when both children exist, and otherwise throws naming
 * the first missing one.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoReviewNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView nextVideo;

    @NonNull
    public final ImageView rewindVideo;

    private VideoReviewNavigationBinding(@NonNull LinearLayout root, @NonNull TextView nextVideo,
                                         @NonNull ImageView rewindVideo) {
        this.root = root;
        this.nextVideo = nextVideo;
        this.rewindVideo = rewindVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoReviewNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params. When
        // attachToParent is true, the parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.layout_video_reviews_navigation_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoReviewNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The rewind image is checked before the next-video text, so when both are missing
            // image_view_rewind_video is the ID reported.
            id = ViewIds.image_view_rewind_video;
            ImageView rewindVideo = ViewBindings.findChildViewById(rootView, id);
            if (rewindVideo == null) {
                break missingId;
            }

            id = ViewIds.text_view_next_video;
            TextView nextVideo = ViewBindings.findChildViewById(rootView, id);
            if (nextVideo == null) {
                break missingId;
            }

            // The constructor takes nextVideo before rewindVideo, the opposite of the lookup
            // order. A root that is not a LinearLayout throws ClassCastException here.
            return new VideoReviewNavigationBinding((LinearLayout) rootView, nextVideo, rewindVideo);
        }
        // The resource name of the failed ID makes the NullPointerException message identify the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
