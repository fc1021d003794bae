/*
 * Supplies the RemoteConfigProvider by reading a Context and a Gson from two providers and passing
 * both to the config module. Instances keep only the module and the two providers.
 * RemoteConfigComponent wraps this factory in DoubleCheck.provider over a Gson provider that is
 * itself double-checked, so one Gson feeds the one service.
 */
package app.di.remoteconfig;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import firebase.remoteconfig.RemoteConfigProvider;

public final class ConfigServiceFactory implements dagger.internal.Factory<RemoteConfigProvider> {
  private final ConfigModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ConfigServiceFactory(
      ConfigModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ConfigServiceFactory create(ConfigModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ConfigServiceFactory(module, contextProvider, gsonProvider);
  }

  /**
   * The module builds the provider from context and Gson; the result passes through Preconditions.checkNotNullFromProvides.
   */
  public static RemoteConfigProvider provideService(ConfigModule module,
      Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideConfigProvider(context, gson));
  }

  @Override
  public RemoteConfigProvider get() {
    // Context is read before Gson, matching the argument order of provideService, and both are
    // read again on each get.
    return provideService(module, contextProvider.get(), gsonProvider.get());
  }
}
