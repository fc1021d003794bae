/*
 * Wraps the layout Layouts.user_profile__item_option, whose whole view tree is one TextView that
 * serves as the root. inflate creates the view and hands it to bind, which does no child lookup.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;

public final class ProfileItemOptionBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private ProfileItemOptionBinding(@NonNull TextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ProfileItemOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new view rather than parent, while parent still
        // supplies layout params. addView attaches it when asked.
        View view = inflater.inflate(Layouts.user_profile__item_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileItemOptionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException unless the root is a TextView.
        return new ProfileItemOptionBinding((TextView) rootView);
    }
}
