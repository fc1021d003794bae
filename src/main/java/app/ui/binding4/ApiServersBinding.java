/*
 * View binding for the API-servers screen. bind looks up seven children of the given root in a
 * fixed order (app bar, add image, recycler, empty title, toolbar, toolbar title, shadow). Only
 * when all seven are found does it wrap them together with the root, cast to RelativeLayout;
 * otherwise it throws. No inflate method is offered, so callers must pass an already inflated
 * view.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources10.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

public final class ApiServersBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View toolbarShadow;

    private ApiServersBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = relativeLayout;
        this.appBar = appBarLayout;
        this.addImage = imageView;
        this.recyclerView = recyclerView;
        this.emptyTitle = textView;
        this.toolbar = toolbar;
        this.toolbarTitle = textView2;
        this.toolbarShadow = view;
    }

    @NonNull
    public static ApiServersBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when the chain stops at a null it still holds
        // the missing view's ID; for example, if the toolbar title is absent, the message names
        // toolbar_title, since every ID checked before it was found.
        int id = ViewIds.appbar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.image_view_api_servers_add;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.recycler_view_api_servers;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ViewIds.text_view_api_servers_empty_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ViewIds.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = ViewIds.toolbar_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = ViewIds.view_api_servers_toolbar_shadow;
                                // The shadow is a plain View, so it needs no cast; only its
                                // presence is required.
                                View shadowView = ViewBindings.findChildViewById(view, id);
                                if (shadowView != null) {
                                    // Casting the root assumes bind receives the layout's
                                    // RelativeLayout root; any other root type throws
                                    // ClassCastException.
                                    return new ApiServersBinding((RelativeLayout) view, appBarLayout, imageView, recyclerView, textView, toolbar, textView2, shadowView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message; the
        // NullPointerException means the layout lacks a view the binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
