/*
 * Holds typed references to the sl_play_dialog layout: a CardView root, two linear layouts and two
 * text views. inflate builds the tree and binds it, and bind finds each child once by id in a
 * fixed order. If a child is absent, bind throws a NullPointerException with the resource name of
 * the first missing one.
 */
package app.ui.binding;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class SlPlayDialogBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts its argument to CardView, so passing a child view or a
     * different root type fails.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final LinearLayout cancelOrderContainer;

    @NonNull
    public final LinearLayout containerButtons;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewTitle;

    private SlPlayDialogBinding(@NonNull CardView root, @NonNull LinearLayout cancelOrderContainer,
                                @NonNull LinearLayout containerButtons, @NonNull TextView textViewMessage,
                                @NonNull TextView textViewTitle) {
        this.root = root;
        this.cancelOrderContainer = cancelOrderContainer;
        this.containerButtons = containerButtons;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static SlPlayDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false in this call and attaching is a separate step, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(LayoutIds.sl_play_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlPlayDialogBinding bind(@NonNull View rootView) {

        // Updated before every lookup so the failure path knows which id was missing; with
        // cancelOrderContainer present but container_buttons absent, the message names
        // container_buttons.
        int id;
        missingId: {
            id = ViewIds.cancelOrderContainer;
            LinearLayout cancelOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (cancelOrderContainer == null) {
                break missingId;
            }

            id = ViewIds.container_buttons;
            LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
            if (containerButtons == null) {
                break missingId;
            }

            id = ViewIds.text_view_message;
            TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = ViewIds.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The only path that returns; every other path through the block ends in the throw
            // below.
            return new SlPlayDialogBinding((CardView) rootView, cancelOrderContainer, containerButtons,
                    textViewMessage, textViewTitle);
        }
        // The failing id becomes a resource name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
