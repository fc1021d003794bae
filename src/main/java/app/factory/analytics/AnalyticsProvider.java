/*
 * Supplies new DateFormatter objects through Dagger's Factory interface: get() and newInstance()
 * each construct a fresh one, while the nested holder lazily creates the one shared factory.
 */
package app.factory.analytics;

import dagger.internal.Factory;

public final class AnalyticsProvider implements Factory<DateFormatter> {
  @Override
  public DateFormatter get() {
    return newInstance();
  }

  public static AnalyticsProvider getInstance() {
    return Holder.getInstance();
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  private static final class Holder {
    private static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    static AnalyticsProvider getInstance() {
      return INSTANCE;
    }
  }
}
