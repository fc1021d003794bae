/*
 * Supplies a ScreenshotDialogController built by the module's createDialogController from the
 * current ScreenView, once per get call.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory implements Factory<ScreenshotDialogController> {
    public final ScreenshotDialogFactory module;

    public final Provider<ScreenView> provider;

    public ServiceProviderFactory(ScreenshotDialogFactory module, Factory<ScreenView> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ScreenshotDialogController get() {
        // The provider is resolved before the module call, and a null controller becomes a
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(
            module.createDialogController(provider.get()));
    }

    public static ServiceProviderFactory create(ScreenshotDialogFactory module,
                                                Factory<ScreenView> provider) {
        return new ServiceProviderFactory(module, provider);
    }
}
