/*
 * Binds the video preview onboarding page to typed fields for its next button, close and preview
 * images, player view and label. bind checks five ids in order and throws a NullPointerException
 * naming the first one not found. Only when every lookup succeeds does it build the binding, with
 * the root cast to ConstraintLayout. The button_next, image_view_preview, player_view and
 * text_view_label id constants come from the same ViewIds class that OnboardingPageBinding uses.
 */
package onboarding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids4.ViewIds;
import com.google.android.exoplayer2.ui.PlayerView;
import viewbinding.ViewBindings;
import viewbinding.ViewBinding;

public final class VideoPreviewPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView labelText;

    private VideoPreviewPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
            @NonNull ImageView closeImage, @NonNull ImageView previewImage,
            @NonNull PlayerView playerView, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.closeImage = closeImage;
        this.previewImage = previewImage;
        this.playerView = playerView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that was passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static VideoPreviewPageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block exits with id holding the id of the failed lookup. For example, if the
        // player view is missing, the first three views were found and id equals
        // ViewIds.player_view when the throw runs.
        missingId: {
            id = ViewIds.button_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = ViewIds.image_view_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.image_view_preview;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = ViewIds.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = ViewIds.text_view_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // rather than the missing-view exception.
            return new VideoPreviewPageBinding((ConstraintLayout) rootView, nextButton, closeImage,
                    previewImage, playerView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
