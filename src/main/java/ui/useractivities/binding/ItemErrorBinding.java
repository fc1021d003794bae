package ui.useractivities.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** View binding of the row that a failed page load leaves in the user activities list; both views retry (layout user_activities_item_error). */
public final class ItemErrorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.TextView title;

    private ItemErrorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image, @NonNull android.widget.TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ru.galrenix.appdating.R.layout.user_activities_item_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemErrorBinding bind(@NonNull View rootView) {
        return new ItemErrorBinding((android.widget.LinearLayout) rootView,
                (android.widget.ImageView) required(rootView, ru.galrenix.appdating.R.id.image),
                (android.widget.TextView) required(rootView, ru.galrenix.appdating.R.id.title));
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
