/*
 * Writes a Design into a TakeScreenshotDialog; FieldComponentImpl.setRouter passes the
 * campaign-scoped Design.
 */
package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Design;

import xyz.ixrenia.screenshot.TakeScreenshotDialog;

public final class DesignInjector {
    public static void setDesign(TakeScreenshotDialog instance, Design design) {
        instance.design = design;
    }
}
