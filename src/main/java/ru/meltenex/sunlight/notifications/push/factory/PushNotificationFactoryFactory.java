/*
 * Builds a new PushNotificationFactory on every get call for Dagger from six dependencies: Gson, a
 * PushAnalyticsTracker, an Android Context, Settings2, a ProfileTitleFormatter and a
 * NotificationSender. The field and parameter names do not match the types they carry. Argument
 * position in get and newInstance is what ties each provider to its constructor slot.
 */
package ru.meltenex.sunlight.notifications.push.factory;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.di.factory.PushAnalyticsTracker;
import app.di.factory.ProfileTitleFormatter;
import appinfo.Settings2;
import notifications2.NotificationSender;

import dagger.internal.Factory;

public final class PushNotificationFactoryFactory implements Factory<PushNotificationFactory> {
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the PushAnalyticsTracker, which goes second, as the analytic argument.
   */
  private final Provider<PushAnalyticsTracker> settingsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Settings2 value, which goes fourth, as the appInfoProvider argument.
   */
  private final Provider<Settings2> cryptoProvider;

  /**
   * Supplies the ProfileTitleFormatter, which goes fifth, as the pushAnalyticUtils argument.
   */
  private final Provider<ProfileTitleFormatter> tokenStoreProvider;

  /**
   * Supplies the NotificationSender, which goes last, as the pushDataInteractor argument.
   */
  private final Provider<NotificationSender> dispatcherProvider;

  public PushNotificationFactoryFactory(Provider<Gson> gsonProvider,
      Provider<PushAnalyticsTracker> settingsProvider, Provider<Context> contextProvider,
      Provider<Settings2> cryptoProvider, Provider<ProfileTitleFormatter> tokenStoreProvider,
      Provider<NotificationSender> dispatcherProvider) {
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.cryptoProvider = cryptoProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PushNotificationFactoryFactory create(Provider<Gson> gsonProvider,
      Provider<PushAnalyticsTracker> settingsProvider, Provider<Context> contextProvider,
      Provider<Settings2> cryptoProvider, Provider<ProfileTitleFormatter> tokenStoreProvider,
      Provider<NotificationSender> dispatcherProvider) {
    return new PushNotificationFactoryFactory(gsonProvider, settingsProvider, contextProvider, cryptoProvider, tokenStoreProvider, dispatcherProvider);
  }

  public static PushNotificationFactory newInstance(Gson gson, PushAnalyticsTracker analytic,
      Context context, Settings2 appInfoProvider, ProfileTitleFormatter pushAnalyticUtils,
      NotificationSender pushDataInteractor) {
    return new PushNotificationFactory(gson, analytic, context, appInfoProvider, pushAnalyticUtils, pushDataInteractor);
  }

  @Override
  public PushNotificationFactory get() {
    // Each provider is queried once per call, in constructor order. All six types differ, so
    // swapping two arguments here fails to compile rather than silently mixing up dependencies.
    return newInstance(gsonProvider.get(), settingsProvider.get(), contextProvider.get(), cryptoProvider.get(), tokenStoreProvider.get(), dispatcherProvider.get());
  }
}
