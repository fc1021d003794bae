/*
 * Creates FenbefenViewModel instances that need a FenbefenPage, which only the caller knows,
 * together with five injected dependencies. createPresenter takes the page, fetches one value from
 * each stored provider and hands everything to the static newPresenter, which calls the view model
 * constructor. Each call makes a new view model, and it shares dependencies with others only where
 * the providers are scoped.
 */
package app.sympathy;

import javax.inject.Provider;
import app.profile.navigation.UserProfileNavigator;
import app.router.DefaultsHolder;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenActions;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenLoadDelegate;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenUiBridge;

/**
 * Builds FenbefenViewModel instances that need a FenbefenPage at creation time, alongside
 * dependencies pulled from the five providers.
 */
public final class SympathyPresenterFactory {
    /**
     * The field names do not match the types: stateProvider yields a FenbefenLoadDelegate,
     * actionsProvider a FenbefenUiBridge, resourcesProvider a UserProfileNavigator,
     * interactorProvider FenbefenActions and repositoryProvider a DefaultsHolder.
     */
    private final Provider<FenbefenLoadDelegate> stateProvider;
    private final Provider<FenbefenUiBridge> actionsProvider;
    private final Provider<UserProfileNavigator> resourcesProvider;
    private final Provider<FenbefenActions> interactorProvider;
    private final Provider<DefaultsHolder> repositoryProvider;

    public SympathyPresenterFactory(Provider<FenbefenLoadDelegate> provider, Provider<FenbefenUiBridge> provider2, Provider<UserProfileNavigator> provider3, Provider<FenbefenActions> provider4, Provider<DefaultsHolder> provider5) {
        this.stateProvider = provider;
        this.actionsProvider = provider2;
        this.resourcesProvider = provider3;
        this.interactorProvider = provider4;
        this.repositoryProvider = provider5;
    }

    public static SympathyPresenterFactory create(Provider<FenbefenLoadDelegate> provider, Provider<FenbefenUiBridge> provider2, Provider<UserProfileNavigator> provider3, Provider<FenbefenActions> provider4, Provider<DefaultsHolder> provider5) {
        return new SympathyPresenterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Because this method is static, a view model can be built from ready instances without any
     * provider. The page comes first and the other five follow in the constructor's order.
     */
    public static FenbefenViewModel newPresenter(FenbefenPage fenbefenPage, FenbefenLoadDelegate fenbefenLoadDelegate, FenbefenUiBridge fenbefenUiBridge, UserProfileNavigator userProfileNavigator, FenbefenActions fenbefenActions, DefaultsHolder defaultsHolder) {
        return new FenbefenViewModel(fenbefenPage, fenbefenLoadDelegate, fenbefenUiBridge, userProfileNavigator, fenbefenActions, defaultsHolder);
    }

    /**
     * Every provider is queried once per call, in field order, so two pages create two view
     * models. Each of them gets freshly provided delegates unless a provider is scoped.
     */
    public FenbefenViewModel createPresenter(FenbefenPage fenbefenPage) {
        return newPresenter(fenbefenPage, this.stateProvider.get(), this.actionsProvider.get(), this.resourcesProvider.get(), this.interactorProvider.get(), this.repositoryProvider.get());
    }
}
