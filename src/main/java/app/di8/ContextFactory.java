/*
 * Supplies an Android Context that DependenciesModule derives from AnalyticsDependencies. Each
 * get() asks its Provider for the dependencies and calls the static provideContext, which returns
 * whatever the module returns or throws NullPointerException when that is null. ApplicationFactory
 * and AnalyticsDatabaseFactory each take a Provider of Context as their input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import app.analytics8.AnalyticsDependencies;

public final class ContextFactory implements Factory<Context> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public ContextFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, dependenciesProvider.get());
  }

  public static ContextFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new ContextFactory(module, dependenciesProvider);
  }

  public static Context provideContext(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideContext(dependencies));
  }
}
