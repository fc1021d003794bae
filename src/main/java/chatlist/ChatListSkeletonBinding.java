/*
 * Binds the chat list row skeleton: its root is a ShimmerFrameLayout holding four placeholder
 * views for avatar, date, message and title, which bind finds in that order and keeps as plain
 * Views in an immutable holder.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class ChatListSkeletonBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    /**
     * The placeholders are plain View fields, so bind does no cast on them and any view type under
     * these ids binds.
     */
    @NonNull
    public final View viewAvatar;

    @NonNull
    public final View viewDate;

    @NonNull
    public final View viewMessage;

    @NonNull
    public final View viewTitle;

    private ChatListSkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View viewAvatar,
            @NonNull View viewDate, @NonNull View viewMessage, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.viewAvatar = viewAvatar;
        this.viewDate = viewDate;
        this.viewMessage = viewMessage;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is false so the skeleton's own root is returned for bind; when attachToParent is
        // true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.item_chat_list_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListSkeletonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order matters only for the error: the first id found missing is the one reported;
            // with view_date and view_title both absent, only view_date is named.
            id = ViewIds.view_avatar;
            View viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            id = ViewIds.view_date;
            View viewDate = ViewBindings.findChildViewById(rootView, id);
            if (viewDate == null) {
                break missingId;
            }

            id = ViewIds.view_message;
            View viewMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewMessage == null) {
                break missingId;
            }

            id = ViewIds.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // The ShimmerFrameLayout cast runs last, so a root of another type surfaces only after
            // all four placeholders are found.
            return new ChatListSkeletonBinding((ShimmerFrameLayout) rootView, viewAvatar, viewDate,
                    viewMessage, viewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
