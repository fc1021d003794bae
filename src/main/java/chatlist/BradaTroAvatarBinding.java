/*
 * Binds the dating banner avatar layout: inflate builds its root and passes it to bind, which
 * looks up the single required ShapeableImageView below that root and wraps both in an immutable
 * holder, or throws naming the missing id.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class BradaTroAvatarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShapeableImageView imageViewAvatar;

    private BradaTroAvatarBinding(@NonNull FrameLayout rootView,
            @NonNull ShapeableImageView imageViewAvatar) {
        this.rootView = rootView;
        this.imageViewAvatar = imageViewAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BradaTroAvatarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root instead of the parent, so bind gets
        // the right view; attaching is then done by hand, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.item_dating_banner_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BradaTroAvatarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            id = ViewIds.image_view_avatar;
            ShapeableImageView imageViewAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvatar == null) {
                break missingId;
            }

            return new BradaTroAvatarBinding((FrameLayout) rootView, imageViewAvatar);
        }
        // Reached only by the break; getResourceName turns the int id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
