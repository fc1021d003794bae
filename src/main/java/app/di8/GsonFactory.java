/*
 * Supplies the Gson instance that NetworkModule returns, taking no other inputs. get() delegates
 * to the static provideGson on every call. Whether consumers such as the mapper and Retrofit
 * factories share one Gson therefore depends on the module or on scoping around this factory.
 */
package app.di8;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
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
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
