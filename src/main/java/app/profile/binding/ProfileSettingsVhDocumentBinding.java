/*
 * Binds Layouts.user_profile__settings_vh_document, a LinearLayout root holding an ImageView and a
 * description TextView. bind is the only place views are resolved, while inflate just creates the
 * tree and forwards it. A binding exists only after both child lookups succeed.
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

public final class ProfileSettingsVhDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewDescription;

    private ProfileSettingsVhDocumentBinding(@NonNull LinearLayout root, @NonNull ImageView imageView, @NonNull TextView textViewDescription) {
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
    public static ProfileSettingsVhDocumentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layouts.user_profile__settings_vh_document, parent, false);
        // When attachToParent is true, parent must be non-null. The view is then added as its last
        // child.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhDocumentBinding bind(@NonNull View rootView) {
        final String missingId;

        int id;
        missing_id:
        {
            ImageView imageView;
            id = ViewIds.image_view;
            // findChildViewById searches below the root, so the root's own id does not count. Null
            // here means no descendant has image_view.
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

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ProfileSettingsVhDocumentBinding((LinearLayout) rootView, imageView, textViewDescription);
        }
        // This point is reached only through a break, with id set to the child that was not found,
        // either image_view or text_view_description.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
