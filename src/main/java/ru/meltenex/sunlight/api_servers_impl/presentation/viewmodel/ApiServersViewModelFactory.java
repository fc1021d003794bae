package ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel;

import Ne.a_2;

import java.util.List;

import actions.ActionListener;
import app.url.AppUrlStore;
import app.sydalor.PushPreferences;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * This class does not implement the provider interface; it hands out view models through
 * createViewModel(). Its field names do not match their types, for example cacheProvider supplies
 * ActionListener and analyticsProvider supplies PushPreferences.
 */
public final class ApiServersViewModelFactory {
    private final a_2<AppUrlStore> pagesProvider;
    private final a_2<ActionListener> cacheProvider;
    private final a_2<CookieFacade> cookieFacadeProvider;
    private final a_2<PushPreferences> analyticsProvider;
    /**
     * This provider supplies the list of server strings passed to the view model. The list is
     * handed over as given.
     */
    private final a_2<List<String>> serversProvider;
    private final a_2<AnalyticConfig> trackerProvider;
    private final a_2<ProfilePreferences> prefsProvider;

    public ApiServersViewModelFactory(a_2<AppUrlStore> pagesProvider, a_2<ActionListener> cacheProvider, a_2<CookieFacade> cookieFacadeProvider, a_2<PushPreferences> analyticsProvider, a_2<List<String>> serversProvider, a_2<AnalyticConfig> trackerProvider, a_2<ProfilePreferences> prefsProvider) {
        this.pagesProvider = pagesProvider;
        this.cacheProvider = cacheProvider;
        this.cookieFacadeProvider = cookieFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.serversProvider = serversProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApiServersViewModelFactory create(a_2<AppUrlStore> pagesProvider, a_2<ActionListener> cacheProvider, a_2<CookieFacade> cookieFacadeProvider, a_2<PushPreferences> analyticsProvider, a_2<List<String>> serversProvider, a_2<AnalyticConfig> trackerProvider, a_2<ProfilePreferences> prefsProvider) {
        return new ApiServersViewModelFactory(pagesProvider, cacheProvider, cookieFacadeProvider, analyticsProvider, serversProvider, trackerProvider, prefsProvider);
    }

    /**
     * The seven arguments must follow the ApiServersViewModel constructor order. Only one
     * parameter is a List, so the types alone separate them.
     */
    public static ApiServersViewModel newInstance(AppUrlStore pagesProvider, ActionListener cacheProvider, CookieFacade cookieFacadeProvider, PushPreferences analyticsProvider, List<String> serversProvider, AnalyticConfig trackerProvider, ProfilePreferences prefsProvider) {
        return new ApiServersViewModel(pagesProvider, cacheProvider, cookieFacadeProvider, analyticsProvider, serversProvider, trackerProvider, prefsProvider);
    }

    public ApiServersViewModel createViewModel() {
        // Every provider is resolved again on each call, so every view model gets the values
        // current at that moment.
        return newInstance(pagesProvider.get(), cacheProvider.get(), cookieFacadeProvider.get(), analyticsProvider.get(), serversProvider.get(), trackerProvider.get(), prefsProvider.get());
    }
}
