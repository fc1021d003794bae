/*
 * Builds UserProfileSettingsViewModel.UiFlowHolder objects from three values, resolved from three
 * Providers in get(): a MutableStateFlow of ProfileSettingsContent, a MutableSharedFlow of
 * ProfileSettingsEvent and a Channel<Unit>. The static newInstance passes them by position to the
 * holder constructor. UserProfileSettingsViewModelFactory obtains this holder type through its
 * stateProvider field.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.model.event.ProfileSettingsContent;
import app.model.event.ProfileSettingsEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateFactory implements Factory<UserProfileSettingsViewModel.UiFlowHolder> {
  /**
   * A MutableStateFlow always holds a current value, while a MutableSharedFlow need not. Content
   * and events therefore travel through different kinds of flow and cannot stand in for each
   * other.
   */
  private final Provider<MutableStateFlow<ProfileSettingsContent>> viewModelFlow;

  private final Provider<MutableSharedFlow<ProfileSettingsEvent>> eventsFlow;

  private final Provider<Channel<Unit>> refreshChannel;

  public SettingsStateFactory(Provider<MutableStateFlow<ProfileSettingsContent>> viewModelFlow,
      Provider<MutableSharedFlow<ProfileSettingsEvent>> eventsFlow, Provider<Channel<Unit>> refreshChannel) {
    this.viewModelFlow = viewModelFlow;
    this.eventsFlow = eventsFlow;
    this.refreshChannel = refreshChannel;
  }

  public static SettingsStateFactory create(
      Provider<MutableStateFlow<ProfileSettingsContent>> viewModelFlow,
      Provider<MutableSharedFlow<ProfileSettingsEvent>> eventsFlow, Provider<Channel<Unit>> refreshChannel) {
    return new SettingsStateFactory(viewModelFlow, eventsFlow, refreshChannel);
  }

  public static UserProfileSettingsViewModel.UiFlowHolder newInstance(
      MutableStateFlow<ProfileSettingsContent> viewModelFlow, MutableSharedFlow<ProfileSettingsEvent> eventsFlow,
      Channel<Unit> refreshChannel) {
    return new UserProfileSettingsViewModel.UiFlowHolder(viewModelFlow, eventsFlow, refreshChannel);
  }

  @Override
  public UserProfileSettingsViewModel.UiFlowHolder get() {
    // A new holder is built per call, with the providers asked in order: state flow, then shared
    // flow, then channel.
    return newInstance(viewModelFlow.get(), eventsFlow.get(), refreshChannel.get());
  }
}
