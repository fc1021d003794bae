/*
 * Produces a KeyedComponentProvider for injection. Each get call takes a ScopedFeatureContainer
 * from the provider and calls createAk on the stored FeatureFactory with it. The result must be
 * non-null, or checkNotNullFromProvides throws NullPointerException.
 */
package app.features;

import app.component.container.KeyedComponentProvider;
import app.feature.manager.ScopedFeatureContainer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentMFactory implements dagger.internal.Factory<KeyedComponentProvider<?>> {
    private final FeatureFactory component;

    private final Provider<ScopedFeatureContainer> provider;

    public ComponentMFactory(FeatureFactory component, Provider<ScopedFeatureContainer> provider) {
        this.component = component;
        this.provider = provider;
    }

    @Override
    public KeyedComponentProvider<?> get() {
        return provideM(component, provider.get());
    }

    public static ComponentMFactory create(FeatureFactory component, Provider<ScopedFeatureContainer> provider) {
        return new ComponentMFactory(component, provider);
    }

    /**
     * Static, so a caller with a container in hand can build the result directly, still subject to
     * the null check.
     */
    public static KeyedComponentProvider<?> provideM(FeatureFactory component, ScopedFeatureContainer featureContainer) {
        return Preconditions.checkNotNullFromProvides(component.createAk(featureContainer));
    }
}
