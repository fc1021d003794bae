/*
 * Builds a WidgetHelper for injection from a WidgetService, an ri.a_2 value and a source of
 * listener objects.
 */
package org.gallarel.android.sdk.internal.session.widgets;

import dagger.internal.Factory;

public final class WidgetHelperFactory implements Factory<WidgetHelper> {
  private final javax.inject.Provider<WidgetService> widgetServiceProvider;

  private final javax.inject.Provider<ri.a_2> sessionProvider;

  private final javax.inject.Provider<Object> listenerProvider;

  public WidgetHelperFactory(javax.inject.Provider<WidgetService> widgetServiceProvider,
      javax.inject.Provider<ri.a_2> sessionProvider, javax.inject.Provider<Object> listenerProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
  }

  public static WidgetHelperFactory create(javax.inject.Provider<WidgetService> widgetServiceProvider,
      javax.inject.Provider<ri.a_2> sessionProvider, javax.inject.Provider<Object> listenerProvider) {
    return new WidgetHelperFactory(widgetServiceProvider, sessionProvider, listenerProvider);
  }

  /**
   * The third parameter is a Provider, not an Object, so even callers of this static entry point
   * must pass a provider rather than a listener.
   */
  public static WidgetHelper newInstance(WidgetService widgetService, ri.a_2 session,
      javax.inject.Provider<Object> listener) {
    return new WidgetHelper(widgetService, session, listener);
  }

  @Override
  public WidgetHelper get() {
    // The first two arguments are resolved, but listenerProvider is passed as the provider itself.
    // No listener is obtained while the helper is built; the helper receives the provider and can
    // resolve it later.
    return newInstance(widgetServiceProvider.get(), sessionProvider.get(), listenerProvider);
  }
}
