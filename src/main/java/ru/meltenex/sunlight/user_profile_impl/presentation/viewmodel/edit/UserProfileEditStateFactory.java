/*
 * Assembles the UserProfileEditViewModel.FlowHolder, which groups an ItemsState state flow, a
 * shared flow of AvatarDialogCommand, two Unit channels and one Boolean channel. The create method
 * stores five providers. Each get pulls one value from each provider and forwards them by position
 * through newInstance to the FlowHolder constructor. The order form, state, submit, retry, toggle
 * is fixed by that constructor and must be kept in the constructor, create, newInstance and get.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit;

import app.model.action.AvatarDialogCommand;
import app.model.action.ItemsState;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileEditStateFactory implements Factory<UserProfileEditViewModel.FlowHolder> {
    private final Provider<MutableStateFlow<ItemsState>> formFlow;
    private final Provider<MutableSharedFlow<AvatarDialogCommand>> stateFlow;
    private final Provider<Channel<Unit>> submitChannel;
    private final Provider<Channel<Unit>> retryChannel;
    /**
     * This is the only Boolean-carrying stream here, so unlike the two Unit channels it cannot be
     * mixed up with another argument of the same type.
     */
    private final Provider<Channel<Boolean>> toggleChannel;

    public UserProfileEditStateFactory(Provider<MutableStateFlow<ItemsState>> formFlow, Provider<MutableSharedFlow<AvatarDialogCommand>> stateFlow, Provider<Channel<Unit>> submitChannel, Provider<Channel<Unit>> retryChannel, Provider<Channel<Boolean>> toggleChannel) {
        this.formFlow = formFlow;
        this.stateFlow = stateFlow;
        this.submitChannel = submitChannel;
        this.retryChannel = retryChannel;
        this.toggleChannel = toggleChannel;
    }

    public static UserProfileEditStateFactory create(Provider<MutableStateFlow<ItemsState>> formFlow, Provider<MutableSharedFlow<AvatarDialogCommand>> stateFlow, Provider<Channel<Unit>> submitChannel, Provider<Channel<Unit>> retryChannel, Provider<Channel<Boolean>> toggleChannel) {
        return new UserProfileEditStateFactory(formFlow, stateFlow, submitChannel, retryChannel, toggleChannel);
    }

    /**
     * submit and retry are both Channel<Unit>, so swapping them compiles but crosses the two channels.
     */
    public static UserProfileEditViewModel.FlowHolder newInstance(MutableStateFlow<ItemsState> form, MutableSharedFlow<AvatarDialogCommand> state, Channel<Unit> submit, Channel<Unit> retry, Channel<Boolean> toggle) {
        return new UserProfileEditViewModel.FlowHolder(form, state, submit, retry, toggle);
    }

    @Override
    public UserProfileEditViewModel.FlowHolder get() {
        // Each call asks all five providers for a value, so a FlowHolder holds whatever those
        // providers return at that moment.
        return newInstance(this.formFlow.get(), this.stateFlow.get(), this.submitChannel.get(), this.retryChannel.get(), this.toggleChannel.get());
    }
}
