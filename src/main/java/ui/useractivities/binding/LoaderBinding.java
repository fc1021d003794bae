package ui.useractivities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** View binding of the loader row of the user activities list while a page loads (layout user_activities_item_loader). */
public final class LoaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    private LoaderBinding(@NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.user_activities_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderBinding bind(@NonNull View rootView) {
        return new LoaderBinding((android.widget.FrameLayout) rootView);
    }
}
