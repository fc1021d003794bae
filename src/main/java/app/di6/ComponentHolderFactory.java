/*
 * Turns FeatureHolders.componentHolder into a Dagger Factory whose result DaggerAppComponent
 * stores under the RouterProvider key; get() reads the container from its provider and delegates
 * to provide().
 */
package app.di6;

import app.component.container.ComponentProvider;
import app.feature.manager.ScopedFeatureContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComponentHolderFactory implements Factory<ComponentProvider<?>> {
  private final FeatureHolders holders;

  private final Provider<ScopedFeatureContainer> featureContainerProvider;

  public ComponentHolderFactory(
      FeatureHolders holders,
      Provider<ScopedFeatureContainer> featureContainerProvider) {
    this.holders = holders;
    this.featureContainerProvider = featureContainerProvider;
  }

  public static ComponentHolderFactory create(FeatureHolders holders,
      Provider<ScopedFeatureContainer> featureContainerProvider) {
    return new ComponentHolderFactory(holders, featureContainerProvider);
  }

  /**
   * Delegates to componentHolder with the container; a null holder makes checkNotNullFromProvides
   * throw NullPointerException.
   */
  public static ComponentProvider<?> provide(FeatureHolders holders,
      ScopedFeatureContainer featureContainer) {
    return Preconditions.checkNotNullFromProvides(holders.componentHolder(featureContainer));
  }

  /**
   * Keeps no result, so each call repeats both lookups; the DoubleCheck wrapper in
   * DaggerAppComponent makes it one instance.
   */
  @Override
  public ComponentProvider<?> get() {
    return provide(holders, featureContainerProvider.get());
  }
}
