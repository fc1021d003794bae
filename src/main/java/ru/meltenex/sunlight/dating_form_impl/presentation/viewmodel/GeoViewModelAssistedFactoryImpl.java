package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToGeoViewModel.Factory} by delegating to {@link GeoViewModelCreator}.
 */
public final class GeoViewModelAssistedFactoryImpl implements DorsaToGeoViewModel.Factory {
  /**
   * Keeps only the creator; the step index is supplied per call.
   */
  private final GeoViewModelCreator creator;

  GeoViewModelAssistedFactoryImpl(GeoViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToGeoViewModel create(int stepIndex) {
    // A new geo view model is created each time; nothing is cached.
    return this.creator.create(stepIndex);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToGeoViewModel.Factory> create(GeoViewModelCreator creator) {
    // The provider always returns this single factory instance.
    return InstanceFactory.create(new GeoViewModelAssistedFactoryImpl(creator));
  }
}
