/*
 * Holds static setters that each assign one dependency straight into a field of a
 * RegistrationPushTokenWorker. Because the fields are written from this class, they cannot be
 * private.
 */
package ru.meltenex.sunlight.notifications.token.create;

import app.sydalor.PushPreferences;

import push.token.TokenProvider;

import dagger.Lazy;

import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor;

public final class RegistrationPushTokenWorkerMembersInjector {
  /**
   * Stores the PushPreferences instance in the worker's pushNotificationsPreferences field.
   */
  public static void injectTokenTracker(RegistrationPushTokenWorker instance,
      PushPreferences pushNotificationsPreferences) {
    instance.pushNotificationsPreferences = pushNotificationsPreferences;
  }

  public static void injectCreatePushTokenUseCase(RegistrationPushTokenWorker instance,
      PushTokenCreateInteractor pushTokenCreateInteractor) {
    instance.pushTokenCreateInteractor = pushTokenCreateInteractor;
  }

  /**
   * Stores a dagger Lazy, so no TokenProvider is obtained until the worker first calls get on it.
   */
  public static void injectRegistrationCallback(RegistrationPushTokenWorker instance,
      Lazy<TokenProvider> pushTokenProvider) {
    instance.pushTokenProvider = pushTokenProvider;
  }
}
