/*
 * Binds the chat list title layout, whose root is itself the title TextView, so no child lookup
 * happens and both holder fields point to one view.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class ChatListTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewTitle;

    private ChatListTitleBinding(@NonNull TextView rootView, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_chat_list_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListTitleBinding bind(@NonNull View rootView) {
        // A null root gets a NullPointerException named rootView before either cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills rootView and textViewTitle; a root that is not a TextView throws
        // ClassCastException here.
        return new ChatListTitleBinding((TextView) rootView, (TextView) rootView);
    }
}
