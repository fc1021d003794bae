/*
 * Supplies the ScreenshotOption produced by the module's createTakeOption from the current
 * ScreenView. It mirrors ConfigServiceFactory, which calls createAttachOption instead.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory<ScreenshotOption> {
    public final ScreenshotDialogFactory module;

    public final Provider<ScreenView> provider;

    public SettingsServiceFactory(ScreenshotDialogFactory module, Provider<ScreenView> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ScreenshotOption get() {
        // Each call builds a new option from a freshly resolved view, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(
            module.createTakeOption(provider.get()));
    }

    public static SettingsServiceFactory create(ScreenshotDialogFactory module,
                                                Provider<ScreenView> provider) {
        return new SettingsServiceFactory(module, provider);
    }
}
