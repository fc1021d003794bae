/*
 * Dagger factory that builds a new FenbefenTabsViewModel on each get from a DefaultsHolder and
 * FenbefenActions. It does this through the static newInstance, with no null check on the result.
 */
package app.sympathy;

import app.router.DefaultsHolder;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenActions;

/**
 * Provider of FenbefenTabsViewModel; each get builds a new view model from the two providers.
 */
public final class SympathyStateFactory implements dagger.internal.Factory<FenbefenTabsViewModel> {
    private final javax.inject.Provider<DefaultsHolder> repositoryProvider;
    private final javax.inject.Provider<FenbefenActions> interactorProvider;

    public SympathyStateFactory(javax.inject.Provider<DefaultsHolder> provider, javax.inject.Provider<FenbefenActions> provider2) {
        this.repositoryProvider = provider;
        this.interactorProvider = provider2;
    }

    public static SympathyStateFactory create(javax.inject.Provider<DefaultsHolder> provider, javax.inject.Provider<FenbefenActions> provider2) {
        return new SympathyStateFactory(provider, provider2);
    }

    /**
     * This is static, so a view model can be built from ready instances without the providers.
     */
    public static FenbefenTabsViewModel newInstance(DefaultsHolder defaultsHolder, FenbefenActions fenbefenActions) {
        return new FenbefenTabsViewModel(defaultsHolder, fenbefenActions);
    }

    @Override
    public FenbefenTabsViewModel get() {
        // Here repositoryProvider supplies the DefaultsHolder and interactorProvider supplies
        // FenbefenActions. Both are read on every call, in the constructor's parameter order.
        return newInstance(this.repositoryProvider.get(), this.interactorProvider.get());
    }
}
