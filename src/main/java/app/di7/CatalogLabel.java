package app.di7;

import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the closeable screen from the router value obtained at get time.
 */
public final class CatalogLabel implements Factory<NavigationShareAction> {
    private final ShareModule module;

    private final javax.inject.Provider<DefaultsHolder> sessionProvider;

    public CatalogLabel(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        this.module = shareModule;
        this.sessionProvider = provider;
    }

    public static CatalogLabel create(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        return new CatalogLabel(shareModule, provider);
    }

    public static NavigationShareAction provide(ShareModule shareModule, DefaultsHolder defaultsHolder) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(shareModule.provideFavoritesScreen(defaultsHolder));
    }

    @Override
    public NavigationShareAction get() {
        return provide(module, sessionProvider.get());
    }
}
