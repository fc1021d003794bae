/*
 * Binds a progress layout whose root is a FrameLayout holding one required ProgressBar. bind casts
 * the root first, then looks up the progress bar, and either builds the binding or throws an
 * exception naming that id.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import Vm.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ProgressLayoutBinding(@NonNull FrameLayout rootView2, @NonNull FrameLayout container2, @NonNull ProgressBar progressBar2) {
        this.rootView = rootView2;
        this.container = container2;
        this.progressBar = progressBar2;
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressLayoutBinding bind(@NonNull View rootView2) {
        // The cast comes before the lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before the progress bar is checked. The same root object is then used
        // both as rootView and as container.
        FrameLayout rootView3 = (FrameLayout) rootView2;
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, ViewIds.progressBar);
        if (progressBar2 != null) {
            return new ProgressLayoutBinding(rootView3, rootView3, progressBar2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(ViewIds.progressBar)));
    }
}
