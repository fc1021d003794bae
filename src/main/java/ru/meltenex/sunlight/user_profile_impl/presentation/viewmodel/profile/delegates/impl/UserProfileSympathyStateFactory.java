/*
 * Builds UserProfileSympathyDelegateImpl.ProfileFlowHolder objects from two Channel<String>
 * instances and three MutableStateFlow instances, holding Profile, ProfileUiState and
 * ProfileAction. Each value comes from its own Provider when get() runs. get() forwards to the
 * static newInstance, which calls the holder constructor in a fixed positional order.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.model.screen.ProfileAction;
import app.model.screen.ProfileUiState;
import app.model.selection.Profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileSympathyStateFactory implements Factory<UserProfileSympathyDelegateImpl.ProfileFlowHolder> {
  /**
   * Both Channel<String> providers share one type, so only position tells them apart. Swapping
   * channel and actionChannel in create or newInstance still compiles and silently exchanges the
   * two holder slots.
   */
  private final Provider<Channel<String>> channel;

  private final Provider<Channel<String>> actionChannel;

  private final Provider<MutableStateFlow<Profile>> viewStateFlow;

  private final Provider<MutableStateFlow<ProfileUiState>> eventsFlow;

  private final Provider<MutableStateFlow<ProfileAction>> errorsFlow;

  public UserProfileSympathyStateFactory(Provider<Channel<String>> channel,
      Provider<Channel<String>> actionChannel, Provider<MutableStateFlow<Profile>> viewStateFlow,
      Provider<MutableStateFlow<ProfileUiState>> eventsFlow,
      Provider<MutableStateFlow<ProfileAction>> errorsFlow) {
    this.channel = channel;
    this.actionChannel = actionChannel;
    this.viewStateFlow = viewStateFlow;
    this.eventsFlow = eventsFlow;
    this.errorsFlow = errorsFlow;
  }

  public static UserProfileSympathyStateFactory create(Provider<Channel<String>> channel,
      Provider<Channel<String>> actionChannel, Provider<MutableStateFlow<Profile>> viewStateFlow,
      Provider<MutableStateFlow<ProfileUiState>> eventsFlow,
      Provider<MutableStateFlow<ProfileAction>> errorsFlow) {
    return new UserProfileSympathyStateFactory(channel, actionChannel, viewStateFlow, eventsFlow, errorsFlow);
  }

  public static UserProfileSympathyDelegateImpl.ProfileFlowHolder newInstance(
      Channel<String> channel, Channel<String> actionChannel, MutableStateFlow<Profile> viewStateFlow,
      MutableStateFlow<ProfileUiState> eventsFlow, MutableStateFlow<ProfileAction> errorsFlow) {
    return new UserProfileSympathyDelegateImpl.ProfileFlowHolder(channel, actionChannel, viewStateFlow, eventsFlow, errorsFlow);
  }

  @Override
  public UserProfileSympathyDelegateImpl.ProfileFlowHolder get() {
    // Each call resolves all five providers anew and builds a separate holder. Whether two holders
    // share a channel or flow depends on each provider's binding.
    return newInstance(channel.get(), actionChannel.get(), viewStateFlow.get(), eventsFlow.get(), errorsFlow.get());
  }
}
