/*
 * Builds an IntegrationWidgetManager from an IntegrationManager, a GetScalarTokenTask and an
 * Ng.d_2 value, pulled from their providers on each get call and forwarded through newInstance to
 * the manager's constructor. The factory holds only the providers, so whether the dependencies are
 * shared depends on what those providers return.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.widgets.token.GetScalarTokenTask;

public final class IntegrationWidgetManagerFactory implements dagger.internal.Factory<IntegrationWidgetManager> {
  private final javax.inject.Provider<IntegrationManager> integrationManagerProvider;

  private final javax.inject.Provider<GetScalarTokenTask> scalarTokenProvider;

  private final javax.inject.Provider<Ng.d_2> clockProvider;

  public IntegrationWidgetManagerFactory(javax.inject.Provider<IntegrationManager> integrationManagerProvider,
      javax.inject.Provider<GetScalarTokenTask> scalarTokenProvider, javax.inject.Provider<Ng.d_2> clockProvider) {
    this.integrationManagerProvider = integrationManagerProvider;
    this.scalarTokenProvider = scalarTokenProvider;
    this.clockProvider = clockProvider;
  }

  public static IntegrationWidgetManagerFactory create(
      javax.inject.Provider<IntegrationManager> integrationManagerProvider,
      javax.inject.Provider<GetScalarTokenTask> scalarTokenProvider, javax.inject.Provider<Ng.d_2> clockProvider) {
    return new IntegrationWidgetManagerFactory(integrationManagerProvider, scalarTokenProvider, clockProvider);
  }

  public static IntegrationWidgetManager newInstance(IntegrationManager integrationManager,
      GetScalarTokenTask scalarToken, Ng.d_2 clock) {
    return new IntegrationWidgetManager(integrationManager, scalarToken, clock);
  }

  @Override
  public IntegrationWidgetManager get() {
    // The three providers are asked in argument order, with the integration manager first. A
    // failure in an earlier one stops the later ones from being resolved, and a new manager is
    // built on every call.
    return newInstance(integrationManagerProvider.get(), scalarTokenProvider.get(), clockProvider.get());
  }
}
