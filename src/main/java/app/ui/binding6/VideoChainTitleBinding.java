/*
 * Wraps an already-inflated row whose root is a LinearLayout, holding direct references to its two
 * ShapeableImageView children and its title TextView so callers skip repeated lookups. Only bind
 * is offered, so the caller inflates the layout itself and passes its root in.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class VideoChainTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final ShapeableImageView imageChain;

    @NonNull
    public final TextView title;

    private VideoChainTitleBinding(@NonNull LinearLayout root, @NonNull ShapeableImageView image,
            @NonNull ShapeableImageView imageChain, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.imageChain = imageChain;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoChainTitleBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so a break out of the labeled block
        // leaves it pointing at the first child that was not found.
        int id;
        missingId: {
            id = ViewIds.image_view;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.image_view_chain;
            ShapeableImageView imageChain = ViewBindings.findChildViewById(rootView, id);
            if (imageChain == null) {
                break missingId;
            }

            id = ViewIds.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast is unchecked: a root that is not a LinearLayout throws
            // ClassCastException here, after all three lookups have succeeded.
            return new VideoChainTitleBinding((LinearLayout) rootView, image, imageChain, title);
        }
        // Resolves the numeric ID to its resource name, so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
