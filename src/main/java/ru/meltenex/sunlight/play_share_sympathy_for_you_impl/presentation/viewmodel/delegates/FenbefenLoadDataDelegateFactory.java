/*
 * Builds a FenbefenLoadDataDelegateImpl from six providers: the GetFenbefenInteractor, the
 * activities repository, a FenbefenScreenView, dispatchers, the hint store and a ChatItemMapper.
 * The providers are kept unresolved until get(), which resolves each once and hands the values to
 * newInstance in constructor order.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates;

import activities.service.ActivitiesRepository;

import app.entity.mapper.ChatItemMapper;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.GetFenbefenInteractor;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStore;

/**
 * Builds one new FenbefenLoadDataDelegateImpl on each get() call. The field names do not follow
 * the types they hold, for example loadErrorProvider supplies the ChatItemMapper, so match
 * providers by type and position.
 */
public final class FenbefenLoadDataDelegateFactory implements Factory<FenbefenLoadDataDelegateImpl> {
    /**
     * Supplies the ActivitiesRepository, passed second.
     */
    private final Provider<ActivitiesRepository> loadRepositoryProvider;
    private final Provider<DispatchersProvider> loadDispatcherProvider;
    private final Provider<ChatItemMapper> loadErrorProvider;
    /**
     * Supplies the GetFenbefenInteractor, passed first.
     */
    private final Provider<GetFenbefenInteractor> loadInteractorProvider;
    /**
     * Supplies the FenbefenScreenView, passed third, where newInstance calls it pushersWorker.
     */
    private final Provider<FenbefenScreenView> loadMapperProvider;
    /**
     * Supplies the SympathyHintStore, passed fifth.
     */
    private final Provider<SympathyHintStore> loadUseCaseProvider;

    /**
     * Parameters are positional, so the order here decides which field each provider fills. A
     * Provider with the wrong type argument would not compile, since every position has a distinct
     * type.
     */
    public FenbefenLoadDataDelegateFactory(Provider<GetFenbefenInteractor> provider, Provider<ActivitiesRepository> provider2, Provider<FenbefenScreenView> provider3, Provider<DispatchersProvider> provider4, Provider<SympathyHintStore> provider5, Provider<ChatItemMapper> provider6) {
        this.loadInteractorProvider = provider;
        this.loadRepositoryProvider = provider2;
        this.loadMapperProvider = provider3;
        this.loadDispatcherProvider = provider4;
        this.loadUseCaseProvider = provider5;
        this.loadErrorProvider = provider6;
    }

    public static FenbefenLoadDataDelegateFactory create(Provider<GetFenbefenInteractor> provider, Provider<ActivitiesRepository> provider2, Provider<FenbefenScreenView> provider3, Provider<DispatchersProvider> provider4, Provider<SympathyHintStore> provider5, Provider<ChatItemMapper> provider6) {
        return new FenbefenLoadDataDelegateFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Direct path for callers holding resolved values, in the same order as the constructor.
     */
    public static FenbefenLoadDataDelegateImpl newInstance(GetFenbefenInteractor getFenbefenInteractor, ActivitiesRepository activitiesRepository, FenbefenScreenView pushersWorker, DispatchersProvider dispatchersProvider, SympathyHintStore sympathyHintStore, ChatItemMapper chatItemMapper) {
        return new FenbefenLoadDataDelegateImpl(getFenbefenInteractor, activitiesRepository, pushersWorker, dispatchersProvider, sympathyHintStore, chatItemMapper);
    }

    @Override
    public FenbefenLoadDataDelegateImpl get() {
        // Calls get() on each provider once, in constructor order, before building the delegate.
        return newInstance(this.loadInteractorProvider.get(), this.loadRepositoryProvider.get(), this.loadMapperProvider.get(), this.loadDispatcherProvider.get(), this.loadUseCaseProvider.get(), this.loadErrorProvider.get());
    }
}
