/*
 * Static setters that write a ScreenListener, a Design and a View into a FormComponent;
 * ButtonBinder.bind calls all three.
 */
package app.feedback.ui;

import android.view.View;

import ru.ixrenia.sdk.api.network.entities.Design;

public final class ViewDesignInjector {
    public static void setListener(FormComponent instance, ScreenListener viewListener) {
        instance.listener = viewListener;
    }

    public static void setView(FormComponent instance, View view) {
        instance.view = view;
    }

    public static void setDesign(FormComponent instance, Design design) {
        instance.design = design;
    }
}
