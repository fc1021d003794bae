/*
 * Builds UserProfileNotificationSettingsViewModel.NotificationFlowHolder objects from three
 * values, each fetched from its Provider in get(): a MutableStateFlow of
 * NotificationSettingsState, a MutableSharedFlow of DialogEffect and a Channel<Unit>. The static
 * newInstance passes them to the holder constructor in that order.
 * UserProfileNotificationSettingsViewModelFactory in this package receives the holder through its
 * own Provider.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings;

import app.model.state.DialogEffect;
import app.model.state.NotificationSettingsState;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NotificationSettingsStateFactory implements Factory<UserProfileNotificationSettingsViewModel.NotificationFlowHolder> {
  private final Provider<MutableStateFlow<NotificationSettingsState>> notificationsFlow;

  private final Provider<MutableSharedFlow<DialogEffect>> settingsFlow;

  /**
   * A Channel<Unit> carries no data in its elements, so anything sent through it acts only as a
   * signal; the holder receives the channel object itself.
   */
  private final Provider<Channel<Unit>> refreshChannel;

  public NotificationSettingsStateFactory(
      Provider<MutableStateFlow<NotificationSettingsState>> notificationsFlow,
      Provider<MutableSharedFlow<DialogEffect>> settingsFlow, Provider<Channel<Unit>> refreshChannel) {
    // The three providers are stored unresolved; a null or failing one surfaces only when get() is
    // called.
    this.notificationsFlow = notificationsFlow;
    this.settingsFlow = settingsFlow;
    this.refreshChannel = refreshChannel;
  }

  public static NotificationSettingsStateFactory create(
      Provider<MutableStateFlow<NotificationSettingsState>> notificationsFlow,
      Provider<MutableSharedFlow<DialogEffect>> settingsFlow, Provider<Channel<Unit>> refreshChannel) {
    return new NotificationSettingsStateFactory(notificationsFlow, settingsFlow, refreshChannel);
  }

  public static UserProfileNotificationSettingsViewModel.NotificationFlowHolder newInstance(
      MutableStateFlow<NotificationSettingsState> notificationsFlow, MutableSharedFlow<DialogEffect> settingsFlow,
      Channel<Unit> refreshChannel) {
    return new UserProfileNotificationSettingsViewModel.NotificationFlowHolder(notificationsFlow, settingsFlow, refreshChannel);
  }

  @Override
  public UserProfileNotificationSettingsViewModel.NotificationFlowHolder get() {
    // Providers are queried left to right, and a fresh holder is built on every call; whether the
    // flows are shared is left to binding scope.
    return newInstance(notificationsFlow.get(), settingsFlow.get(), refreshChannel.get());
  }
}
