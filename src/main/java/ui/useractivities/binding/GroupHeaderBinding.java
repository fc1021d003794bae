package ui.useractivities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** View binding of a group title of the user activities list; the root is the title (layout user_activities_item_header). */
public final class GroupHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.TextView rootView;

    private GroupHeaderBinding(@NonNull android.widget.TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.user_activities_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupHeaderBinding bind(@NonNull View rootView) {
        return new GroupHeaderBinding((android.widget.TextView) rootView);
    }
}
