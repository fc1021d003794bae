/*
 * Dagger factory for Gson: each get pulls a GsonFactory from the injected provider, passes it to
 * the module's provideGson method, and rejects a null result with NullPointerException.
 */
package app.network.di;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.json.GsonFactory;

public final class GsonAltProvider implements Factory<Gson> {
  private final NetworkModule moduleProvider;

  private final Provider<GsonFactory> jsonProvider;

  public GsonAltProvider(NetworkModule moduleProvider, Provider<GsonFactory> jsonProvider) {
    this.moduleProvider = moduleProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Gson get() {
    // A GsonFactory is requested on every call; whether it is reused depends on the provider
    // passed in.
    return provideGsonAlt(moduleProvider, jsonProvider.get());
  }

  public static GsonAltProvider create(NetworkModule moduleProvider,
      Provider<GsonFactory> jsonProvider) {
    return new GsonAltProvider(moduleProvider, jsonProvider);
  }

  public static Gson provideGsonAlt(NetworkModule moduleProvider, GsonFactory json) {
    return Preconditions.checkNotNullFromProvides(moduleProvider.provideGson(json));
  }
}
