/*
 * Creates SelectRegionInteractorImpl from a RegionSelectRepository, RegionPreferences and a
 * CookieFacade, each supplied by a provider kept from construction. get() resolves the repository,
 * the preferences and the cookie facade in that order and passes them to newInstance, which calls
 * the constructor. It is the only interactor factory here that takes RegionPreferences and a
 * CookieFacade, and it takes no DispatchersProvider.
 */
package ru.meltenex.sunlight.region_select_impl.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository;

public final class SelectRegionInteractorImplFactory implements Factory<SelectRegionInteractorImpl> {
    private final Provider<RegionSelectRepository> repositoryProvider;
    private final Provider<RegionPreferences> regionPreferencesProvider;
    private final Provider<CookieFacade> cookieFacadeProvider;

    /**
     * Only assigns the three providers. None of them is called until get().
     */
    public SelectRegionInteractorImplFactory(Provider<RegionSelectRepository> repositoryProvider,
                                             Provider<RegionPreferences> regionPreferencesProvider,
                                             Provider<CookieFacade> cookieFacadeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.regionPreferencesProvider = regionPreferencesProvider;
        this.cookieFacadeProvider = cookieFacadeProvider;
    }

    public static SelectRegionInteractorImplFactory create(Provider<RegionSelectRepository> repositoryProvider,
                                                            Provider<RegionPreferences> regionPreferencesProvider,
                                                            Provider<CookieFacade> cookieFacadeProvider) {
        return new SelectRegionInteractorImplFactory(repositoryProvider, regionPreferencesProvider, cookieFacadeProvider);
    }

    /**
     * Can be called directly with ready objects. It performs no checks, so its arguments,
     * including any nulls, reach the constructor unchanged.
     */
    public static SelectRegionInteractorImpl newInstance(RegionSelectRepository repository, 
                                                          RegionPreferences regionPreferences,
                                                          CookieFacade cookieFacade) {
        return new SelectRegionInteractorImpl(repository, regionPreferences, cookieFacade);
    }

    @Override
    public SelectRegionInteractorImpl get() {
        return newInstance(repositoryProvider.get(), regionPreferencesProvider.get(), cookieFacadeProvider.get());
    }
}
