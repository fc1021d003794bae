package q1;

import android.view.View;

// The view binding lookup helper under the short name that some binding classes import; it hands on to AndroidX's.
public final class b_2 {
    private b_2() {
    }

    public static View a(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
