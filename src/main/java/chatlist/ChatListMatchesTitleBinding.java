/*
 * Binds the matches title header: inflate builds the layout and bind finds two text views under
 * its LinearLayout root, storing them with the root in an immutable holder or throwing for the
 * first one missing.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources21.ViewIds;

public final class ChatListMatchesTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; it is public while rootView is private and reachable only through
     * getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView textViewAllMatches;

    @NonNull
    public final TextView textViewTitle;

    private ChatListMatchesTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView textViewAllMatches,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.container = container;
        this.textViewAllMatches = textViewAllMatches;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatListMatchesTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_chat_list_matches_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListMatchesTitleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // container is the root itself, taken by cast before any lookup, so a non-LinearLayout
            // root throws ClassCastException before any missing-view check. id is not yet assigned
            // here, which is allowed since no break comes before the first assignment.
            LinearLayout container = (LinearLayout) rootView;

            id = ViewIds.text_view_all_matches;
            TextView textViewAllMatches = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAllMatches == null) {
                break missingId;
            }

            // If text_view_all_matches was found but text_view_title is not, id now holds
            // text_view_title and the thrown message names it.
            id = ViewIds.text_view_title;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new ChatListMatchesTitleBinding((LinearLayout) rootView, container,
                    textViewAllMatches, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
