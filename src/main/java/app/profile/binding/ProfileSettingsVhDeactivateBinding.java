/*
 * Binds Layouts.user_profile__settings_vh_deactivate, whose whole view tree is a single Button.
 * inflate creates it, and bind wraps it without any child lookup.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;

public final class ProfileSettingsVhDeactivateBinding implements ViewBinding {
    @NonNull
    private final Button root;

    /**
     * This is the same object as root, exposed under its own name.
     */
    @NonNull
    public final Button button;

    private ProfileSettingsVhDeactivateBinding(@NonNull Button root, @NonNull Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return root;
    }

    @NonNull
    public static ProfileSettingsVhDeactivateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(Layouts.user_profile__settings_vh_deactivate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileSettingsVhDeactivateBinding bind(@NonNull View rootView) {
        // The explicit check reports a null root as a NullPointerException with the message
        // rootView, before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Button button = (Button) rootView;

        // The one Button fills both constructor slots, so getRoot() and button return the same
        // instance.
        return new ProfileSettingsVhDeactivateBinding(button, button);
    }
}
