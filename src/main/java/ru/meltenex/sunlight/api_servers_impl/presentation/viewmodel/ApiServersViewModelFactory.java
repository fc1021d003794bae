/*
 * Builds ApiServersViewModel objects from seven providers, including a List<String> of servers, an
 * AppUrlStore, a CookieFacade and ProfilePreferences. Unlike the dagger Factory classes around it,
 * it implements no interface and its entry point is createViewModel. ApiServersViewModelCreator
 * wraps it so that it can serve as an ApiServersViewModel.Factory.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel;

import javax.inject.Provider;

import java.util.List;

import actions.ActionListener;
import app.url.AppUrlStore;
import app.sydalor.PushPreferences;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class ApiServersViewModelFactory {
    private final Provider<AppUrlStore> pagesProvider;
    private final Provider<ActionListener> cacheProvider;
    private final Provider<CookieFacade> cookieFacadeProvider;
    private final Provider<PushPreferences> analyticsProvider;
    /**
     * The server list is fetched again on each createViewModel call, so every view model receives
     * whatever list this provider returns at that moment.
     */
    private final Provider<List<String>> serversProvider;
    private final Provider<AnalyticConfig> trackerProvider;
    private final Provider<ProfilePreferences> prefsProvider;

    public ApiServersViewModelFactory(Provider<AppUrlStore> pagesProvider, Provider<ActionListener> cacheProvider, Provider<CookieFacade> cookieFacadeProvider, Provider<PushPreferences> analyticsProvider, Provider<List<String>> serversProvider, Provider<AnalyticConfig> trackerProvider, Provider<ProfilePreferences> prefsProvider) {
        this.pagesProvider = pagesProvider;
        this.cacheProvider = cacheProvider;
        this.cookieFacadeProvider = cookieFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.serversProvider = serversProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApiServersViewModelFactory create(Provider<AppUrlStore> pagesProvider, Provider<ActionListener> cacheProvider, Provider<CookieFacade> cookieFacadeProvider, Provider<PushPreferences> analyticsProvider, Provider<List<String>> serversProvider, Provider<AnalyticConfig> trackerProvider, Provider<ProfilePreferences> prefsProvider) {
        return new ApiServersViewModelFactory(pagesProvider, cacheProvider, cookieFacadeProvider, analyticsProvider, serversProvider, trackerProvider, prefsProvider);
    }

    /**
     * Passes the seven arguments by position. AppUrlStore, ActionListener, CookieFacade,
     * PushPreferences, the server list, AnalyticConfig and ProfilePreferences must stay in the
     * ApiServersViewModel constructor's order.
     */
    public static ApiServersViewModel newInstance(AppUrlStore pagesProvider, ActionListener cacheProvider, CookieFacade cookieFacadeProvider, PushPreferences analyticsProvider, List<String> serversProvider, AnalyticConfig trackerProvider, ProfilePreferences prefsProvider) {
        return new ApiServersViewModel(pagesProvider, cacheProvider, cookieFacadeProvider, analyticsProvider, serversProvider, trackerProvider, prefsProvider);
    }

    /**
     * Resolves all seven providers left to right on every call and returns a new view model.
     * Nothing is cached here, so two calls give two separate ApiServersViewModel objects.
     */
    public ApiServersViewModel createViewModel() {
        return newInstance(pagesProvider.get(), cacheProvider.get(), cookieFacadeProvider.get(), analyticsProvider.get(), serversProvider.get(), trackerProvider.get(), prefsProvider.get());
    }
}
