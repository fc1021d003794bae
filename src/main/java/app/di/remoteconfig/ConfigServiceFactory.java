package app.di.remoteconfig;

import android.content.Context;

import com.google.gson.Gson;

import firebase.remoteconfig.RemoteConfigProvider;
import ne.d_2;
import ne.f_2;

/**
 * Factory for the remote config provider, built from the application context and Gson.
 */
public final class ConfigServiceFactory implements d_2<RemoteConfigProvider> {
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
   * The module builds the provider from context and Gson; the result passes through f_2.e.
   */
  public static RemoteConfigProvider provideService(ConfigModule module,
      Context context, Gson gson) {
    return f_2.e(module.provideConfigProvider(context, gson));
  }

  @Override
  public RemoteConfigProvider get() {
    // Context is resolved before Gson; both providers are queried on every call.
    return provideService(module, contextProvider.get(), gsonProvider.get());
  }
}
