package app.di8;

import javax.inject.Provider;
import app.analytics8.AnalyticsDependencies;
import ne.d_2;
import ne.f_2;
import ru.meltenex.sunlight.abtest.data.AbTestsProvider;

/**
 * Supplies the AbTestsProvider by pulling it out of the externally supplied AnalyticsDependencies.
 */
public final class AbTestRepositoryFactory implements d_2<AbTestsProvider> {
  private final DependenciesModule module;

  private final Provider<AnalyticsDependencies> dependenciesProvider;

  public AbTestRepositoryFactory(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public AbTestsProvider get() {
    // The dependencies object is read from its provider on every call.
    return provideAbTestRepository(module, dependenciesProvider.get());
  }

  public static AbTestRepositoryFactory create(DependenciesModule module,
      Provider<AnalyticsDependencies> dependenciesProvider) {
    return new AbTestRepositoryFactory(module, dependenciesProvider);
  }

  public static AbTestsProvider provideAbTestRepository(DependenciesModule module,
      AnalyticsDependencies dependencies) {
    // The module extracts the provider from the dependencies, and the result passes through f_2.e.
    return f_2.e(module.provideAbTestRepository(dependencies));
  }
}
