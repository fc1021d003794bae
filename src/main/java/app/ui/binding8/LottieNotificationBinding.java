/*
 * Binds a ConstraintLayout-rooted view tree to typed fields by looking up a FrameLayout, a
 * LottieAnimationView and a NotificationView by id under the given root. bind checks each lookup
 * in order and stops at the first missing child, throwing an exception with that child's resource
 * name. When all three are found it builds the binding, and getRoot returns the root.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res4.ViewIds;

import ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification.NotificationView;

public final class LottieNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView progressLogo;
    @NonNull
    public final NotificationView notification;

    private LottieNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView progressLogo, @NonNull NotificationView notification) {
        this.rootView = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressLogo = progressLogo;
        this.notification = notification;
    }

    @NonNull
    public static LottieNotificationBinding bind(@NonNull View rootView) {
        // i always holds the id of the latest lookup, so after a failed lookup it names the view
        // that the exception below reports.
        int i = ViewIds.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            // The root itself is cast to ConstraintLayout and passed twice, as both rootView and
            // contentLayout, so those two fields refer to the same object. A root of any other
            // type throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            i = ViewIds.lottie_anim_progress_logo;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
            if (lottieAnimationView != null) {
                i = ViewIds.play_share__notification;
                NotificationView notificationView = (NotificationView) ViewBindings.findChildViewById(rootView, i);
                if (notificationView != null) {
                    return new LottieNotificationBinding(constraintLayout, frameLayout, constraintLayout, lottieAnimationView, notificationView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
