package app.di8;

import javax.inject.Provider;
import android.content.Context;
import app.analytics8.AnalyticsDependencies;
import ne.d_2;
import ne.f_2;

/**
 * Supplies the Context taken from AnalyticsDependencies; the application and database factories
 * use it.
 */
public final class ContextFactory implements d_2<Context> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public ContextFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Context get() {
    // The dependencies object is fetched from its provider on each call.
    return provideContext(module, dependenciesProvider.get());
  }

  public static ContextFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new ContextFactory(module, dependenciesProvider);
  }

  public static Context provideContext(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module's result passes through f_2.e before it is returned.
    return f_2.e(module.provideContext(dependencies));
  }
}
