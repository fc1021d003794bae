package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit;

import inject.Provider;

import errors.ErrorModel;

import androidx.lifecycle.E_2;

import kotlin.Unit;

import kotlinx.coroutines.channels.a_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Builds the edit-info FlowHolder from four providers and keeps nothing between calls.
 */
public final class UserProfileEditInfoStateFactory implements di.Factory<UserProfileEditInfoViewModel.FlowHolder> {
    private final Provider<E_2<Boolean>> isLoadingLiveData;
    private final Provider<MutableSharedFlow<ErrorModel>> stateFlow;
    private final Provider<a_2<Unit>> refreshChannel;
    private final Provider<a_2<Unit>> saveChannel;

    public UserProfileEditInfoStateFactory(Provider<E_2<Boolean>> isLoadingLiveData, Provider<MutableSharedFlow<ErrorModel>> stateFlow, Provider<a_2<Unit>> refreshChannel, Provider<a_2<Unit>> saveChannel) {
        this.isLoadingLiveData = isLoadingLiveData;
        this.stateFlow = stateFlow;
        this.refreshChannel = refreshChannel;
        this.saveChannel = saveChannel;
    }

    public static UserProfileEditInfoStateFactory create(Provider<E_2<Boolean>> isLoadingLiveData, Provider<MutableSharedFlow<ErrorModel>> stateFlow, Provider<a_2<Unit>> refreshChannel, Provider<a_2<Unit>> saveChannel) {
        return new UserProfileEditInfoStateFactory(isLoadingLiveData, stateFlow, refreshChannel, saveChannel);
    }

    /**
     * refresh and save have the same type, a_2<Unit>, so swapping them still compiles but wires
     * the wrong channel.
     */
    public static UserProfileEditInfoViewModel.FlowHolder newInstance(E_2<Boolean> isLoading, MutableSharedFlow<ErrorModel> state, a_2<Unit> refresh, a_2<Unit> save) {
        return new UserProfileEditInfoViewModel.FlowHolder(isLoading, state, refresh, save);
    }

    /**
     * Every call asks each provider again, so a new holder gets whatever instances those providers
     * return.
     */
    @Override
    public UserProfileEditInfoViewModel.FlowHolder get() {
        return newInstance(this.isLoadingLiveData.get(), this.stateFlow.get(), this.refreshChannel.get(), this.saveChannel.get());
    }
}
