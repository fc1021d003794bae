/*
 * Binds one chat list row: inflate builds the row layout and hands its root to bind, which looks
 * up ten required children, two barriers, three images and five text views, in a fixed order and
 * stores them with the ConstraintLayout root in an immutable holder. The first missing child stops
 * the lookups and raises a NullPointerException naming its resource.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class ChatListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier helpers are required like any other child, so a row layout without them fails
     * binding.
     */
    @NonNull
    public final Barrier barrierMessage;

    @NonNull
    public final Barrier barrierTitle;

    @NonNull
    public final ImageView imageViewAvatar;

    @NonNull
    public final ImageView imageViewReadStatus;

    @NonNull
    public final ImageView imageViewVerification;

    @NonNull
    public final TextView textViewChips;

    @NonNull
    public final TextView textViewCounter;

    @NonNull
    public final TextView textViewDate;

    @NonNull
    public final TextView textViewMessage;

    @NonNull
    public final TextView textViewTitle;

    private ChatListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierMessage,
            @NonNull Barrier barrierTitle, @NonNull ImageView imageViewAvatar,
            @NonNull ImageView imageViewReadStatus, @NonNull ImageView imageViewVerification,
            @NonNull TextView textViewChips, @NonNull TextView textViewCounter,
            @NonNull TextView textViewDate, @NonNull TextView textViewMessage,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.barrierMessage = barrierMessage;
        this.barrierTitle = barrierTitle;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewReadStatus = imageViewReadStatus;
        this.imageViewVerification = imageViewVerification;
        this.textViewChips = textViewChips;
        this.textViewCounter = textViewCounter;
        this.textViewDate = textViewDate;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The row root, not the parent, is returned because attach is false here; when
        // attachToParent is true the root is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(LayoutIds.item_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups go in the order of the constructor's parameters; the first null breaks out
            // with id still naming that view, and the ones after it are never searched.
            id = ViewIds.barrier_message;
            Barrier barrierMessage = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierMessage == null) {
                break missingId;
            }

            id = ViewIds.barrier_title;
            Barrier barrierTitle = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierTitle == null) {
                break missingId;
            }

            id = ViewIds.image_view_avatar;
            // The field is typed ImageView, so a layout that uses a subclass such as
            // ShapeableImageView for this id still binds, while a non-ImageView fails at the cast.
            ImageView imageViewAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewAvatar == null) {
                break missingId;
            }

            id = ViewIds.image_view_read_status;
            ImageView imageViewReadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewReadStatus == null) {
                break missingId;
            }

            id = ViewIds.image_view_verification;
            ImageView imageViewVerification = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewVerification == null) {
                break missingId;
            }

            id = ViewIds.text_view_chips;
            TextView textViewChips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewChips == null) {
                break missingId;
            }

            id = ViewIds.text_view_counter;
            TextView textViewCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCounter == null) {
                break missingId;
            }

            id = ViewIds.text_view_date;
            TextView textViewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDate == null) {
                break missingId;
            }

            id = ViewIds.text_view_message;
            TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewMessage == null) {
                break missingId;
            }

            id = ViewIds.text_view_title;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout top element; with all ten children found,
            // any other root type throws ClassCastException rather than the missing-view error.
            return new ChatListItemBinding((ConstraintLayout) rootView, barrierMessage, barrierTitle,
                    imageViewAvatar, imageViewReadStatus, imageViewVerification, textViewChips,
                    textViewCounter, textViewDate, textViewMessage, textViewTitle);
        }
        // Example: a row layout lacking text_view_date binds the two barriers, three images, chips
        // and counter, then breaks with id equal to text_view_date, so the message ends with that
        // id's resource name. getResourceName itself throws Resources.NotFoundException if the id
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
