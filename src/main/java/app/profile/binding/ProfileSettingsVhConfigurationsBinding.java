/*
 * Binds Layouts.user_profile__settings_vh_configurations: a LinearLayout root that holds a
 * RecyclerView and a title TextView. inflate creates the view tree and passes it to bind. bind
 * looks up both children by id and throws if either is absent, so a returned binding never has a
 * null field.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileSettingsVhConfigurationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewTitle;

    private ProfileSettingsVhConfigurationsBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSettingsVhConfigurationsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layouts.user_profile__settings_vh_configurations, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhConfigurationsBinding bind(@NonNull View rootView) {
        final String missingId;

        int id;
        // id holds the id of the lookup in progress, so breaking out of this block leaves it
        // pointing at the view that was not found.
        missing_id:
        {
            RecyclerView recyclerView;
            id = ViewIds.recycler_view;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }

            TextView textViewTitle;
            id = ViewIds.text_view_title;
            textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missing_id;
            }

            return new ProfileSettingsVhConfigurationsBinding((LinearLayout) rootView, recyclerView, textViewTitle);
        }
        // Example: if recycler_view is found but text_view_title is not, id still holds
        // ViewIds.text_view_title here. Its resource name then goes into the exception message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
