package viewbinding;

import android.view.View;

// The view binding lookup helper under the name that the binding classes import; it hands on to AndroidX's.
public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
