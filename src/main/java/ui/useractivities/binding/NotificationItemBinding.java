package ui.useractivities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** View binding of a user activity row: author avatar and name, paragraphs, subject image with its icon (layout user_activities_item_notification). */
public final class NotificationItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView itemAuthorAvatarImage;

    @NonNull
    public final android.widget.TextView itemTitle;

    @NonNull
    public final android.widget.LinearLayout paragraphs;

    @NonNull
    public final android.widget.ImageView itemSubjectImage;

    @NonNull
    public final android.widget.ImageView itemSubjectIcon;

    private NotificationItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView itemAuthorAvatarImage, @NonNull android.widget.TextView itemTitle, @NonNull android.widget.LinearLayout paragraphs, @NonNull android.widget.ImageView itemSubjectImage, @NonNull android.widget.ImageView itemSubjectIcon) {
        this.rootView = rootView;
        this.itemAuthorAvatarImage = itemAuthorAvatarImage;
        this.itemTitle = itemTitle;
        this.paragraphs = paragraphs;
        this.itemSubjectImage = itemSubjectImage;
        this.itemSubjectIcon = itemSubjectIcon;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.user_activities_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        return new NotificationItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (android.widget.ImageView) required(rootView, ru.galrenix.appdating.R.id.item_author_avatar_image),
                (android.widget.TextView) required(rootView, ru.galrenix.appdating.R.id.item_title),
                (android.widget.LinearLayout) required(rootView, ru.galrenix.appdating.R.id.paragraphs),
                (android.widget.ImageView) required(rootView, ru.galrenix.appdating.R.id.item_subject_image),
                (android.widget.ImageView) required(rootView, ru.galrenix.appdating.R.id.item_subject_icon));
    }

    /** The view with the id under the root, or a NullPointerException that names the id. */
    static View required(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
