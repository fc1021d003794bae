/*
 * Binds Layouts.user_profile__settings_vh_dating: a LinearLayout root with a ComposeView plus
 * title and description TextViews. inflate delegates to bind, which looks up the three children in
 * a fixed order and throws on the first one missing. A binding is built only when all three exist.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileSettingsVhDatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * This view is found under ViewIds.switch_dating, not under an id that matches the field name.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private ProfileSettingsVhDatingBinding(@NonNull LinearLayout root, @NonNull ComposeView composeView, @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
        this.root = root;
        this.composeView = composeView;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSettingsVhDatingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layouts.user_profile__settings_vh_dating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhDatingBinding bind(@NonNull View rootView) {
        final String missingId;

        int id;
        // Lookups run in the order switch_dating, text_view_description, text_view_title. If both
        // description and title were absent, only text_view_description would be named, because
        // the block is left at the first null.
        missing_id:
        {
            ComposeView composeView;
            id = ViewIds.switch_dating;
            composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missing_id;
            }

            TextView textViewDescription;
            id = ViewIds.text_view_description;
            textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missing_id;
            }

            TextView textViewTitle;
            id = ViewIds.text_view_title;
            textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missing_id;
            }

            return new ProfileSettingsVhDatingBinding((LinearLayout) rootView, composeView, textViewDescription, textViewTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so a
        // missing child shows up as a NullPointerException at bind time rather than as a null
        // field later.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
