/*
 * Supplies the EventRepository that DatabaseModule builds from a ProductAnalyticsDatabase. Each
 * get() call fetches the database from its Provider and delegates to the static
 * provideAnalyticsDao, so this class keeps no result between calls.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import events2.EventRepository;
import ru.meltenex.sunlight.sunlight_analytics.db.ProductAnalyticsDatabase;

public final class AnalyticsDaoFactory implements Factory<EventRepository> {
  private final DatabaseModule module;

  private final Provider<ProductAnalyticsDatabase> databaseProvider;

  public AnalyticsDaoFactory(DatabaseModule module,
      Provider<ProductAnalyticsDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventRepository get() {
    return provideAnalyticsDao(module, databaseProvider.get());
  }

  public static AnalyticsDaoFactory create(DatabaseModule module,
      Provider<ProductAnalyticsDatabase> databaseProvider) {
    return new AnalyticsDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException, so null is
   * never handed to the consumer.
   */
  public static EventRepository provideAnalyticsDao(DatabaseModule module,
      ProductAnalyticsDatabase database) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsDao(database));
  }
}
