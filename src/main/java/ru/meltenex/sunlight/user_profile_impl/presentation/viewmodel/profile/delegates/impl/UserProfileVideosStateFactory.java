package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import kotlin.Unit;

import factory.Factory;

import inject.Provider;

import app.model.selection.Profile;

import kotlinx.coroutines.channels.a_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Supplies the UserProfileVideosFlowHolder that bundles the profile flow and the channels the
 * videos delegate reads and writes.
 */
public final class UserProfileVideosStateFactory implements Factory<UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder> {
  private final Provider<MutableStateFlow<Profile>> profileFlow;

  private final Provider<a_2<String>> authorizationChannel;

  private final Provider<a_2<Unit>> needRefreshVideosChannel;

  /**
   * Three String channels share the type a_2<String>; authorizationChannel and errorChannel2 are
   * told apart only by position, so swapping them compiles silently.
   */
  private final Provider<a_2<String>> errorChannel2;

  /**
   * deleteVideoDialogFlow is the only MutableSharedFlow here; the others are MutableStateFlow flows or a_2 channels.
   */
  private final Provider<MutableSharedFlow<String>> deleteVideoDialogFlow;

  private final Provider<a_2<Boolean>> showVideoDeleteSnackbarChannel;

  public UserProfileVideosStateFactory(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<a_2<String>> authorizationChannel,
      Provider<a_2<Unit>> needRefreshVideosChannel, Provider<a_2<String>> errorChannel2,
      Provider<MutableSharedFlow<String>> deleteVideoDialogFlow,
      Provider<a_2<Boolean>> showVideoDeleteSnackbarChannel) {
    this.profileFlow = profileFlow;
    this.authorizationChannel = authorizationChannel;
    this.needRefreshVideosChannel = needRefreshVideosChannel;
    this.errorChannel2 = errorChannel2;
    this.deleteVideoDialogFlow = deleteVideoDialogFlow;
    this.showVideoDeleteSnackbarChannel = showVideoDeleteSnackbarChannel;
  }

  public static UserProfileVideosStateFactory create(Provider<MutableStateFlow<Profile>> profileFlow,
      Provider<a_2<String>> authorizationChannel,
      Provider<a_2<Unit>> needRefreshVideosChannel, Provider<a_2<String>> errorChannel2,
      Provider<MutableSharedFlow<String>> deleteVideoDialogFlow,
      Provider<a_2<Boolean>> showVideoDeleteSnackbarChannel) {
    return new UserProfileVideosStateFactory(profileFlow, authorizationChannel, needRefreshVideosChannel, errorChannel2, deleteVideoDialogFlow, showVideoDeleteSnackbarChannel);
  }

  /**
   * Parameter order mirrors the UserProfileVideosFlowHolder constructor; keep both in step because
   * same-typed arguments would not raise a compile error if swapped.
   */
  public static UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder newInstance(
      MutableStateFlow<Profile> profileFlow, a_2<String> authorizationChannel,
      a_2<Unit> needRefreshVideosChannel, a_2<String> errorChannel2,
      MutableSharedFlow<String> deleteVideoDialogFlow, a_2<Boolean> showVideoDeleteSnackbarChannel) {
    return new UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder(profileFlow, authorizationChannel, needRefreshVideosChannel, errorChannel2, deleteVideoDialogFlow, showVideoDeleteSnackbarChannel);
  }

  @Override
  public UserProfileVideosEffectDelegateImpl.UserProfileVideosFlowHolder get() {
    // A fresh holder is built per call; for two delegates to see the same channels, the providers
    // themselves must return shared instances.
    return newInstance(profileFlow.get(), authorizationChannel.get(), needRefreshVideosChannel.get(), errorChannel2.get(), deleteVideoDialogFlow.get(), showVideoDeleteSnackbarChannel.get());
  }
}
