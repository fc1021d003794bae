/*
 * Dagger factory that builds an AnalyticsInfoProvider from four injected dependencies: an
 * AnalyticScreenProvider, ProfilePreferences, a StringProvider and an AnalyticsSink. The generated
 * graph calls create once to wrap the four providers and then calls get on demand. get resolves
 * every provider and hands the results to newInstance, which is the only place the constructor is
 * called.
 */
package analytics2;

import app.analytics.AnalyticsSink;
import app.resources16.StringProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.analytic.AnalyticScreenProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class PresenterFactory implements Factory<AnalyticsInfoProvider> {
    private final Provider<AnalyticScreenProvider> analyticsProvider;
    private final Provider<ProfilePreferences> preferencesProvider;
    private final Provider<StringProvider> loggerProvider;
    private final Provider<AnalyticsSink> resourceProvider;

    public PresenterFactory(
            Provider<AnalyticScreenProvider> analyticsProvider,
            Provider<ProfilePreferences> preferencesProvider,
            Provider<StringProvider> loggerProvider,
            Provider<AnalyticsSink> resourceProvider
    ) {
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.loggerProvider = loggerProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Nothing is cached: each call pulls fresh values from the four providers and returns a new
     * AnalyticsInfoProvider, so any scoping is left to the providers.
     */
    @Override
    public AnalyticsInfoProvider get() {
        return newInstance(
                analyticsProvider.get(),
                preferencesProvider.get(),
                loggerProvider.get(),
                resourceProvider.get()
        );
    }

    public static PresenterFactory create(
            Provider<AnalyticScreenProvider> analyticsProvider,
            Provider<ProfilePreferences> preferencesProvider,
            Provider<StringProvider> loggerProvider,
            Provider<AnalyticsSink> resourceProvider
    ) {
        return new PresenterFactory(analyticsProvider, preferencesProvider, loggerProvider, resourceProvider);
    }

    /**
     * Passes its arguments by position, so the constructor's parameter order must stay in step
     * with this call.
     */
    public static AnalyticsInfoProvider newInstance(
            AnalyticScreenProvider analyticsProvider,
            ProfilePreferences preferencesProvider,
            StringProvider loggerProvider,
            AnalyticsSink resourceProvider
    ) {
        return new AnalyticsInfoProvider(
                analyticsProvider,
                preferencesProvider,
                loggerProvider,
                resourceProvider
        );
    }
}
