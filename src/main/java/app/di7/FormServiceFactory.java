/*
 * Produces the NavigationShareAction returned by ShareModule.provideMapperScreen, built from an
 * AlveRioCodePopupMapper instead of the router. ComponentImpl creates it in initThird, after the
 * mapper provider exists, caches it with DoubleCheck.provider and publishes it under
 * AlveRioCodeNavigator.class.
 */
package app.di7;

import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dating.promocode.popup.AlveRioCodePopupMapper;

public final class FormServiceFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    private final javax.inject.Provider<AlveRioCodePopupMapper> mapperProvider;

    public FormServiceFactory(ShareModule shareModule, javax.inject.Provider<AlveRioCodePopupMapper> provider) {
        this.module = shareModule;
        this.mapperProvider = provider;
    }

    public static FormServiceFactory create(ShareModule shareModule, javax.inject.Provider<AlveRioCodePopupMapper> provider) {
        return new FormServiceFactory(shareModule, provider);
    }

    public static NavigationShareAction provide(ShareModule shareModule, AlveRioCodePopupMapper alveRioCodePopupMapper) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(shareModule.provideMapperScreen(alveRioCodePopupMapper));
    }

    @Override
    public NavigationShareAction get() {
        // Asks the provider for a mapper on each call; under the DoubleCheck wrapper in
        // ComponentImpl this happens only once.
        return provide(module, mapperProvider.get());
    }
}
