/*
 * Builds the FlowHolder that bundles the edit-info screen's streams: a LiveData loading flag, a
 * shared flow of ProfileInfoUiEvent and two Unit channels. The graph calls create once with four
 * providers. Each get then asks every provider for a value and passes the values in a fixed order
 * to newInstance, which only calls the FlowHolder constructor. Code that already holds the four
 * values can call newInstance directly and skip the providers.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.user_profile_impl.presentation.model.description.ProfileInfoUiEvent;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds no state apart from the four providers, so one instance can serve many get calls.
 */
public final class UserProfileEditInfoStateFactory implements Factory<UserProfileEditInfoViewModel.FlowHolder> {
    private final Provider<MutableLiveData<Boolean>> isLoadingLiveData;
    private final Provider<MutableSharedFlow<ProfileInfoUiEvent>> stateFlow;
    private final Provider<Channel<Unit>> refreshChannel;
    private final Provider<Channel<Unit>> saveChannel;

    public UserProfileEditInfoStateFactory(Provider<MutableLiveData<Boolean>> isLoadingLiveData, Provider<MutableSharedFlow<ProfileInfoUiEvent>> stateFlow, Provider<Channel<Unit>> refreshChannel, Provider<Channel<Unit>> saveChannel) {
        this.isLoadingLiveData = isLoadingLiveData;
        this.stateFlow = stateFlow;
        this.refreshChannel = refreshChannel;
        this.saveChannel = saveChannel;
    }

    public static UserProfileEditInfoStateFactory create(Provider<MutableLiveData<Boolean>> isLoadingLiveData, Provider<MutableSharedFlow<ProfileInfoUiEvent>> stateFlow, Provider<Channel<Unit>> refreshChannel, Provider<Channel<Unit>> saveChannel) {
        return new UserProfileEditInfoStateFactory(isLoadingLiveData, stateFlow, refreshChannel, saveChannel);
    }

    /**
     * refresh and save have the same type, Channel<Unit>, so swapping them still compiles but wires
     * the wrong channel.
     */
    public static UserProfileEditInfoViewModel.FlowHolder newInstance(MutableLiveData<Boolean> isLoading, MutableSharedFlow<ProfileInfoUiEvent> state, Channel<Unit> refresh, Channel<Unit> save) {
        return new UserProfileEditInfoViewModel.FlowHolder(isLoading, state, refresh, save);
    }

    @Override
    public UserProfileEditInfoViewModel.FlowHolder get() {
        // The providers are read in declaration order. Whether two calls share the same flows
        // depends on how those providers are scoped.
        return newInstance(this.isLoadingLiveData.get(), this.stateFlow.get(), this.refreshChannel.get(), this.saveChannel.get());
    }
}
