/*
 * Static setters that write a Design and a Field into a ScreenshotOption;
 * FieldComponentImpl.setBanner calls both.
 */
package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;

public final class FieldBinder {

    public static void bindDesign(ScreenshotOption instance, Design id) {
        instance.design = id;
    }

    public static void bindField(ScreenshotOption instance, Field field) {
        instance.field = field;
    }
}
