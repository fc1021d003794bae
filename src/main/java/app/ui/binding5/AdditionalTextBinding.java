/*
 * Binds the views of a layout rooted in a ConstraintLayout to typed fields. bind looks up six
 * required children by id in a fixed order and keeps the last id it tried in a single variable.
 * When every lookup succeeds it builds the binding. The first missing view stops the search and is
 * the view named in the exception message. Fields are final and set only by the private
 * constructor, so a binding does not change after bind returns.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import Vm.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdditionalTextBinding implements ViewBinding {
    @NonNull
    public final TextView agreeButtonAdditionalText;

    @NonNull
    public final LinearLayout agreeButtonLayout;

    @NonNull
    public final TextView agreeButtonText;

    @NonNull
    public final ImageView androidPhoneImageView;

    @NonNull
    public final TextView disagreeButton;

    @NonNull
    public final TextView titleTextView;

    private AdditionalTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeButtonAdditionalText, @NonNull LinearLayout agreeButtonLayout, @NonNull TextView agreeButtonText, @NonNull ImageView androidPhoneImageView, @NonNull TextView disagreeButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.agreeButtonAdditionalText = agreeButtonAdditionalText;
        this.agreeButtonLayout = agreeButtonLayout;
        this.agreeButtonText = agreeButtonText;
        this.androidPhoneImageView = androidPhoneImageView;
        this.disagreeButton = disagreeButton;
        this.titleTextView = titleTextView;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static AdditionalTextBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so that, on failure, it still holds the id whose view was
        // missing. For example, if agreeButtonAdditionalText and agreeButtonLayout are found but
        // agreeButtonText is not, the message names agreeButtonText, and the remaining three views
        // are never searched.
        int id = ViewIds.agreeButtonAdditionalText;
        TextView agreeButtonAdditionalText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (agreeButtonAdditionalText != null) {
            id = ViewIds.agreeButtonLayout;
            LinearLayout agreeButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (agreeButtonLayout != null) {
                id = ViewIds.agreeButtonText;
                TextView agreeButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (agreeButtonText != null) {
                    id = ViewIds.androidPhoneImageView;
                    ImageView androidPhoneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (androidPhoneImageView != null) {
                        id = ViewIds.disagreeButton;
                        TextView disagreeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (disagreeButton != null) {
                            id = ViewIds.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleTextView != null) {
                                // The root is cast only after all six children are found. A root
                                // that is not a ConstraintLayout therefore raises
                                // ClassCastException here, rather than the missing-view exception.
                                return new AdditionalTextBinding((ConstraintLayout) rootView, agreeButtonAdditionalText, agreeButtonLayout, agreeButtonText, androidPhoneImageView, disagreeButton, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
