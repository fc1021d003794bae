/*
 * Supplies the ProductAnalyticsDatabase that DatabaseModule builds from an Android Context;
 * AnalyticsDaoFactory takes this same type as its input. Every get() fetches the Context from its
 * Provider and calls the module again. Whether one database instance is shared therefore depends
 * on how the Provider is scoped, not on this class.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import ru.meltenex.sunlight.sunlight_analytics.db.ProductAnalyticsDatabase;

public final class AnalyticsDatabaseFactory implements Factory<ProductAnalyticsDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductAnalyticsDatabase get() {
    return provideAnalyticsDatabase(module, contextProvider.get());
  }

  public static AnalyticsDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsDatabaseFactory(module, contextProvider);
  }

  /**
   * Can be called directly with a Context when no factory instance is wanted.
   */
  public static ProductAnalyticsDatabase provideAnalyticsDatabase(DatabaseModule module,
      Context context) {
    // The module's provideProductAnalyticsDatabase result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideProductAnalyticsDatabase(context));
  }
}
