/*
 * Wraps FeatureHolders.coreDependenciesHolder as a Dagger Factory whose result is stored under
 * CoreDependencies; get() reads the scoped feature container and passes it, with FeatureHolders,
 * to provide().
 */
package app.di6;

import app.component.container.ComponentProvider;
import app.feature.manager.ScopedFeatureContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreDependenciesHolderFactory implements Factory<ComponentProvider<?>> {
  private final FeatureHolders holders;

  private final Provider<ScopedFeatureContainer> featureContainerProvider;

  public CoreDependenciesHolderFactory(
      FeatureHolders holders,
      Provider<ScopedFeatureContainer> featureContainerProvider) {
    this.holders = holders;
    this.featureContainerProvider = featureContainerProvider;
  }

  public static CoreDependenciesHolderFactory create(FeatureHolders holders,
      Provider<ScopedFeatureContainer> featureContainerProvider) {
    return new CoreDependenciesHolderFactory(holders, featureContainerProvider);
  }

  /**
   * Returns coreDependenciesHolder's holder for the container, throwing NullPointerException
   * through checkNotNullFromProvides when that holder is null.
   */
  public static ComponentProvider<?> provide(FeatureHolders holders,
      ScopedFeatureContainer featureContainer) {
    return Preconditions.checkNotNullFromProvides(holders.coreDependenciesHolder(featureContainer));
  }

  /**
   * Uncached: each call resolves the container and calls coreDependenciesHolder again;
   * DaggerAppComponent's DoubleCheck supplies one instance.
   */
  @Override
  public ComponentProvider<?> get() {
    return provide(holders, featureContainerProvider.get());
  }
}
