/*
 * Supplies an AbTestsProvider by asking DependenciesModule to derive it from
 * AnalyticsDependencies. get() pulls a fresh dependencies value from its Provider on every call
 * and hands it, with the held module, to the static provideAbTestRepository. Callers that already
 * hold the dependencies can call that static method directly, without a factory instance. Nothing
 * is cached in this class, so any reuse of the result depends on how the Provider is scoped.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import ru.meltenex.sunlight.abtest.data.AbTestsProvider;

public final class AbTestRepositoryFactory implements Factory<AbTestsProvider> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public AbTestRepositoryFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AbTestsProvider get() {
    return provideAbTestRepository(module, dependenciesProvider.get());
  }

  public static AbTestRepositoryFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new AbTestRepositoryFactory(module, dependenciesProvider);
  }

  public static AbTestsProvider provideAbTestRepository(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module extracts the provider from the dependencies, and the result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideAbTestRepository(dependencies));
  }
}
