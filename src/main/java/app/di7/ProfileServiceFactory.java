/*
 * Produces the NavigationShareAction returned by ShareModule.provideAppRatingScreen, built from
 * AppRatingPreferences instead of the router. ComponentImpl feeds it an unscoped preferences
 * provider derived from the Context, caches the result with DoubleCheck.provider and publishes it
 * under navigation9.NavigationHandler.class.
 */
package app.di7;

import app.rating3.AppRatingPreferences;
import app.screen.NavigationShareAction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceFactory implements Factory<NavigationShareAction> {
    private final ShareModule module;

    private final javax.inject.Provider<AppRatingPreferences> appRatingPreferencesProvider;

    public ProfileServiceFactory(ShareModule shareModule, javax.inject.Provider<AppRatingPreferences> provider) {
        this.module = shareModule;
        this.appRatingPreferencesProvider = provider;
    }

    public static ProfileServiceFactory create(ShareModule shareModule, javax.inject.Provider<AppRatingPreferences> provider) {
        return new ProfileServiceFactory(shareModule, provider);
    }

    public static NavigationShareAction provide(ShareModule shareModule, AppRatingPreferences appRatingPreferences) {
        // The rating action from the module is passed through Preconditions.checkNotNullFromProvides before it is returned to
        // the caller.
        return Preconditions.checkNotNullFromProvides(shareModule.provideAppRatingScreen(appRatingPreferences));
    }

    @Override
    public NavigationShareAction get() {
        // A direct get asks the unscoped preferences provider again each time; behind the
        // DoubleCheck wrapper in ComponentImpl this happens only on the first call.
        return provide(module, appRatingPreferencesProvider.get());
    }
}
