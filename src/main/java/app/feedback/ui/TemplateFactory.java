/*
 * Dagger factory that produces a TakeScreenshotDialog. get() reads an ActivityHolder and a
 * ScreenView from its providers and passes both to
 * ScreenshotDialogFactory.createTakeScreenshotDialog. In FieldComponentImpl the ScreenView is that
 * component itself, and DoubleCheck wraps this factory, so each field component gets one dialog.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import xyz.ixrenia.screenshot.TakeScreenshotDialog;

public final class TemplateFactory implements Factory<TakeScreenshotDialog> {
    public final ScreenshotDialogFactory factory;
    public final Provider<ActivityHolder> activityProvider;
    public final Provider<ScreenView> screenProvider;

    public TemplateFactory(ScreenshotDialogFactory factory, Provider<ActivityHolder> activityProvider, Provider<ScreenView> screenProvider) {
        this.factory = factory;
        this.activityProvider = activityProvider;
        this.screenProvider = screenProvider;
    }

    public static TemplateFactory create(ScreenshotDialogFactory factory, Provider<ActivityHolder> activityProvider, Provider<ScreenView> screenProvider) {
        return new TemplateFactory(factory, activityProvider, screenProvider);
    }

    @Override
    public TakeScreenshotDialog get() {
        ScreenshotDialogFactory screenshotDialogFactory = this.factory;
        var activityHolder = activityProvider.get();
        var screenView = screenProvider.get();
        // Throws NullPointerException if factory is null, even though only the static method is
        // called.
        screenshotDialogFactory.getClass();
        // checkNotNullFromProvides throws NullPointerException if the creation method returns
        // null, so null never reaches an injected field.
        return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createTakeScreenshotDialog(activityHolder, screenView));
    }
}
