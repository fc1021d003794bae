/*
 * Wires four providers into a RenreRelParentViewModel. The constructor or create() stores them,
 * and get() resolves each one in field order and passes the results through newInstance. The
 * factory holds no cache of its own, so whether the dependencies are shared or new depends on the
 * providers handed in. newInstance can also be called directly when the four objects are already
 * at hand.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel;

import app.chat.ChatMessagesStore;

import app.router.DefaultsHolder;

import app.navigation.analytics.AnalyticsNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.delegate.RenreRelPrefsWriter;

/**
 * Builds a new RenreRelParentViewModel on every get(), pulling each dependency fresh from its
 * provider.
 */
public final class RenreRelParentViewModelFactory implements Factory<RenreRelParentViewModel> {
    private final Provider<ChatMessagesStore> interactorProvider;

    private final Provider<RenreRelPrefsWriter> delegateProvider;

    private final Provider<DefaultsHolder> routerProvider;

    private final Provider<AnalyticsNavigator> mapperProvider;

    /**
     * Keeps the providers unresolved; nothing is fetched until get(), so building the factory
     * creates no dependencies.
     */
    public RenreRelParentViewModelFactory(Provider<ChatMessagesStore> interactorProvider,
                                           Provider<RenreRelPrefsWriter> delegateProvider,
                                           Provider<DefaultsHolder> routerProvider,
                                           Provider<AnalyticsNavigator> mapperProvider) {
        this.interactorProvider = interactorProvider;
        this.delegateProvider = delegateProvider;
        this.routerProvider = routerProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Static alternative to the constructor with the same parameter order and no checks, so a null
     * provider only fails later, when get() dereferences it.
     */
    public static RenreRelParentViewModelFactory create(Provider<ChatMessagesStore> interactorProvider,
                                                         Provider<RenreRelPrefsWriter> delegateProvider,
                                                         Provider<DefaultsHolder> routerProvider,
                                                         Provider<AnalyticsNavigator> mapperProvider) {
        return new RenreRelParentViewModelFactory(interactorProvider, delegateProvider, routerProvider, mapperProvider);
    }

    /**
     * Argument order must match the RenreRelParentViewModel constructor: store, prefs writer,
     * DefaultsHolder, AnalyticsNavigator.
     */
    public static RenreRelParentViewModel newInstance(ChatMessagesStore interactor, RenreRelPrefsWriter delegate, DefaultsHolder router, AnalyticsNavigator mapper) {
        return new RenreRelParentViewModel(interactor, delegate, router, mapper);
    }

    /**
     * Resolves the providers left to right in argument order; if one throws, the later ones are
     * not called and no view model is made.
     */
    @Override
    public RenreRelParentViewModel get() {
        return newInstance(interactorProvider.get(), delegateProvider.get(), routerProvider.get(), mapperProvider.get());
    }
}
