/*
 * Binds Layouts.user_profile__settings_vh_info, a LinearLayout root with twelve required children.
 * There are nine TextViews: name, phone, age and gender, a matching hint for each of those four,
 * and one general hint. There are also three divider views for name, phone and gender. inflate
 * creates the tree and hands it to bind, which resolves the children one by one in a fixed order.
 * The binding is built only when every lookup succeeds, and the first missing child stops the
 * search and is reported by resource name.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileSettingsVhInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textViewAge;

    @NonNull
    public final TextView textViewGender;

    @NonNull
    public final TextView textViewHint;

    @NonNull
    public final TextView textViewHintAge;

    @NonNull
    public final TextView textViewHintGender;

    @NonNull
    public final TextView textViewHintName;

    @NonNull
    public final TextView textViewHintPhone;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewPhone;

    /**
     * The divider fields are typed as plain View, so any view class in the layout satisfies them;
     * only their presence is checked.
     */
    @NonNull
    public final View viewDividerGender;

    @NonNull
    public final View viewDividerName;

    @NonNull
    public final View viewDividerPhone;

    /**
     * Parameters follow the field order, which is alphabetical by field name. Swapping two
     * TextView arguments would still compile, so call sites must keep this order.
     */
    private ProfileSettingsVhInfoBinding(@NonNull LinearLayout root, @NonNull TextView textViewAge, @NonNull TextView textViewGender, @NonNull TextView textViewHint, @NonNull TextView textViewHintAge, @NonNull TextView textViewHintGender, @NonNull TextView textViewHintName, @NonNull TextView textViewHintPhone, @NonNull TextView textViewName, @NonNull TextView textViewPhone, @NonNull View viewDividerGender, @NonNull View viewDividerName, @NonNull View viewDividerPhone) {
        this.root = root;
        this.textViewAge = textViewAge;
        this.textViewGender = textViewGender;
        this.textViewHint = textViewHint;
        this.textViewHintAge = textViewHintAge;
        this.textViewHintGender = textViewHintGender;
        this.textViewHintName = textViewHintName;
        this.textViewHintPhone = textViewHintPhone;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.viewDividerGender = viewDividerGender;
        this.viewDividerName = viewDividerName;
        this.viewDividerPhone = viewDividerPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSettingsVhInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate with false returns the inflated root itself, and parent only lends layout
        // params. Attaching is done by addView, so bind receives the layout root rather than
        // parent.
        View view = inflater.inflate(Layouts.user_profile__settings_vh_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhInfoBinding bind(@NonNull View rootView) {
        final String missingId;

        int id;
        // All twelve lookups share this block. Each assigns id before searching, so on a break id
        // names the child just tried.
        missing_id:
        {
            TextView textViewAge;
            // Lookups run in the same order as the constructor parameters: the nine TextViews
            // first, then the three dividers.
            id = ViewIds.text_view_age;
            textViewAge = ViewBindings.findChildViewById(rootView, id);
            if (textViewAge == null) {
                break missing_id;
            }

            TextView textViewGender;
            id = ViewIds.text_view_gender;
            textViewGender = ViewBindings.findChildViewById(rootView, id);
            if (textViewGender == null) {
                break missing_id;
            }

            // text_view_hint is a separate id from the four text_view_hint_* ids, so it needs its
            // own child in the layout.
            TextView textViewHint;
            id = ViewIds.text_view_hint;
            textViewHint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHint == null) {
                break missing_id;
            }

            TextView textViewHintAge;
            id = ViewIds.text_view_hint_age;
            textViewHintAge = ViewBindings.findChildViewById(rootView, id);
            if (textViewHintAge == null) {
                break missing_id;
            }

            TextView textViewHintGender;
            id = ViewIds.text_view_hint_gender;
            textViewHintGender = ViewBindings.findChildViewById(rootView, id);
            if (textViewHintGender == null) {
                break missing_id;
            }

            TextView textViewHintName;
            id = ViewIds.text_view_hint_name;
            textViewHintName = ViewBindings.findChildViewById(rootView, id);
            if (textViewHintName == null) {
                break missing_id;
            }

            TextView textViewHintPhone;
            id = ViewIds.text_view_hint_phone;
            textViewHintPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewHintPhone == null) {
                break missing_id;
            }

            TextView textViewName;
            id = ViewIds.text_view_name;
            textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) {
                break missing_id;
            }

            TextView textViewPhone;
            id = ViewIds.text_view_phone;
            textViewPhone = ViewBindings.findChildViewById(rootView, id);
            if (textViewPhone == null) {
                break missing_id;
            }

            // Example: a layout with all nine TextViews but no view_divider_gender passes nine
            // checks and breaks here. view_divider_name and view_divider_phone are then never
            // looked up.
            View viewDividerGender;
            id = ViewIds.view_divider_gender;
            viewDividerGender = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerGender == null) {
                break missing_id;
            }

            View viewDividerName;
            id = ViewIds.view_divider_name;
            viewDividerName = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerName == null) {
                break missing_id;
            }

            View viewDividerPhone;
            id = ViewIds.view_divider_phone;
            viewDividerPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerPhone == null) {
                break missing_id;
            }

            // Every argument is non-null at this point because each lookup above breaks on null.
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ProfileSettingsVhInfoBinding((LinearLayout) rootView, textViewAge, textViewGender, textViewHint, textViewHintAge, textViewHintGender, textViewHintName, textViewHintPhone, textViewName, textViewPhone, viewDividerGender, viewDividerName, viewDividerPhone);
        }
        // getResourceName maps the stored id back to its full resource name, so the message names
        // the missing layout entry rather than a raw integer.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
