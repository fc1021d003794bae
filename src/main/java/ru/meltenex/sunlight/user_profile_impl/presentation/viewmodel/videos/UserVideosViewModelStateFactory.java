/*
 * Dagger factory that assembles a UserVideosViewModel.UserVideosViewModelState from six injected
 * shared flows, channels and a state flow. get() pulls one value from each provider and passes
 * them, in a fixed order, to newInstance, which calls the state constructor. The static create and
 * newInstance methods let other wiring code make the factory or a state without going through
 * get().
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import video.ItemList;

public final class UserVideosViewModelStateFactory implements dagger.internal.Factory<UserVideosViewModel.UserVideosViewModelState> {
    /**
     * The six provider types are all distinct: two shared flows with different element types,
     * three channels with different element types, and one state flow. A swapped argument in get()
     * or newInstance therefore fails to compile instead of miswiring silently.
     */
    private final Provider<MutableSharedFlow<Boolean>> isLoading;
    private final Provider<MutableSharedFlow<String>> title;
    private final Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingChannel;
    private final Provider<kotlinx.coroutines.channels.Channel<String>> messageChannel;
    private final Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshChannel;
    private final Provider<MutableStateFlow<ItemList>> eventFlow;

    public UserVideosViewModelStateFactory(Provider<MutableSharedFlow<Boolean>> isLoading, Provider<MutableSharedFlow<String>> title, Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingChannel, Provider<kotlinx.coroutines.channels.Channel<String>> messageChannel, Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshChannel, Provider<MutableStateFlow<ItemList>> eventFlow) {
        this.isLoading = isLoading;
        this.title = title;
        this.loadingChannel = loadingChannel;
        this.messageChannel = messageChannel;
        this.refreshChannel = refreshChannel;
        this.eventFlow = eventFlow;
    }

    public static UserVideosViewModelStateFactory create(Provider<MutableSharedFlow<Boolean>> isLoading, Provider<MutableSharedFlow<String>> title, Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingChannel, Provider<kotlinx.coroutines.channels.Channel<String>> messageChannel, Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshChannel, Provider<MutableStateFlow<ItemList>> eventFlow) {
        return new UserVideosViewModelStateFactory(isLoading, title, loadingChannel, messageChannel, refreshChannel, eventFlow);
    }

    public static UserVideosViewModel.UserVideosViewModelState newInstance(MutableSharedFlow<Boolean> isLoading, MutableSharedFlow<String> title, kotlinx.coroutines.channels.Channel<Boolean> loadingChannel, kotlinx.coroutines.channels.Channel<String> messageChannel, kotlinx.coroutines.channels.Channel<Unit> refreshChannel, MutableStateFlow<ItemList> eventFlow) {
        return new UserVideosViewModel.UserVideosViewModelState(isLoading, title, loadingChannel, messageChannel, refreshChannel, eventFlow);
    }

    /**
     * Each get() asks every provider again, left to right. A new state receives new flows and
     * channels unless the providers are bound to return the same ones. The arguments follow
     * constructor order: isLoading, title, loadingChannel, messageChannel, refreshChannel,
     * eventFlow.
     */
    @Override
    public UserVideosViewModel.UserVideosViewModelState get() {
        return newInstance(isLoading.get(), title.get(), loadingChannel.get(), messageChannel.get(), refreshChannel.get(), eventFlow.get());
    }
}
