package app.di7;

import app.router.DefaultsHolder;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that asks ShareModule for the W share action, resolving a DefaultsHolder each time get
 * is called.
 */
public final class ShareRepositoryWFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;
    private final Provider<DefaultsHolder> defaultsProvider;

    public ShareRepositoryWFactory(ShareModule module, Provider<DefaultsHolder> defaultsProvider) {
        this.module = module;
        this.defaultsProvider = defaultsProvider;
    }

    public static ShareRepositoryWFactory create(ShareModule module, Provider<DefaultsHolder> defaultsProvider) {
        return new ShareRepositoryWFactory(module, defaultsProvider);
    }

    public static NavigationShareAction provideInstance(ShareModule module, DefaultsHolder defaults) {
        // Preconditions.checkNotNullFromProvides wraps the module's return value before it is handed out.
        return Preconditions.checkNotNull(module.provideBloggerScreen(defaults));
    }

    @Override
    public NavigationShareAction get() {
        // Neither the provider result nor the action is cached, so each call may yield a new
        // instance.
        return provideInstance(module, defaultsProvider.get());
    }
}
