/*
 * Binds the end-of-feed layout: a FrameLayout root holding an icon, its background image and a
 * no-video block with title and description texts. inflate builds it from its layout resource and
 * passes the root to bind. bind collects the five children and returns them together with the
 * root, which is exposed twice, as root and as container.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class VideoFeedEndBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconBackground;

    @NonNull
    public final LinearLayout noVideoLayout;

    @NonNull
    public final TextView descriptionNoVideo;

    @NonNull
    public final TextView titleNoVideo;

    private VideoFeedEndBinding(@NonNull FrameLayout root, @NonNull FrameLayout container,
                                @NonNull ImageView icon, @NonNull ImageView iconBackground,
                                @NonNull LinearLayout noVideoLayout, @NonNull TextView descriptionNoVideo,
                                @NonNull TextView titleNoVideo) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.noVideoLayout = noVideoLayout;
        this.descriptionNoVideo = descriptionNoVideo;
        this.titleNoVideo = titleNoVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoFeedEndBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params. When attachToParent is
        // true, the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.review_video_feed_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoFeedEndBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress and is read after the labeled block to name the missing
        // view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type throws
            // ClassCastException even when children are also missing. container and root end up as
            // the same object.
            FrameLayout container = (FrameLayout) rootView;

            // The background is looked up before the icon, so if both are absent iv_background is
            // the one reported.
            id = ViewIds.iv_background;
            ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }

            id = ViewIds.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.ll_no_video;
            LinearLayout noVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (noVideoLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_description_no_video;
            TextView descriptionNoVideo = ViewBindings.findChildViewById(rootView, id);
            if (descriptionNoVideo == null) {
                break missingId;
            }

            id = ViewIds.tv_title_no_video;
            TextView titleNoVideo = ViewBindings.findChildViewById(rootView, id);
            if (titleNoVideo == null) {
                break missingId;
            }

            // The constructor takes icon before iconBackground, the reverse of the lookup order.
            // The arguments follow the parameter list, not the lookup sequence.
            return new VideoFeedEndBinding((FrameLayout) rootView, container, icon, iconBackground,
                    noVideoLayout, descriptionNoVideo, titleNoVideo);
        }
        // Converts the failing ID into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
