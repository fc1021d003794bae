/*
 * Adapts GeoPermissionViewModelCreator to DorsaToGeoPermissionViewModel.Factory, the type that
 * DorsaToGeoPermissionFragmentInjector writes into the fragment. The step index passes unchanged
 * to the creator, which resolves the dependencies.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToGeoPermissionViewModel.Factory} by delegating to {@link GeoPermissionViewModelCreator}.
 */
public final class GeoPermissionViewModelAssistedFactoryImpl implements DorsaToGeoPermissionViewModel.Factory {
  private final GeoPermissionViewModelCreator creator;

  GeoPermissionViewModelAssistedFactoryImpl(GeoPermissionViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToGeoPermissionViewModel create(int stepIndex) {
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToGeoPermissionViewModel.Factory> create(
      GeoPermissionViewModelCreator creator) {
    // The returned provider gives back this same adapter on every get().
    return InstanceFactory.create(new GeoPermissionViewModelAssistedFactoryImpl(creator));
  }
}
