/*
 * Binds the views of the agreement layout, including a video PlayerView, to typed fields. bind
 * checks nine required children by id in a fixed order and builds the binding only when all of
 * them are present. The first one missing ends the search, and its id names the exception. The
 * root view itself doubles as contentLayout, so getRoot() and contentLayout return the same
 * object.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import Vm.ViewIds;

public final class AgreementBinding implements ViewBinding {
    @NonNull
    public final Button agreeButton;

    /**
     * The same object as the root returned by getRoot(). It is taken from the root rather than
     * looked up as a child.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final TextView disagreeButton;

    /**
     * Typed as a plain View, so bind performs no cast for it and accepts a view of any type with
     * that id.
     */
    @NonNull
    public final View guidelineBottom;

    @NonNull
    public final ImageView imageViewFallback;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressFrameLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final PlayerView videoPlayerView;

    private AgreementBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton, @NonNull ConstraintLayout contentLayout, @NonNull TextView detailsText, @NonNull TextView disagreeButton, @NonNull View guidelineBottom, @NonNull ImageView imageViewFallback, @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFrameLayout, @NonNull TextView title, @NonNull PlayerView videoPlayerView) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.contentLayout = contentLayout;
        this.detailsText = detailsText;
        this.disagreeButton = disagreeButton;
        this.guidelineBottom = guidelineBottom;
        this.imageViewFallback = imageViewFallback;
        this.progressBar = progressBar;
        this.progressFrameLayout = progressFrameLayout;
        this.title = title;
        this.videoPlayerView = videoPlayerView;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static AgreementBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Suppose agreeButton, detailsText and disagreeButton
        // are found but guideline_bottom is not: id still holds ViewIds.guideline_bottom when the
        // nesting unwinds, the five later views are skipped, and the message names that resource.
        int id = ViewIds.agreeButton;
        Button agreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (agreeButton != null) {
            // The root is cast right after agreeButton is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException before the remaining eight
            // lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ViewIds.detailsText;
            TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsText != null) {
                id = ViewIds.disagreeButton;
                TextView disagreeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (disagreeButton != null) {
                    id = ViewIds.guideline_bottom;
                    View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineBottom != null) {
                        id = ViewIds.image_view_fallback;
                        ImageView imageViewFallback = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageViewFallback != null) {
                            id = ViewIds.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ViewIds.progressFrameLayout;
                                FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (progressFrameLayout != null) {
                                    id = ViewIds.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        id = ViewIds.videoPlayerView;
                                        PlayerView videoPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                        if (videoPlayerView != null) {
                                            // contentLayout is passed twice, once as the root and
                                            // once as the content field.
                                            return new AgreementBinding(contentLayout, agreeButton, contentLayout, detailsText, disagreeButton, guidelineBottom, imageViewFallback, progressBar, progressFrameLayout, title, videoPlayerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Views found before that point are
        // discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
