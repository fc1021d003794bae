package app.analytics2;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts the module's getAppsFlyerLib method to a Factory so the library instance can be injected
 * into other bindings.
 */
public final class AppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AppsFlyerFactory module;

  public AppsFlyerLibFactory(AppsFlyerFactory module) {
    this.module = module;
  }

  public static AppsFlyerLibFactory create(AppsFlyerFactory module) {
    return new AppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyer(AppsFlyerFactory instance) {
    // Preconditions guards the module result, so a null from getAppsFlyerLib is not passed on
    // silently as a binding value.
    return Preconditions.checkNotNullFromProvides(instance.getAppsFlyerLib());
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyer(module);
  }
}
