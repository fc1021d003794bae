/*
 * Dagger factory that builds a DefaultNotificationPendingIntentFactory from two providers. It
 * keeps the providers as given, and get() asks each one for its value on every call, then passes
 * the context and the launch activity intent provider to a new instance.
 */
package notification.intent;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNotificationPendingIntentFactoryFactory
    implements Factory<DefaultNotificationPendingIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LaunchActivityIntentProvider> launchActivityIntentProvider;

  public DefaultNotificationPendingIntentFactoryFactory(Provider<Context> contextProvider,
      Provider<LaunchActivityIntentProvider> launchActivityIntentProvider) {
    this.contextProvider = contextProvider;
    this.launchActivityIntentProvider = launchActivityIntentProvider;
  }

  public static DefaultNotificationPendingIntentFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<LaunchActivityIntentProvider> launchActivityIntentProvider) {
    return new DefaultNotificationPendingIntentFactoryFactory(contextProvider, launchActivityIntentProvider);
  }

  @Override
  public DefaultNotificationPendingIntentFactory get() {
    // Nothing is cached here: each get() builds a new factory, so any sharing of the context or
    // intent provider comes from the providers passed in.
    return new DefaultNotificationPendingIntentFactory(contextProvider.get(), launchActivityIntentProvider.get());
  }
}
