/*
 * View binding for a layout whose root is itself the RecyclerView. inflate builds the view and
 * bind wraps it, so getRoot and recyclerView hand back the same object.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the chat list's slider banner, whose root is the horizontal list of slides
 * (layout item_chat_list_slider_banner).
 */
public final class BannerViewHolder implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    private BannerViewHolder(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return recyclerView;
    }

    @NonNull
    public static BannerViewHolder inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.item_chat_list_slider_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerViewHolder bind(@NonNull View rootView) {
        // The root must be a RecyclerView, or the cast throws ClassCastException.
        return new BannerViewHolder((RecyclerView) rootView);
    }
}
