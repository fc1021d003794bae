/*
 * View binding for the item_api_server layout. inflate inflates the layout unattached, optionally
 * adds it to the parent, then calls bind, which looks up the image and text children and wraps
 * them with the root ConstraintLayout; bind throws a NullPointerException naming the first child
 * it cannot find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.LayoutIds;
import app.resources10.ViewIds;

public final class ApiServerItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ApiServerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.text = textView;
    }

    @NonNull
    public static ApiServerItemBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that at the throw it holds the missing child's
        // ID; for example, if the image is found but the text is not, the message names
        // text_view_item_api_server.
        int id = ViewIds.image_view_item_api_server;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.text_view_item_api_server;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast assumes the view passed to bind is a ConstraintLayout; any other root
                // type throws ClassCastException.
                return new ApiServerItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ApiServerItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false, because addView is called on it
        // otherwise.
        View viewInflate = layoutInflater.inflate(LayoutIds.item_api_server, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
