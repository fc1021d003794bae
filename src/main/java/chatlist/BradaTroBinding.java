/*
 * View binding for a LinearLayout that holds two texts and a RecyclerView of avatars. inflate
 * creates the layout and passes it to bind. bind looks up each child by id through
 * EmptyBradaTroBinding.required and keeps them in final fields for callers to fill.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the avatars banner of the chat list (layout item_chat_list_avatars_banner).
 */
public final class BradaTroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerViewAvatars;

    private BradaTroBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull RecyclerView recyclerViewAvatars) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerViewAvatars = recyclerViewAvatars;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BradaTroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added by hand afterwards, so a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.item_chat_list_avatars_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BradaTroBinding bind(@NonNull View rootView) {
        // Java evaluates the arguments left to right, so a root that is not a LinearLayout throws
        // ClassCastException before any lookup. After that, the first missing id throws a
        // NullPointerException that names it.
        return new BradaTroBinding((LinearLayout) rootView,
                (TextView) EmptyBradaTroBinding.required(rootView, ru.galrenix.appdating.R.id.title_text),
                (TextView) EmptyBradaTroBinding.required(rootView, ru.galrenix.appdating.R.id.subtitle_text),
                (RecyclerView) EmptyBradaTroBinding.required(rootView, ru.galrenix.appdating.R.id.recycler_view_avatars));
    }
}
