/*
 * Dagger factory that produces Gson by passing a freshly requested GsonFactory to the module's
 * provideDefaultGson method on each get.
 */
package app.network.di;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.json.GsonFactory;

public final class GsonWithConfigProvider implements Factory<Gson> {
  private final NetworkModule moduleProvider;

  /**
   * Queried once per get call and not cached here.
   */
  private final Provider<GsonFactory> jsonProvider;

  public GsonWithConfigProvider(NetworkModule moduleProvider, Provider<GsonFactory> jsonProvider) {
    this.moduleProvider = moduleProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Gson get() {
    return provideGson(moduleProvider, jsonProvider.get());
  }

  public static GsonWithConfigProvider create(NetworkModule moduleProvider,
      Provider<GsonFactory> jsonProvider) {
    return new GsonWithConfigProvider(moduleProvider, jsonProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so this method never hands back a null
   * Gson.
   */
  public static Gson provideGson(NetworkModule moduleProvider, GsonFactory json) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideDefaultGson(json));
  }
}
