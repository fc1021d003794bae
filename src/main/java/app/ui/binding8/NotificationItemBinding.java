/*
 * Wraps the play_share__view_notification layout in typed fields. inflateInto inflates the layout,
 * optionally adds it to a parent, then hands the new view to bind. bind looks up the avatar, icon,
 * subtitle and title views in that order under a RoundedConstraintLayout root. It returns the
 * binding, or throws an exception naming the first id it fails to find.
 */
package app.ui.binding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res4.LayoutIds;
import app.res4.ViewIds;

import ru.meltenex.sunlight.ui_kit_dating.view.layout.RoundedConstraintLayout;

public final class NotificationItemBinding implements ViewBinding {
    @NonNull
    private final RoundedConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imageViewAvatar;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RoundedConstraintLayout roundedRoot;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textTitle;

    private NotificationItemBinding(@NonNull RoundedConstraintLayout rootView, @NonNull ShapeableImageView imageViewAvatar, @NonNull ImageView imageViewIcon, @NonNull RoundedConstraintLayout roundedRoot, @NonNull TextView textViewSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageViewAvatar = imageViewAvatar;
        this.imageViewIcon = imageViewIcon;
        this.roundedRoot = roundedRoot;
        this.textViewSubtitle = textViewSubtitle;
        this.textTitle = textTitle;
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        // i is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed.
        int i = ViewIds.image_view_avatar;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, i);
        if (shapeableImageView != null) {
            i = ViewIds.image_view_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                // The root is cast here and passed as both rootView and roundedRoot, so getRoot
                // and roundedRoot return the same view. A root of any other type fails with
                // ClassCastException.
                RoundedConstraintLayout roundedConstraintLayout = (RoundedConstraintLayout) rootView;
                i = ViewIds.text_view_subtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView != null) {
                    i = ViewIds.text_view_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        return new NotificationItemBinding(roundedConstraintLayout, shapeableImageView, imageView, roundedConstraintLayout, textView, textView2);
                    }
                }
            }
        }
        // i is the id of the last lookup tried. For a missing subtitle, for example, it is
        // text_view_subtitle, and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view takes no layout params from one and is not attached
        // anywhere.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static NotificationItemBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attachToParent is true, so
        // inflate returns the new view rather than the parent. A non-null parent still supplies
        // layout params for it.
        View inflate = inflater.inflate(LayoutIds.play_share__view_notification, parent, false);
        if (attachToParent) {
            // The view is attached only after inflation. If attachToParent is true and parent is
            // null, this line throws NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return this.rootView;
    }
}
