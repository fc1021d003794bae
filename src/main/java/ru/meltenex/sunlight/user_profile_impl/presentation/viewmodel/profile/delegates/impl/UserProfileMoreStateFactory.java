/*
 * Builds the FlowHolder used by UserProfileMoreEffectDelegateImpl from two String channels, a Unit
 * channel and two state flows, each taken from its own provider when get() runs. newInstance
 * passes the five values positionally: the two String channels first, then the refresh channel,
 * then the UI state flow and the profile flow.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.model.screen.ProfileUiState;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlin.Unit;

import app.model.selection.Profile;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileMoreStateFactory implements Factory<UserProfileMoreEffectDelegateImpl.FlowHolder> {
  private final Provider<Channel<String>> authorizationChannel;

  /**
   * authorizationChannel and errorChannel are both Channel<String>; only their position keeps them
   * apart.
   */
  private final Provider<Channel<String>> errorChannel;

  /**
   * A Unit channel carries no payload, so each element sent on it is a bare signal.
   */
  private final Provider<Channel<Unit>> needRefreshProfileChannel;

  /**
   * The UI state and profile flows have the same types as two of the flows in ProfileFlows; the
   * holders share them only if the providers return the same instances.
   */
  private final Provider<MutableStateFlow<ProfileUiState>> profileStateFlow;

  private final Provider<MutableStateFlow<Profile>> profileFlow;

  public UserProfileMoreStateFactory(Provider<Channel<String>> authorizationChannel,
      Provider<Channel<String>> errorChannel, Provider<Channel<Unit>> needRefreshProfileChannel,
      Provider<MutableStateFlow<ProfileUiState>> profileStateFlow, Provider<MutableStateFlow<Profile>> profileFlow) {
    this.authorizationChannel = authorizationChannel;
    this.errorChannel = errorChannel;
    this.needRefreshProfileChannel = needRefreshProfileChannel;
    this.profileStateFlow = profileStateFlow;
    this.profileFlow = profileFlow;
  }

  public static UserProfileMoreStateFactory create(Provider<Channel<String>> authorizationChannel,
      Provider<Channel<String>> errorChannel, Provider<Channel<Unit>> needRefreshProfileChannel,
      Provider<MutableStateFlow<ProfileUiState>> profileStateFlow, Provider<MutableStateFlow<Profile>> profileFlow) {
    return new UserProfileMoreStateFactory(authorizationChannel, errorChannel, needRefreshProfileChannel, profileStateFlow, profileFlow);
  }

  public static UserProfileMoreEffectDelegateImpl.FlowHolder newInstance(
      Channel<String> authorizationChannel, Channel<String> errorChannel,
      Channel<Unit> needRefreshProfileChannel, MutableStateFlow<ProfileUiState> profileStateFlow,
      MutableStateFlow<Profile> profileFlow) {
    return new UserProfileMoreEffectDelegateImpl.FlowHolder(authorizationChannel, errorChannel, needRefreshProfileChannel, profileStateFlow, profileFlow);
  }

  @Override
  public UserProfileMoreEffectDelegateImpl.FlowHolder get() {
    // Resolves the five providers in declaration order and wraps the results in a new FlowHolder
    // on every call.
    return newInstance(authorizationChannel.get(), errorChannel.get(), needRefreshProfileChannel.get(), profileStateFlow.get(), profileFlow.get());
  }
}
