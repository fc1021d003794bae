/*
 * View binding for a LinearLayout with an icon and two texts, and home of the required lookup that
 * the chat list's other bindings share. inflate creates the layout and hands it to bind. bind
 * resolves each child through required, so a layout without one of the ids fails at once instead
 * of leaving a null field.
 */
package chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the chat list's banner with an icon, shown while there are no likes (layout
 * item_chat_list_icon_banner).
 */
public final class EmptyBradaTroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private EmptyBradaTroBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyBradaTroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.item_chat_list_icon_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyBradaTroBinding bind(@NonNull View rootView) {
        // The root cast runs first, then the icon, title and subtitle lookups in that order; the
        // first failure stops the rest.
        return new EmptyBradaTroBinding((LinearLayout) rootView,
                (ImageView) required(rootView, ru.galrenix.appdating.R.id.image_view_icon),
                (TextView) required(rootView, ru.galrenix.appdating.R.id.title_text),
                (TextView) required(rootView, ru.galrenix.appdating.R.id.subtitle_text));
    }

    /** The view with the id under the root, or a NullPointerException that names the id. */
    static View required(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the id into its package:type/entry name for the message. An
            // int that is not a resource id makes it throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
