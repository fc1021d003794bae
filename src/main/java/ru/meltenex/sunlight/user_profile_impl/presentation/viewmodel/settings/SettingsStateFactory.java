package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.model.event.ProfileSettingsContent;
import app.model.event.ProfileSettingsEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.channels.a_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.j_2;

/**
 * Builds the UiFlowHolder used as the stateProvider of the settings view model factory.
 */
public final class SettingsStateFactory implements Factory<UserProfileSettingsViewModel.UiFlowHolder> {
  private final Provider<j_2<ProfileSettingsContent>> viewModelFlow;

  private final Provider<i_2<ProfileSettingsEvent>> eventsFlow;

  private final Provider<a_2<Unit>> refreshChannel;

  public SettingsStateFactory(Provider<j_2<ProfileSettingsContent>> viewModelFlow,
      Provider<i_2<ProfileSettingsEvent>> eventsFlow, Provider<a_2<Unit>> refreshChannel) {
    this.viewModelFlow = viewModelFlow;
    this.eventsFlow = eventsFlow;
    this.refreshChannel = refreshChannel;
  }

  public static SettingsStateFactory create(
      Provider<j_2<ProfileSettingsContent>> viewModelFlow,
      Provider<i_2<ProfileSettingsEvent>> eventsFlow, Provider<a_2<Unit>> refreshChannel) {
    return new SettingsStateFactory(viewModelFlow, eventsFlow, refreshChannel);
  }

  public static UserProfileSettingsViewModel.UiFlowHolder newInstance(
      j_2<ProfileSettingsContent> viewModelFlow, i_2<ProfileSettingsEvent> eventsFlow,
      a_2<Unit> refreshChannel) {
    // Order is content flow, event flow, then refresh channel, as the holder constructor expects.
    return new UserProfileSettingsViewModel.UiFlowHolder(viewModelFlow, eventsFlow, refreshChannel);
  }

  @Override
  public UserProfileSettingsViewModel.UiFlowHolder get() {
    // Each get() reads all three providers, so holders share flows only when those bindings are
    // scoped.
    return newInstance(viewModelFlow.get(), eventsFlow.get(), refreshChannel.get());
  }
}
