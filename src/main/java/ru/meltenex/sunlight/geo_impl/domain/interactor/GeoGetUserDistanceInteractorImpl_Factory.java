/*
 * Builds GeoGetUserDistanceInteractorImpl instances for Dagger from a distance repository, a
 * LocationTracker and an EntityToModelMapper. get() reads the three providers in constructor order
 * and forwards their values through newInstance. The factory stores only the providers, so each
 * get() produces a separate interactor.
 */
package ru.meltenex.sunlight.geo_impl.domain.interactor;

import javax.inject.Provider;

import app.providers.EntityToModelMapper;

import customer.data.LocationTracker;

import dagger.internal.Factory;

import ru.meltenex.sunlight.geo_impl.data.repository.GeoGetUserDistanceRepository;

public final class GeoGetUserDistanceInteractorImpl_Factory implements Factory<GeoGetUserDistanceInteractorImpl> {
  /**
   * The repository is taken through its interface type, so whichever implementation is bound to it
   * gets injected.
   */
  private final Provider<GeoGetUserDistanceRepository> repositoryProvider;

  private final Provider<LocationTracker> distanceProvider;

  private final Provider<EntityToModelMapper> useCaseProvider;

  public GeoGetUserDistanceInteractorImpl_Factory(
      Provider<GeoGetUserDistanceRepository> repositoryProvider,
      Provider<LocationTracker> distanceProvider,
      Provider<EntityToModelMapper> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.distanceProvider = distanceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GeoGetUserDistanceInteractorImpl get() {
    // Provider values are resolved at call time, so each new interactor sees whatever those
    // providers return then.
    return newInstance(repositoryProvider.get(), distanceProvider.get(), useCaseProvider.get());
  }

  public static GeoGetUserDistanceInteractorImpl_Factory create(
      Provider<GeoGetUserDistanceRepository> repositoryProvider,
      Provider<LocationTracker> distanceProvider,
      Provider<EntityToModelMapper> useCaseProvider) {
    return new GeoGetUserDistanceInteractorImpl_Factory(repositoryProvider, distanceProvider, useCaseProvider);
  }

  /**
   * Argument positions must match the constructor: repository, tracker, mapper.
   */
  public static GeoGetUserDistanceInteractorImpl newInstance(GeoGetUserDistanceRepository repository,
      LocationTracker distance, EntityToModelMapper useCase) {
    return new GeoGetUserDistanceInteractorImpl(repository, distance, useCase);
  }
}
