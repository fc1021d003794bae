package org.gallarel.android.sdk.internal.session.widgets;

/**
 * Builds a WidgetHelper on each get(); the listener is handed over as its provider rather than a
 * resolved value.
 */
public final class WidgetHelperFactory implements ne.d_2<WidgetHelper> {
  private final Ne.a_2<WidgetService> widgetServiceProvider;

  private final Ne.a_2<ri.a_2> sessionProvider;

  private final Ne.a_2<Object> listenerProvider;

  public WidgetHelperFactory(Ne.a_2<WidgetService> widgetServiceProvider,
      Ne.a_2<ri.a_2> sessionProvider, Ne.a_2<Object> listenerProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.sessionProvider = sessionProvider;
    this.listenerProvider = listenerProvider;
  }

  public static WidgetHelperFactory create(Ne.a_2<WidgetService> widgetServiceProvider,
      Ne.a_2<ri.a_2> sessionProvider, Ne.a_2<Object> listenerProvider) {
    return new WidgetHelperFactory(widgetServiceProvider, sessionProvider, listenerProvider);
  }

  public static WidgetHelper newInstance(WidgetService widgetService, ri.a_2 session,
      Ne.a_2<Object> listener) {
    return new WidgetHelper(widgetService, session, listener);
  }

  @Override
  public WidgetHelper get() {
    // listenerProvider is passed unresolved, so WidgetHelper decides when, and how often, to call
    // get() on it; resolving it here would fix one value at construction time.
    return newInstance(widgetServiceProvider.get(), sessionProvider.get(), listenerProvider);
  }
}
