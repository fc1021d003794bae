/*
 * Binds the views of the code confirmation layout to typed fields; these include a toolbar, an
 * InputConfirmCodeWidget and ConstraintLayout helpers. bind looks up eleven required children in a
 * fixed order, each lookup nested inside the previous success, and builds the binding only when
 * all are found. The first missing child ends the search. Its id, still held in the shared id
 * variable, is turned into a resource name for the NullPointerException message. All fields are
 * final and assigned once by the private constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.InputConfirmCodeWidget;

import Vm.ViewIds;

public final class ConfirmCodeBinding implements ViewBinding {
    /**
     * Group and Barrier are ConstraintLayout helpers, but they are bound like ordinary views. The
     * layout must still contain them under ViewIds.callGroup and ViewIds.startWidgetBarrier, or
     * bind fails.
     */
    @NonNull
    public final Group callGroup;

    @NonNull
    public final ImageView closeButton;

    /**
     * Found by id beneath the root, not taken from the root itself as in some sibling bindings.
     */
    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final ImageView hintCallImage;

    @NonNull
    public final InputConfirmCodeWidget inputConfirmCodeWidget;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarContainer;

    @NonNull
    public final FrameLayout progressFrameLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Barrier startWidgetBarrier;

    @NonNull
    public final MaterialToolbar toolbar;

    private ConfirmCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Group callGroup, @NonNull ImageView closeButton, @NonNull ConstraintLayout containerView, @NonNull ImageView hintCallImage, @NonNull InputConfirmCodeWidget inputConfirmCodeWidget, @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainer, @NonNull FrameLayout progressFrameLayout, @NonNull ScrollView scrollView, @NonNull Barrier startWidgetBarrier, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.callGroup = callGroup;
        this.closeButton = closeButton;
        this.containerView = containerView;
        this.hintCallImage = hintCallImage;
        this.inputConfirmCodeWidget = inputConfirmCodeWidget;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressFrameLayout = progressFrameLayout;
        this.scrollView = scrollView;
        this.startWidgetBarrier = startWidgetBarrier;
        this.toolbar = toolbar;
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ConfirmCodeBinding bind(@NonNull View rootView) {
        // Worked case: if callGroup through scrollView are all found but startWidgetBarrier is
        // missing, id holds ViewIds.startWidgetBarrier when the nesting unwinds. The toolbar is
        // never searched, and the message names the barrier.
        int id = ViewIds.callGroup;
        Group callGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (callGroup != null) {
            id = ViewIds.closeButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = ViewIds.containerView;
                ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (containerView != null) {
                    id = ViewIds.hintCallImage;
                    ImageView hintCallImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (hintCallImage != null) {
                        id = ViewIds.inputConfirmCodeWidget;
                        // If the view with this id is of another class, the cast to the custom
                        // widget throws ClassCastException. That is a different failure from the
                        // missing-view NullPointerException.
                        InputConfirmCodeWidget inputConfirmCodeWidget = (InputConfirmCodeWidget) ViewBindings.findChildViewById(rootView, id);
                        if (inputConfirmCodeWidget != null) {
                            id = ViewIds.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                // progress_bar_container and progressFrameLayout are separate ids,
                                // both bound as FrameLayouts, and each must be present on its own.
                                id = ViewIds.progress_bar_container;
                                FrameLayout progressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (progressBarContainer != null) {
                                    id = ViewIds.progressFrameLayout;
                                    FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (progressFrameLayout != null) {
                                        id = ViewIds.scrollView;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = ViewIds.startWidgetBarrier;
                                            Barrier startWidgetBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                            if (startWidgetBarrier != null) {
                                                id = ViewIds.toolbar;
                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    // The root is cast only here, after all eleven
                                                    // lookups have succeeded. A root of another type
                                                    // therefore fails at this point with
                                                    // ClassCastException.
                                                    return new ConfirmCodeBinding((ConstraintLayout) rootView, callGroup, closeButton, containerView, hintCallImage, inputConfirmCodeWidget, progressBar, progressBarContainer, progressFrameLayout, scrollView, startWidgetBarrier, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName converts the remembered
        // numeric id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
