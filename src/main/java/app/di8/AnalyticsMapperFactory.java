/*
 * Supplies the AnalyticsMapToJsonMapperImpl that AnalyticsJsonModule builds around a Gson
 * instance. get() and the static provideAnalyticsMapper run the same path, and the static form
 * lets a caller pass its own Gson. The module's result is rejected with NullPointerException if it
 * is null.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.gson.Gson;
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.AnalyticsMapToJsonMapperImpl;

public final class AnalyticsMapperFactory implements Factory<AnalyticsMapToJsonMapperImpl> {
  private final AnalyticsJsonModule module;

  /**
   * Read on every get(), so a Provider that returns a new Gson each time yields a mapper built on
   * a separate Gson each time.
   */
  private final Provider<Gson> gsonProvider;

  public AnalyticsMapperFactory(AnalyticsJsonModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsMapToJsonMapperImpl get() {
    return provideAnalyticsMapper(module, gsonProvider.get());
  }

  public static AnalyticsMapperFactory create(AnalyticsJsonModule module,
      Provider<Gson> gsonProvider) {
    return new AnalyticsMapperFactory(module, gsonProvider);
  }

  public static AnalyticsMapToJsonMapperImpl provideAnalyticsMapper(
      AnalyticsJsonModule module, Gson gson) {
    // The mapper the module returns is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsMapper(gson));
  }
}
