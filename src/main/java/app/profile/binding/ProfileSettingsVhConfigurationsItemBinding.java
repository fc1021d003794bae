/*
 * Binds Layouts.user_profile__settings_vh_configurations_item: a LinearLayout root with an
 * ImageView and a description TextView. inflate only creates the tree and forwards it to bind.
 * bind resolves both children in order and constructs the binding only once both are found.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileSettingsVhConfigurationsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewDescription;

    private ProfileSettingsVhConfigurationsItemBinding(@NonNull LinearLayout root, @NonNull ImageView imageView, @NonNull TextView textViewDescription) {
        this.root = root;
        this.imageView = imageView;
        this.textViewDescription = textViewDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSettingsVhConfigurationsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new view instead of parent, while parent still
        // supplies its layout params. The addView below attaches the view when asked.
        View view = inflater.inflate(Layouts.user_profile__settings_vh_configurations_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhConfigurationsItemBinding bind(@NonNull View rootView) {
        final String missingId;

        int id;
        // Each failed lookup breaks out with id set to the missing view, so only the first absent
        // child is reported, checking image_view before text_view_description.
        missing_id:
        {
            ImageView imageView;
            id = ViewIds.image_view;
            imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missing_id;
            }

            TextView textViewDescription;
            id = ViewIds.text_view_description;
            textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missing_id;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ProfileSettingsVhConfigurationsItemBinding((LinearLayout) rootView, imageView, textViewDescription);
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
