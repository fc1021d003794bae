/*
 * Binds a counter slide layout: inflate builds it and bind finds a background image and two text
 * views under its ConstraintLayout root, storing them in an immutable holder or throwing a
 * NullPointerException naming the first id not found.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class ChatListSlideCounterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageView, so the cast accepts any ImageView subclass placed under this id.
     */
    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final TextView textViewCounter;

    @NonNull
    public final TextView textViewLabel;

    private ChatListSlideCounterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewBackground, @NonNull TextView textViewCounter,
            @NonNull TextView textViewLabel) {
        this.rootView = rootView;
        this.imageViewBackground = imageViewBackground;
        this.textViewCounter = textViewCounter;
        this.textViewLabel = textViewLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListSlideCounterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attach false the inflated root, not the parent, is returned for bind; parent is
        // still passed so its layout params apply, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.item_chat_list_slide_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListSlideCounterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.image_view_background;
            ImageView imageViewBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }

            // Each lookup first sets id, so a break leaves id on the view just missed; if only
            // text_view_label is absent, the first two succeed and the message names
            // text_view_label.
            id = ViewIds.text_view_counter;
            TextView textViewCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCounter == null) {
                break missingId;
            }

            id = ViewIds.text_view_label;
            TextView textViewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewLabel == null) {
                break missingId;
            }

            // The root cast happens only after every child is found; a non-ConstraintLayout root
            // then throws ClassCastException.
            return new ChatListSlideCounterBinding((ConstraintLayout) rootView, imageViewBackground,
                    textViewCounter, textViewLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
