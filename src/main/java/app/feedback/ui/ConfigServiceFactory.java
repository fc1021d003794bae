/*
 * Supplies the attach ScreenshotOption by passing the current ScreenView from stateProvider to the
 * module's createAttachOption, once per get call.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigServiceFactory implements Factory<ScreenshotOption> {
    public final ScreenshotDialogFactory module;
    public final Provider<ScreenView> stateProvider;

    public ConfigServiceFactory(ScreenshotDialogFactory module, Provider<ScreenView> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    @Override
    public ScreenshotOption get() {
        // A null option from createAttachOption is turned into a NullPointerException here rather
        // than reaching the caller.
        return Preconditions.checkNotNullFromProvides(
            module.createAttachOption(stateProvider.get()));
    }

    public static ConfigServiceFactory create(ScreenshotDialogFactory module, Provider<ScreenView> stateProvider) {
        return new ConfigServiceFactory(module, stateProvider);
    }
}
