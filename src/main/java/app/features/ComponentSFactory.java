/*
 * Supplies a KeyedComponentProvider to dependency injection through createHnWithConfigSupplier on
 * the held FeatureFactory. Each get call fetches a ScopedFeatureContainer from the provider and
 * passes it in. If that method returns null, checkNotNullFromProvides throws NullPointerException.
 */
package app.features;

import app.component.container.KeyedComponentProvider;
import app.feature.manager.ScopedFeatureContainer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentSFactory implements dagger.internal.Factory<KeyedComponentProvider<?>> {
    /**
     * A single FeatureFactory instance is reused for every get, while the container comes from the
     * provider each time.
     */
    private final FeatureFactory component;

    private final Provider<ScopedFeatureContainer> provider;

    public ComponentSFactory(FeatureFactory component, Provider<ScopedFeatureContainer> provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public KeyedComponentProvider<?> get() {
        return provideS(component, provider.get());
    }

    public static ComponentSFactory create(FeatureFactory component, Provider<ScopedFeatureContainer> provider) {
        return new ComponentSFactory(component, provider);
    }

    public static KeyedComponentProvider<?> provideS(FeatureFactory component,
            ScopedFeatureContainer featureContainer) {
        return Preconditions.checkNotNullFromProvides(component.createHnWithConfigSupplier(featureContainer));
    }
}
