/*
 * Binds the loader preview card layout, a CardView root that holds a picture, a progress bar and a
 * percent label. inflate builds the layout from its resource and passes the root to bind. bind
 * finds each of the three children by id with findViewById and throws a NullPointerException
 * naming the first missing id.
 */
package video.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.videorecorder.res.IdResources;
import app.videorecorder.res.LayoutResources;
import viewbinding.ViewBinding;

public final class LoaderVideoPreviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView percent;

    private LoaderVideoPreviewBinding(@NonNull CardView rootView, @NonNull ImageView picture,
            @NonNull ProgressBar loader, @NonNull TextView percent) {
        this.rootView = rootView;
        this.picture = picture;
        this.loader = loader;
        this.percent = percent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent supply layout
        // parameters without attaching the view. The view is added below only when asked, so a
        // true flag with a null parent throws on addView.
        View root = inflater.inflate(LayoutResources.loader_video__preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderVideoPreviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The ids are checked in the order picture, loader, percent, and id keeps the last one
        // tried, so the message names the first view that is absent.
        missingId: {
            id = IdResources.ivPicture;
            ImageView picture = rootView.findViewById(id);
            if (picture == null) {
                break missingId;
            }

            id = IdResources.pbLoader;
            ProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = IdResources.tvPercent;
            TextView percent = rootView.findViewById(id);
            if (percent == null) {
                break missingId;
            }

            // The root must be a CardView; otherwise this cast throws ClassCastException.
            return new LoaderVideoPreviewBinding((CardView) rootView, picture, loader, percent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
