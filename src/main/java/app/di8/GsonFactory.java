package app.di8;

import com.google.gson.Gson;

import ne.d_2;
import ne.f_2;

/**
 * Supplies the Gson instance; it needs nothing but the module.
 */
public final class GsonFactory implements d_2<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(NetworkModule module) {
    // The module's result goes through f_2.e before it is returned.
    return f_2.e(module.provideGson());
  }
}
