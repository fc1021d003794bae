/*
 * Binds the camera view layout, whose only required child is a PreviewView used as the viewfinder.
 * Unlike the other bindings, its root is whatever view is passed to bind, with no cast to a
 * specific layout type.
 */
package video.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import app.videorecorder.res.IdResources;
import app.videorecorder.res.LayoutResources;
import viewbinding.ViewBinding;

public final class VideoRecorderViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PreviewView viewFinder;

    private VideoRecorderViewBinding(@NonNull View rootView, @NonNull PreviewView viewFinder) {
        this.rootView = rootView;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check gives a clear NullPointerException for a null parent, since @NonNull
        // by itself enforces nothing at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout into parent and returns parent. The
        // binding's root is therefore the parent itself, and bind searches it for the viewfinder.
        inflater.inflate(LayoutResources.video_recorder__view_camera, parent);
        return bind(parent);
    }

    @NonNull
    public static VideoRecorderViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = IdResources.viewFinder;
            PreviewView viewFinder = rootView.findViewById(id);
            if (viewFinder == null) {
                break missingId;
            }

            return new VideoRecorderViewBinding(rootView, viewFinder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
