/*
 * Builds DorsaToPersonalInfoViewModel from a step index, a handler and a StepMapper. The assisted
 * factory forwards create(stepIndex) here, and newInstance calls the three-argument constructor.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.factory.analytics.StepMapper;

import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

public final class PersonalInfoViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  private final Provider<StepMapper> mapperProvider;

  public PersonalInfoViewModelCreator(Provider<DorsaToHandler> handlerProvider,
      Provider<StepMapper> mapperProvider) {
    this.handlerProvider = handlerProvider;
    this.mapperProvider = mapperProvider;
  }

  public DorsaToPersonalInfoViewModel create(int stepIndex) {
    // For example, create(6) yields new DorsaToPersonalInfoViewModel(6, handler, mapper), with
    // both providers queried again on that call.
    return newInstance(stepIndex, handlerProvider.get(), mapperProvider.get());
  }

  public static PersonalInfoViewModelCreator create(Provider<DorsaToHandler> handlerProvider,
      Provider<StepMapper> mapperProvider) {
    return new PersonalInfoViewModelCreator(handlerProvider, mapperProvider);
  }

  public static DorsaToPersonalInfoViewModel newInstance(int stepIndex, DorsaToHandler handler,
      StepMapper mapper) {
    return new DorsaToPersonalInfoViewModel(stepIndex, handler, mapper);
  }
}
