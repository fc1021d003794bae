/*
 * Binds a ConstraintLayout root holding a record-video ImageView, a FrameLayout and a
 * BottomNavigationView to typed fields. bind looks up the three children by id in that order, and
 * any miss aborts with an exception naming the missing id. Otherwise the cast root and the
 * children go into a new binding, whose root getRoot returns.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.res4.ViewIds;

public final class RenreRelFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView buttonRecordVideo;
    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final BottomNavigationView renreRelBottomBar;

    private RenreRelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonRecordVideo, @NonNull FrameLayout containerFragment, @NonNull BottomNavigationView renreRelBottomBar) {
        this.rootView = rootView;
        this.buttonRecordVideo = buttonRecordVideo;
        this.containerFragment = containerFragment;
        this.renreRelBottomBar = renreRelBottomBar;
    }

    @NonNull
    public static RenreRelFragmentBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed.
        int i = ViewIds.buttonRecordVideo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = ViewIds.containerFragment;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameLayout != null) {
                i = ViewIds.renreRelBottomBar;
                BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, i);
                if (bottomNavigationView != null) {
                    // The root is cast only after all children are found, so a root of the wrong
                    // type surfaces as ClassCastException here rather than earlier.
                    return new RenreRelFragmentBinding((ConstraintLayout) rootView, imageView, frameLayout, bottomNavigationView);
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
