package app.di.remoteconfig;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

/**
 * Factory for Gson provided by the config module; the component wraps it with DoubleCheck.provider.
 */
public final class GsonFactory implements dagger.internal.Factory<Gson> {
  private final ConfigModule module;

  public GsonFactory(ConfigModule module) {
    this.module = module;
  }

  public static GsonFactory create(ConfigModule module) {
    return new GsonFactory(module);
  }

  /**
   * Static form used when the module is already at hand; the module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Gson provideGson(ConfigModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
