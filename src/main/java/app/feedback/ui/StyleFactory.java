/*
 * Dagger factory for the screenshot ScreenshotAdapter. get() takes the ScreenView, which in
 * FieldComponentImpl is that component itself, and returns
 * ScreenshotDialogFactory.createTextFieldComponent for it, refusing a null result.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import xyz.ixrenia.screenshot.ScreenshotAdapter;

public final class StyleFactory implements Factory<ScreenshotAdapter> {
    public final ScreenshotDialogFactory factory;
    public final Provider<ScreenView> screenProvider;

    public StyleFactory(ScreenshotDialogFactory factory, Provider<ScreenView> screenProvider) {
        this.factory = factory;
        this.screenProvider = screenProvider;
    }

    public static StyleFactory create(ScreenshotDialogFactory factory, Provider<ScreenView> screenProvider) {
        return new StyleFactory(factory, screenProvider);
    }

    @Override
    public ScreenshotAdapter get() {
        ScreenshotDialogFactory screenshotDialogFactory = this.factory;
        var screenView = screenProvider.get();
        // Fails with NullPointerException if factory is null, though the creation method is
        // static.
        screenshotDialogFactory.getClass();
        return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createTextFieldComponent(screenView));
    }
}
