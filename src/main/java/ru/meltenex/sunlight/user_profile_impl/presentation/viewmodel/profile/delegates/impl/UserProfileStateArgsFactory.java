/*
 * Supplies UserProfileAnalyticsDelegateImpl from a dispatchers provider and an Analytics instance.
 * get() resolves both and passes them through newInstance to the delegate constructor, dispatchers
 * first.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.analytic.Analytics;

import dispatchers.DispatchersProvider;

public final class UserProfileStateArgsFactory implements Factory<UserProfileAnalyticsDelegateImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Analytics> analytics;

  public UserProfileStateArgsFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Analytics> analytics) {
    this.dispatchersProvider = dispatchersProvider;
    this.analytics = analytics;
  }

  public static UserProfileStateArgsFactory create(Provider<DispatchersProvider> dispatchersProvider,
      Provider<Analytics> analytics) {
    return new UserProfileStateArgsFactory(dispatchersProvider, analytics);
  }

  public static UserProfileAnalyticsDelegateImpl newInstance(DispatchersProvider dispatchersProvider,
      Analytics analytics) {
    return new UserProfileAnalyticsDelegateImpl(dispatchersProvider, analytics);
  }

  @Override
  public UserProfileAnalyticsDelegateImpl get() {
    // Each call builds a fresh analytics delegate; the Analytics object inside is shared across
    // calls only if its provider returns the same instance.
    return newInstance(dispatchersProvider.get(), analytics.get());
  }
}
