/*
 * Binds an inflated onboarding page layout to typed fields. bind looks up nine required child
 * views by id under the given root, in a fixed order, and stops at the first one it cannot find.
 * It then throws a NullPointerException that names that view's resource id. When all nine are
 * found, it casts the root to ConstraintLayout and stores all ten views in final fields that never
 * change after construction. Callers inflate the layout themselves, pass its root here and then
 * read the public fields.
 */
package onboarding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids4.ViewIds;
import com.google.android.exoplayer2.ui.PlayerView;
import viewbinding.ViewBindings;
import viewbinding.ViewBinding;

public final class OnboardingPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final ImageView textImage;

    @NonNull
    public final Barrier playerBarrier;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView labelText;

    private OnboardingPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
            @NonNull ImageView imageView, @NonNull ImageView logoImage,
            @NonNull ImageView previewImage, @NonNull ImageView textImage,
            @NonNull Barrier playerBarrier, @NonNull PlayerView playerView,
            @NonNull TextView descriptionText, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.imageView = imageView;
        this.logoImage = logoImage;
        this.previewImage = previewImage;
        this.textImage = textImage;
        this.playerBarrier = playerBarrier;
        this.playerView = playerView;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a ConstraintLayout. With any other root type, once all nine views are
     * found, the cast throws ClassCastException instead of returning.
     */
    @NonNull
    public static OnboardingPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id just searched, so one shared throw reports the exact view. For example, if
        // imageView is missing, id equals ViewIds.imageView and the nextButton already found is
        // discarded.
        missingId: {
            id = ViewIds.button_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.image_view_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ViewIds.image_view_preview;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = ViewIds.image_view_text_image;
            ImageView textImage = ViewBindings.findChildViewById(rootView, id);
            if (textImage == null) {
                break missingId;
            }

            // The Barrier is looked up and held like any other view, so a layout without it fails
            // binding even though it is a layout helper rather than visible content.
            id = ViewIds.playerBarrier;
            Barrier playerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (playerBarrier == null) {
                break missingId;
            }

            id = ViewIds.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = ViewIds.text_view_description;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.text_view_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new OnboardingPageBinding((ConstraintLayout) rootView, nextButton, imageView,
                    logoImage, previewImage, textImage, playerBarrier, playerView, descriptionText,
                    labelText);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
