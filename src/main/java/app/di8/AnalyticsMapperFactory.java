package app.di8;

import javax.inject.Provider;
import com.google.gson.Gson;
import ne.d_2;
import ne.f_2;
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.AnalyticsMapToJsonMapperImpl;

/**
 * Builds the analytics map-to-JSON mapper on top of the provided Gson instance.
 */
public final class AnalyticsMapperFactory implements d_2<AnalyticsMapToJsonMapperImpl> {
  private final AnalyticsJsonModule module;

  private final Provider<Gson> gsonProvider;

  public AnalyticsMapperFactory(AnalyticsJsonModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsMapToJsonMapperImpl get() {
    // Gson is taken from its provider on each call and passed straight to the module.
    return provideAnalyticsMapper(module, gsonProvider.get());
  }

  public static AnalyticsMapperFactory create(AnalyticsJsonModule module,
      Provider<Gson> gsonProvider) {
    return new AnalyticsMapperFactory(module, gsonProvider);
  }

  public static AnalyticsMapToJsonMapperImpl provideAnalyticsMapper(
      AnalyticsJsonModule module, Gson gson) {
    // The mapper the module returns is passed through f_2.e before it is returned.
    return f_2.e(module.provideAnalyticsMapper(gson));
  }
}
