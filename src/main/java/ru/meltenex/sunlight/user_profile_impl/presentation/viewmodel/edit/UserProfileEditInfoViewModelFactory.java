/*
 * Creates UserProfileEditInfoViewModel instances from two providers, one for the view model's
 * FlowHolder and one for UserProfileEditInteractor. Each get takes a value from both and passes
 * them through newInstance to the constructor, state first.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractor;

public final class UserProfileEditInfoViewModelFactory implements Factory<UserProfileEditInfoViewModel> {
    /**
     * Supplies a FlowHolder, the type UserProfileEditInfoStateFactory produces.
     */
    private final Provider<UserProfileEditInfoViewModel.FlowHolder> stateProvider;
    private final Provider<UserProfileEditInteractor> interactorProvider;

    public UserProfileEditInfoViewModelFactory(Provider<UserProfileEditInfoViewModel.FlowHolder> stateProvider, Provider<UserProfileEditInteractor> interactorProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static UserProfileEditInfoViewModelFactory create(Provider<UserProfileEditInfoViewModel.FlowHolder> stateProvider, Provider<UserProfileEditInteractor> interactorProvider) {
        return new UserProfileEditInfoViewModelFactory(stateProvider, interactorProvider);
    }

    public static UserProfileEditInfoViewModel newInstance(UserProfileEditInfoViewModel.FlowHolder state, UserProfileEditInteractor interactor) {
        return new UserProfileEditInfoViewModel(state, interactor);
    }

    @Override
    public UserProfileEditInfoViewModel get() {
        // The FlowHolder provider is called before the interactor provider. If either throws, no
        // view model is built.
        return newInstance(stateProvider.get(), interactorProvider.get());
    }
}
