/*
 * Dagger factory that produces a ScreenshotPreviewDialog. get() reads an ActivityHolder and a
 * ScreenView from its providers and passes both to
 * ScreenshotDialogFactory.createPreviewScreenshotDialog. In FeedbackComponent the ScreenView
 * provider returns the owning FieldComponentImpl itself, and DoubleCheck wraps this factory, so
 * each field component gets one dialog.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;

public final class ConfigFactory implements Factory<ScreenshotPreviewDialog> {
    public final ScreenshotDialogFactory factory;
    public final Provider<ActivityHolder> activityProvider;
    public final Provider<ScreenView> screenProvider;

    public ConfigFactory(ScreenshotDialogFactory factory, Provider<ActivityHolder> activityProvider, Provider<ScreenView> screenProvider) {
        this.factory = factory;
        this.activityProvider = activityProvider;
        this.screenProvider = screenProvider;
    }

    public static ConfigFactory create(ScreenshotDialogFactory factory, Provider<ActivityHolder> activityProvider, Provider<ScreenView> screenProvider) {
        return new ConfigFactory(factory, activityProvider, screenProvider);
    }

    @Override
    public ScreenshotPreviewDialog get() {
        ScreenshotDialogFactory screenshotDialogFactory = this.factory;
        var activityHolder = activityProvider.get();
        var screenView = screenProvider.get();
        // Throws NullPointerException if factory is null, although only the static creation method
        // is called.
        screenshotDialogFactory.getClass();
        return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createPreviewScreenshotDialog(activityHolder, screenView));
    }
}
