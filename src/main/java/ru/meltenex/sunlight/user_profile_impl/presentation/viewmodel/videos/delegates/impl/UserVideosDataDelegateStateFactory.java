/*
 * Dagger factory that creates UserVideosDataDelegateImpl.UserVideosDataDelegateState from eight
 * injected values: one shared flow, four channels and three state flows. get() resolves each
 * provider and passes the values to newInstance, which calls the state constructor in the same
 * argument order. The static create and newInstance methods let wiring code build the factory or a
 * state without an instance.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.screen.ViewItem;
import app.model.selection.Profile;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import video.ItemList;

public final class UserVideosDataDelegateStateFactory implements Factory<UserVideosDataDelegateImpl.UserVideosDataDelegateState> {
    private final Provider<MutableSharedFlow<Boolean>> isLoading;
    /**
     * refreshEvents and retryEvents share the type Channel<Unit>. Swapping them in the
     * constructor, get() or newInstance still compiles, but it routes refresh signals into the
     * retry channel and the reverse. Keep them second and fourth.
     */
    private final Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshEvents;
    private final Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingEvents;
    private final Provider<kotlinx.coroutines.channels.Channel<Unit>> retryEvents;
    private final Provider<kotlinx.coroutines.channels.Channel<String>> errorEvents;
    /**
     * The three state flows differ only by element type (ItemList, Profile, ViewItem). The
     * compiler still checks that type, so these three cannot be swapped by accident.
     */
    private final Provider<MutableStateFlow<ItemList>> eventFlow;
    private final Provider<MutableStateFlow<Profile>> uploadStateFlow;
    private final Provider<MutableStateFlow<ViewItem>> errorStateFlow;

    public UserVideosDataDelegateStateFactory(Provider<MutableSharedFlow<Boolean>> isLoading, Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshEvents, Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingEvents, Provider<kotlinx.coroutines.channels.Channel<Unit>> retryEvents, Provider<kotlinx.coroutines.channels.Channel<String>> errorEvents, Provider<MutableStateFlow<ItemList>> eventFlow, Provider<MutableStateFlow<Profile>> uploadStateFlow, Provider<MutableStateFlow<ViewItem>> errorStateFlow) {
        this.isLoading = isLoading;
        this.refreshEvents = refreshEvents;
        this.loadingEvents = loadingEvents;
        this.retryEvents = retryEvents;
        this.errorEvents = errorEvents;
        this.eventFlow = eventFlow;
        this.uploadStateFlow = uploadStateFlow;
        this.errorStateFlow = errorStateFlow;
    }

    public static UserVideosDataDelegateStateFactory create(Provider<MutableSharedFlow<Boolean>> isLoading, Provider<kotlinx.coroutines.channels.Channel<Unit>> refreshEvents, Provider<kotlinx.coroutines.channels.Channel<Boolean>> loadingEvents, Provider<kotlinx.coroutines.channels.Channel<Unit>> retryEvents, Provider<kotlinx.coroutines.channels.Channel<String>> errorEvents, Provider<MutableStateFlow<ItemList>> eventFlow, Provider<MutableStateFlow<Profile>> uploadStateFlow, Provider<MutableStateFlow<ViewItem>> errorStateFlow) {
        return new UserVideosDataDelegateStateFactory(isLoading, refreshEvents, loadingEvents, retryEvents, errorEvents, eventFlow, uploadStateFlow, errorStateFlow);
    }

    public static UserVideosDataDelegateImpl.UserVideosDataDelegateState newInstance(MutableSharedFlow<Boolean> isLoading, kotlinx.coroutines.channels.Channel<Unit> refreshEvents, kotlinx.coroutines.channels.Channel<Boolean> loadingEvents, kotlinx.coroutines.channels.Channel<Unit> retryEvents, kotlinx.coroutines.channels.Channel<String> errorEvents, MutableStateFlow<ItemList> eventFlow, MutableStateFlow<Profile> uploadStateFlow, MutableStateFlow<ViewItem> errorStateFlow) {
        return new UserVideosDataDelegateImpl.UserVideosDataDelegateState(isLoading, refreshEvents, loadingEvents, retryEvents, errorEvents, eventFlow, uploadStateFlow, errorStateFlow);
    }

    /**
     * Every call asks all eight providers anew, left to right. A fresh state gets fresh channels
     * only if the providers create new ones, and a MutableStateFlow that the providers share
     * brings its current value with it.
     */
    @Override
    public UserVideosDataDelegateImpl.UserVideosDataDelegateState get() {
        return newInstance(isLoading.get(), refreshEvents.get(), loadingEvents.get(), retryEvents.get(), errorEvents.get(), eventFlow.get(), uploadStateFlow.get(), errorStateFlow.get());
    }
}
