package app.di7;

import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;

/**
 * Builds the navigation target action from the current router value on each get.
 */
public final class SessionServiceFactory implements ne.d_2<NavigationShareAction> {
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
        // The module result is passed through ne.f_2.e before it is returned.
        return ne.f_2.e(shareModule.provideAuthScreen(defaultsHolder));
    }

    @Override
    public NavigationShareAction get() {
        return provide(module, sessionProvider.get());
    }
}
