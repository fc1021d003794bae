/*
 * Produces UserProfileViewModel.FlowHolder, the bundle of channels and flows the profile view
 * model uses: two String channels, two Unit channels, a Boolean channel, three state flows and a
 * shared flow of NavigationEvent. The graph calls create with nine providers. Each get draws one
 * value from each provider in declaration order and passes them to newInstance, which calls the
 * FlowHolder constructor in that same order. That order has to stay aligned across the
 * constructor, create, newInstance and get.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile;

import app.model.screen.NavigationEvent;
import app.model.screen.ProfileAction;
import app.model.screen.ProfileUiState;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileViewModelStateFactory implements Factory<UserProfileViewModel.FlowHolder> {
    private final Provider<Channel<String>> nameChannel;
    private final Provider<Channel<String>> emailChannel;
    private final Provider<Channel<Unit>> refreshChannel;
    private final Provider<Channel<Unit>> retryChannel;
    /**
     * Unlike the Boolean channel below, this is a state flow, so it always holds a current value
     * that readers can get without waiting.
     */
    private final Provider<MutableStateFlow<Boolean>> loadingFlow;
    private final Provider<Channel<Boolean>> toggleChannel;
    private final Provider<MutableStateFlow<ProfileUiState>> itemsFlow;
    /**
     * Holds a ProfileAction value. Its type differs from the items flow, so the two cannot be
     * swapped without a compile error.
     */
    private final Provider<MutableStateFlow<ProfileAction>> errorsFlow;
    private final Provider<MutableSharedFlow<NavigationEvent>> stateFlow;

    /**
     * The arguments are stored as given, and nothing is resolved until get runs.
     */
    public UserProfileViewModelStateFactory(Provider<Channel<String>> nameChannel, Provider<Channel<String>> emailChannel, Provider<Channel<Unit>> refreshChannel, Provider<Channel<Unit>> retryChannel, Provider<MutableStateFlow<Boolean>> loadingFlow, Provider<Channel<Boolean>> toggleChannel, Provider<MutableStateFlow<ProfileUiState>> itemsFlow, Provider<MutableStateFlow<ProfileAction>> errorsFlow, Provider<MutableSharedFlow<NavigationEvent>> stateFlow) {
        this.nameChannel = nameChannel;
        this.emailChannel = emailChannel;
        this.refreshChannel = refreshChannel;
        this.retryChannel = retryChannel;
        this.loadingFlow = loadingFlow;
        this.toggleChannel = toggleChannel;
        this.itemsFlow = itemsFlow;
        this.errorsFlow = errorsFlow;
        this.stateFlow = stateFlow;
    }

    public static UserProfileViewModelStateFactory create(Provider<Channel<String>> nameChannel, Provider<Channel<String>> emailChannel, Provider<Channel<Unit>> refreshChannel, Provider<Channel<Unit>> retryChannel, Provider<MutableStateFlow<Boolean>> loadingFlow, Provider<Channel<Boolean>> toggleChannel, Provider<MutableStateFlow<ProfileUiState>> itemsFlow, Provider<MutableStateFlow<ProfileAction>> errorsFlow, Provider<MutableSharedFlow<NavigationEvent>> stateFlow) {
        return new UserProfileViewModelStateFactory(nameChannel, emailChannel, refreshChannel, retryChannel, loadingFlow, toggleChannel, itemsFlow, errorsFlow, stateFlow);
    }

    /**
     * Several parameters share a type: names and emails are both Channel<String>, and refresh and
     * retry are both Channel<Unit>. Reordering them still compiles but swaps the streams.
     */
    public static UserProfileViewModel.FlowHolder newInstance(Channel<String> names, Channel<String> emails, Channel<Unit> refresh, Channel<Unit> retry, MutableStateFlow<Boolean> loading, Channel<Boolean> toggle, MutableStateFlow<ProfileUiState> items, MutableStateFlow<ProfileAction> errors, MutableSharedFlow<NavigationEvent> state) {
        return new UserProfileViewModel.FlowHolder(names, emails, refresh, retry, loading, toggle, items, errors, state);
    }

    @Override
    public UserProfileViewModel.FlowHolder get() {
        // Each call resolves all nine providers again, left to right. A provider that throws stops
        // the call before any FlowHolder is built.
        return newInstance(this.nameChannel.get(), this.emailChannel.get(), this.refreshChannel.get(), this.retryChannel.get(), this.loadingFlow.get(), this.toggleChannel.get(), this.itemsFlow.get(), this.errorsFlow.get(), this.stateFlow.get());
    }
}
