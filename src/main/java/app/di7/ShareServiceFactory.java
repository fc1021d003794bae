/*
 * Produces the NavigationShareAction returned by ShareModule.provideCallsScreen for a
 * DefaultsHolder. ComponentImpl caches it with DoubleCheck.provider and publishes it under
 * DismissableScreen.class.
 */
package app.di7;

import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareServiceFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    private final javax.inject.Provider<DefaultsHolder> sessionProvider;

    public ShareServiceFactory(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        this.module = shareModule;
        this.sessionProvider = provider;
    }

    public static ShareServiceFactory create(ShareModule shareModule, javax.inject.Provider<DefaultsHolder> provider) {
        return new ShareServiceFactory(shareModule, provider);
    }

    public static NavigationShareAction provide(ShareModule shareModule, DefaultsHolder defaultsHolder) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(shareModule.provideCallsScreen(defaultsHolder));
    }

    @Override
    public NavigationShareAction get() {
        // Each call pulls a DefaultsHolder and hands it to the static provide, so both paths keep
        // the same null check.
        return provide(module, sessionProvider.get());
    }
}
