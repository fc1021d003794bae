/*
 * Dagger factory that builds a UiStateMapper around a Service taken from the injected provider.
 * get resolves the provider on each call and returns a new mapper, while newInstance builds one
 * directly from a Service.
 */
package injection.controller;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<UiStateMapper> {
    private final Provider<Service> provider;

    public ControllerFactory(Provider<Service> provider) {
        this.provider = provider;
    }

    @Override
    public UiStateMapper get() {
        return newInstance(
                provider.get()
        );
    }

    public static ControllerFactory create(Provider<Service> provider) {
        return new ControllerFactory(provider);
    }

    public static UiStateMapper newInstance(Service service) {
        return new UiStateMapper(service);
    }
}
