/*
 * Assembles a WidgetService from six dependencies: an integration manager, an account data source,
 * a state event data source, a user search task, a WidgetFactory and a session id string. Each get
 * call resolves all six providers and passes the values, in the same order, to newInstance, which
 * calls the WidgetService constructor. The factory keeps only the providers and no built objects,
 * so the result depends entirely on what those providers return at the time of the call.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataSource;
import org.gallarel.android.sdk.internal.session.widgets.helper.WidgetFactory;

public final class WidgetServiceFactory implements Factory<WidgetService> {
  private final javax.inject.Provider<IntegrationManager> integrationManagerProvider;

  private final javax.inject.Provider<AccountDataSource> accountDataProvider;

  private final javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final javax.inject.Provider<SearchUserTask> searchUserTaskProvider;

  private final javax.inject.Provider<WidgetFactory> widgetFactoryProvider;

  /**
   * A plain String provider. This factory does no checking, so a null or empty id reaches
   * WidgetService unchanged.
   */
  private final javax.inject.Provider<String> sessionIdProvider;

  public WidgetServiceFactory(javax.inject.Provider<IntegrationManager> integrationManagerProvider,
      javax.inject.Provider<AccountDataSource> accountDataProvider,
      javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider,
      javax.inject.Provider<SearchUserTask> searchUserTaskProvider, javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
      javax.inject.Provider<String> sessionIdProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.accountDataProvider = accountDataProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.searchUserTaskProvider = searchUserTaskProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  public static WidgetServiceFactory create(javax.inject.Provider<IntegrationManager> integrationManagerProvider,
      javax.inject.Provider<AccountDataSource> accountDataProvider,
      javax.inject.Provider<StateEventDataSource> stateEventDataSourceProvider,
      javax.inject.Provider<SearchUserTask> searchUserTaskProvider, javax.inject.Provider<WidgetFactory> widgetFactoryProvider,
      javax.inject.Provider<String> sessionIdProvider) {
    return new WidgetServiceFactory(integrationManagerProvider, accountDataProvider,
        stateEventDataSourceProvider, searchUserTaskProvider, widgetFactoryProvider, sessionIdProvider);
  }

  /**
   * Static route for building a WidgetService without providers. The values are forwarded
   * unchanged, so any null argument reaches the constructor as it is, and the parameter order must
   * match that constructor.
   */
  public static WidgetService newInstance(IntegrationManager integrationManager,
      AccountDataSource accountDataSource, StateEventDataSource stateEventDataSource,
      SearchUserTask searchUserTask, WidgetFactory widgetFactory, String sessionId) {
    return new WidgetService(integrationManager, accountDataSource, stateEventDataSource, searchUserTask,
        widgetFactory, sessionId);
  }

  @Override
  public WidgetService get() {
    // Providers are resolved in argument order, from the integration manager first to the session
    // id last. If one throws, the providers after it are not called and no service is built. Two
    // get calls give two WidgetService objects, which still share any dependency whose provider
    // returns the same instance.
    return newInstance(integrationManagerProvider.get(), accountDataProvider.get(),
        stateEventDataSourceProvider.get(), searchUserTaskProvider.get(), widgetFactoryProvider.get(),
        sessionIdProvider.get());
  }
}
