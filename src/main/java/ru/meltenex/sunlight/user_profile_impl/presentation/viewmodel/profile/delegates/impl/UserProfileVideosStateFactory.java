/*
 * Builds the UserProfileVideosFlowHolder for UserProfileVideosEffectDelegateImpl from six injected
 * pieces: a profile state flow, two String channels, a Unit channel, a Boolean channel and a
 * shared flow of String. Each piece is resolved from its provider inside get() and passed
 * positionally through newInstance into the holder constructor. The profile flow and authorization
 * channel have the same types as those in ProfileHolder and FlowHolder, so the delegates share
 * them only when the bindings return single instances.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Unit;

import app.model.selection.Profile;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserProfileVideosStateFactory implements Factory<UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder> {
  private final Provider<MutableStateFlow<Profile>> profileFlow;

  private final Provider<Channel<String>> authorizationChannel;

  /**
   * Unit element type, so each send is a refresh signal with no payload.
   */
  private final Provider<Channel<Unit>> needRefreshVideosChannel;

  /**
   * Three String channels share the type Channel<String>; authorizationChannel and errorChannel2 are
   * told apart only by position, so swapping them compiles silently.
   */
  private final Provider<Channel<String>> errorChannel2;

  /**
   * deleteVideoDialogFlow is the only MutableSharedFlow here; the others are MutableStateFlow flows or a_2 channels.
   */
  private final Provider<MutableSharedFlow<String>> deleteVideoDialogFlow;

  /**
   * Boolean element type: each element carries a true or false value to its receiver, unlike the
   * Unit refresh channel.
   */
  private final Provider<Channel<Boolean>> showVideoDeleteSnackbarChannel;

  public UserProfileVideosStateFactory(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<Channel<String>> authorizationChannel,
      Provider<Channel<Unit>> needRefreshVideosChannel, Provider<Channel<String>> errorChannel2,
      Provider<MutableSharedFlow<String>> deleteVideoDialogFlow,
      Provider<Channel<Boolean>> showVideoDeleteSnackbarChannel) {
    this.profileFlow = profileFlow;
    this.authorizationChannel = authorizationChannel;
    this.needRefreshVideosChannel = needRefreshVideosChannel;
    this.errorChannel2 = errorChannel2;
    this.deleteVideoDialogFlow = deleteVideoDialogFlow;
    this.showVideoDeleteSnackbarChannel = showVideoDeleteSnackbarChannel;
  }

  public static UserProfileVideosStateFactory create(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<Channel<String>> authorizationChannel,
      Provider<Channel<Unit>> needRefreshVideosChannel, Provider<Channel<String>> errorChannel2,
      Provider<MutableSharedFlow<String>> deleteVideoDialogFlow,
      Provider<Channel<Boolean>> showVideoDeleteSnackbarChannel) {
    return new UserProfileVideosStateFactory(profileFlow, authorizationChannel, needRefreshVideosChannel, errorChannel2, deleteVideoDialogFlow, showVideoDeleteSnackbarChannel);
  }

  public static UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder newInstance(
      MutableStateFlow<Profile> profileFlow, Channel<String> authorizationChannel,
      Channel<Unit> needRefreshVideosChannel, Channel<String> errorChannel2,
      MutableSharedFlow<String> deleteVideoDialogFlow, Channel<Boolean> showVideoDeleteSnackbarChannel) {
    // Argument order is profile, authorization, refresh, second String channel, shared flow,
    // Boolean channel; it must stay in step with the holder constructor when editing.
    return new UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder(profileFlow, authorizationChannel, needRefreshVideosChannel, errorChannel2, deleteVideoDialogFlow, showVideoDeleteSnackbarChannel);
  }

  @Override
  public UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder get() {
    // Resolves the six providers in field order and returns a new holder on each call.
    return newInstance(profileFlow.get(), authorizationChannel.get(), needRefreshVideosChannel.get(), errorChannel2.get(), deleteVideoDialogFlow.get(), showVideoDeleteSnackbarChannel.get());
  }
}
