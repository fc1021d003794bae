/*
 * Binds a match slide layout: inflate builds it and bind finds an avatar ShapeableImageView, a
 * label and a stroke view under the ConstraintLayout root in that order, returning an immutable
 * holder or throwing for the first missing id.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class ChatListSlideMatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView imageViewAvatar;

    @NonNull
    public final TextView textViewLabel;

    /**
     * Plain View with no cast, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View viewStroke;

    private ChatListSlideMatchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageViewAvatar, @NonNull TextView textViewLabel,
            @NonNull View viewStroke) {
        this.rootView = rootView;
        this.imageViewAvatar = imageViewAvatar;
        this.textViewLabel = textViewLabel;
        this.viewStroke = viewStroke;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListSlideMatchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back; the optional attach below
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.item_chat_list_slide_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListSlideMatchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.image_view_avatar;
            // Cast to ShapeableImageView, so an image view of another class under
            // image_view_avatar throws ClassCastException, while a missing one breaks out with
            // this id.
            ShapeableImageView imageViewAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvatar == null) {
                break missingId;
            }

            id = ViewIds.text_view_label;
            TextView textViewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            id = ViewIds.view_stroke;
            View viewStroke = ViewBindings.findChildViewById(rootView, id);
            if (viewStroke == null) {
                break missingId;
            }

            return new ChatListSlideMatchBinding((ConstraintLayout) rootView, imageViewAvatar,
                    textViewLabel, viewStroke);
        }
        // Example: a layout with the avatar and label but no view_stroke reaches here with id set
        // to view_stroke, and the message is the fixed prefix followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
