/*
 * Assembles a FenbefenViewModelDelegate from six providers: list mapper, view-state flow, update
 * LiveData, dispatchers, color resolver and analytics. The providers are kept unresolved until
 * get(), which resolves each one once and hands the values to newInstance in that same order.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates;

import androidx.lifecycle.MutableLiveData;

import app.sympathy.mapper.FenbefenListMapper;

import app.resources16.ColorResolver;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableStateFlow;

import promo.code.ViewState;

/**
 * Builds one new FenbefenViewModelDelegate on each get() call. The field names do not reflect
 * their types, for example stateProvider holds the list mapper and eventProvider the
 * ColorResolver.
 */
public final class FenbefenDelegateFactory implements Factory<FenbefenViewModelDelegate> {
    private final Provider<FenbefenListMapper> stateProvider;
    /**
     * Supplies the MutableStateFlow of ViewState, passed second.
     */
    private final Provider<MutableStateFlow<ViewState>> flowProvider;
    /**
     * Supplies the LiveData of SympathyUpdateUiState, passed third.
     */
    private final Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> lifecycleProvider;
    private final Provider<DispatchersProvider> dispatcherProvider;
    private final Provider<ColorResolver> eventProvider;
    private final Provider<ru.meltenex.analytic.Analytics> analyticsProvider;

    /**
     * Only stores the providers; no dependency is created until get() is called.
     */
    public FenbefenDelegateFactory(Provider<FenbefenListMapper> provider, Provider<MutableStateFlow<ViewState>> provider2, Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> provider3, Provider<DispatchersProvider> provider4, Provider<ColorResolver> provider5, Provider<ru.meltenex.analytic.Analytics> provider6) {
        this.stateProvider = provider;
        this.flowProvider = provider2;
        this.lifecycleProvider = provider3;
        this.dispatcherProvider = provider4;
        this.eventProvider = provider5;
        this.analyticsProvider = provider6;
    }

    public static FenbefenDelegateFactory create(Provider<FenbefenListMapper> provider, Provider<MutableStateFlow<ViewState>> provider2, Provider<MutableLiveData<promo.code.SympathyUpdateUiState>> provider3, Provider<DispatchersProvider> provider4, Provider<ColorResolver> provider5, Provider<ru.meltenex.analytic.Analytics> provider6) {
        return new FenbefenDelegateFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the delegate directly from resolved values, taking them in the delegate constructor's
     * order.
     */
    public static FenbefenViewModelDelegate newInstance(FenbefenListMapper fenbefenListMapper, MutableStateFlow<ViewState> viewStateFlow, MutableLiveData<promo.code.SympathyUpdateUiState> mutableLiveData, DispatchersProvider dispatchersProvider, ColorResolver colorResolver, ru.meltenex.analytic.Analytics analytics) {
        return new FenbefenViewModelDelegate(fenbefenListMapper, viewStateFlow, mutableLiveData, dispatchersProvider, colorResolver, analytics);
    }

    @Override
    public FenbefenViewModelDelegate get() {
        // Each call resolves all six providers once. Whether two delegates share the same flow or
        // LiveData therefore depends on how those providers are scoped, not on this factory.
        return newInstance(this.stateProvider.get(), this.flowProvider.get(), this.lifecycleProvider.get(), this.dispatcherProvider.get(), this.eventProvider.get(), this.analyticsProvider.get());
    }
}
