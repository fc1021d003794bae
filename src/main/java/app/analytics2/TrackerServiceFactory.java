/*
 * Produces an AppsFlyerWrapper by passing the AppsFlyerLib and Context from two providers to the
 * module's createWrapper. The static create and provideService methods let callers build the
 * factory or the value directly, while get wires them to the stored providers.
 */
package app.analytics2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerServiceFactory implements Factory<AppsFlyerWrapper> {
  private final AppsFlyerFactory module;

  private final Provider<AppsFlyerLib> appsFlyerProvider;

  private final Provider<Context> contextProvider;

  public TrackerServiceFactory(AppsFlyerFactory module, Provider<AppsFlyerLib> appsFlyerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appsFlyerProvider = appsFlyerProvider;
    this.contextProvider = contextProvider;
  }

  public static TrackerServiceFactory create(AppsFlyerFactory module,
      Provider<AppsFlyerLib> appsFlyerProvider, Provider<Context> contextProvider) {
    return new TrackerServiceFactory(module, appsFlyerProvider, contextProvider);
  }

  public static AppsFlyerWrapper provideService(AppsFlyerFactory instance,
      AppsFlyerLib appsFlyerLib, Context context) {
    // The module result goes through Preconditions, so createWrapper must not return null for
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.createWrapper(appsFlyerLib, context));
  }

  @Override
  public AppsFlyerWrapper get() {
    // The library is fetched before the context on every call, and the result is not cached, so
    // each get calls createWrapper once.
    return provideService(module, appsFlyerProvider.get(), contextProvider.get());
  }
}
