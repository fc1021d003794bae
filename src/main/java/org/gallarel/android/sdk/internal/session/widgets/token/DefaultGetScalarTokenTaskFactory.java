/*
 * Supplies DefaultGetScalarTokenTask objects built from a WidgetProvider, a ScalarTokenStore and
 * an OpenIdTask. get resolves the three providers in that order and hands the values to
 * newInstance, which calls the task constructor.
 */
package org.gallarel.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.openid.OpenIdTask;
import org.gallarel.android.sdk.internal.session.widgets.WidgetProvider;

public final class DefaultGetScalarTokenTaskFactory implements Factory<DefaultGetScalarTokenTask> {
  /**
   * Resolved on each get call. The WidgetProvider it returns becomes the task's first constructor
   * argument, which newInstance calls widgetService.
   */
  private final javax.inject.Provider<WidgetProvider> widgetServiceProvider;

  private final javax.inject.Provider<ScalarTokenStore> scalarTokenStoreProvider;

  private final javax.inject.Provider<OpenIdTask> openIdTaskProvider;

  public DefaultGetScalarTokenTaskFactory(javax.inject.Provider<WidgetProvider> widgetServiceProvider,
      javax.inject.Provider<ScalarTokenStore> scalarTokenStoreProvider, javax.inject.Provider<OpenIdTask> openIdTaskProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.scalarTokenStoreProvider = scalarTokenStoreProvider;
    this.openIdTaskProvider = openIdTaskProvider;
  }

  public static DefaultGetScalarTokenTaskFactory create(
      javax.inject.Provider<WidgetProvider> widgetServiceProvider,
      javax.inject.Provider<ScalarTokenStore> scalarTokenStoreProvider, javax.inject.Provider<OpenIdTask> openIdTaskProvider) {
    return new DefaultGetScalarTokenTaskFactory(widgetServiceProvider, scalarTokenStoreProvider,
        openIdTaskProvider);
  }

  public static DefaultGetScalarTokenTask newInstance(WidgetProvider widgetService,
      ScalarTokenStore scalarTokenStore, OpenIdTask openIdTask) {
    return new DefaultGetScalarTokenTask(widgetService, scalarTokenStore, openIdTask);
  }

  @Override
  public DefaultGetScalarTokenTask get() {
    // Each call yields a new task. Because this factory keeps no instances of its own, whether the
    // three dependencies are shared between tasks depends only on what their providers return.
    return newInstance(widgetServiceProvider.get(), scalarTokenStoreProvider.get(), openIdTaskProvider.get());
  }
}
