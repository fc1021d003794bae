/*
 * Produces the NavigationShareAction returned by ShareModule.provideAuthScreen for a
 * DefaultsHolder. ComponentImpl caches it with DoubleCheck.provider and publishes it under
 * NavigationTarget.class.
 */
package app.di7;

import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionServiceFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    private final javax.inject.Provider<DefaultsHolder> sessionProvider;

    public SessionServiceFactory(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        this.module = shareModule;
        this.sessionProvider = provider;
    }

    public static SessionServiceFactory create(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        return new SessionServiceFactory(shareModule, provider);
    }

    public static NavigationShareAction provide(ShareModule shareModule, DefaultsHolder defaultsHolder) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(shareModule.provideAuthScreen(defaultsHolder));
    }

    @Override
    public NavigationShareAction get() {
        // Reads the DefaultsHolder anew on each call; a null router throws inside the session
        // adapter before provide runs.
        return provide(module, sessionProvider.get());
    }
}
