package app.di.remoteconfig;

import com.google.gson.Gson;

import ne.d_2;
import ne.f_2;

/**
 * Factory for Gson provided by the config module; the component wraps it with c_2.d.
 */
public final class GsonFactory implements d_2<Gson> {
  private final ConfigModule module;

  public GsonFactory(ConfigModule module) {
    this.module = module;
  }

  public static GsonFactory create(ConfigModule module) {
    return new GsonFactory(module);
  }

  /**
   * Static form used when the module is already at hand; the module result passes through f_2.e.
   */
  public static Gson provideGson(ConfigModule module) {
    return f_2.e(module.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
