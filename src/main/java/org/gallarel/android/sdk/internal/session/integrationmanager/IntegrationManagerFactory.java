/*
 * Builds IntegrationManager instances for Dagger from five providers: a settings repository, a c_2
 * value, an account data manager, a pushers API and a widget factory. create() stores the
 * providers. get() pulls one value from each provider and forwards them to newInstance(), which
 * calls the IntegrationManager constructor. Nothing is cached, so every get() asks each provider
 * again and returns a new manager.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import settings.SettingsRepository;

import dagger.internal.Factory;

import ke.c_2;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.PushersApi;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;

public final class IntegrationManagerFactory implements Factory<IntegrationManager> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<c_2> monarchyProvider;

  private final Provider<AccountDataManager> accountDataManagerProvider;

  private final Provider<PushersApi> pushersApiProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  public IntegrationManagerFactory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<c_2> monarchyProvider,
      Provider<AccountDataManager> accountDataManagerProvider,
      Provider<PushersApi> pushersApiProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.monarchyProvider = monarchyProvider;
    this.accountDataManagerProvider = accountDataManagerProvider;
    this.pushersApiProvider = pushersApiProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
  }

  @Override
  public IntegrationManager get() {
    // Providers are read in constructor parameter order; if any of them throws, no manager is made
    // and the exception reaches the caller.
    return newInstance(
        settingsRepositoryProvider.get(),
        monarchyProvider.get(),
        accountDataManagerProvider.get(),
        pushersApiProvider.get(),
        widgetFactoryProvider.get());
  }

  public static IntegrationManagerFactory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<c_2> monarchyProvider,
      Provider<AccountDataManager> accountDataManagerProvider,
      Provider<PushersApi> pushersApiProvider,
      Provider<WidgetFactory> widgetFactoryProvider) {
    return new IntegrationManagerFactory(
        settingsRepositoryProvider,
        monarchyProvider,
        accountDataManagerProvider,
        pushersApiProvider,
        widgetFactoryProvider);
  }

  /**
   * newInstance() lets callers that already hold the five objects build a manager without
   * providers; its argument order mirrors the IntegrationManager constructor.
   */
  public static IntegrationManager newInstance(
      SettingsRepository settingsRepository,
      c_2 monarchy,
      AccountDataManager accountDataManager,
      PushersApi pushersApi,
      WidgetFactory widgetFactory) {
    return new IntegrationManager(settingsRepository, monarchy, accountDataManager, pushersApi, widgetFactory);
  }
}
