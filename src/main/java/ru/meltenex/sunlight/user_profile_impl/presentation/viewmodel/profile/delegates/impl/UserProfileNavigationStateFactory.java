/*
 * Produces the ProfileHolder consumed by UserProfileNavigationEffectDelegateImpl from a profile
 * state flow and a String channel, both resolved from providers inside get() and passed
 * positionally through newInstance.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.model.selection.Profile;
import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileNavigationStateFactory implements Factory<UserProfileNavigationEffectDelegateImpl.ProfileHolder> {
  private final Provider<MutableStateFlow<Profile>> profileFlow;

  private final Provider<Channel<String>> authorizationChannel;

  public UserProfileNavigationStateFactory(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<Channel<String>> authorizationChannel) {
    this.profileFlow = profileFlow;
    this.authorizationChannel = authorizationChannel;
  }

  public static UserProfileNavigationStateFactory create(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<Channel<String>> authorizationChannel) {
    return new UserProfileNavigationStateFactory(profileFlow, authorizationChannel);
  }

  public static UserProfileNavigationEffectDelegateImpl.ProfileHolder newInstance(
      MutableStateFlow<Profile> profileFlow, Channel<String> authorizationChannel) {
    return new UserProfileNavigationEffectDelegateImpl.ProfileHolder(profileFlow, authorizationChannel);
  }

  @Override
  public UserProfileNavigationEffectDelegateImpl.ProfileHolder get() {
    // A new ProfileHolder is made per call; it shares its profile flow with the other holders in
    // this package only when the profile provider returns a single instance.
    return newInstance(profileFlow.get(), authorizationChannel.get());
  }
}
