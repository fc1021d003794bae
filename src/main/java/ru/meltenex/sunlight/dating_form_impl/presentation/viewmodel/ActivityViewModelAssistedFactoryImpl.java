/*
 * Adapts ActivityViewModelCreator to the DorsaToStepsViewModel.Factory interface, which
 * DorsaToActivityInjector stores on the activity. The two runtime arguments pass through
 * unchanged, while the creator supplies the injected dependencies.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import app.dorsato.DorsaToSteps;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements {@link DorsaToStepsViewModel.Factory} by delegating to {@link ActivityViewModelCreator}.
 */
public final class ActivityViewModelAssistedFactoryImpl implements DorsaToStepsViewModel.Factory {
  private final ActivityViewModelCreator creator;

  ActivityViewModelAssistedFactoryImpl(ActivityViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public DorsaToStepsViewModel create(DorsaToSteps formSteps,
      boolean localBackAllowedForFirstStep) {
    return this.creator.create(formSteps, localBackAllowedForFirstStep);
  }

  /**
   * Wraps a new factory instance in a provider.
   */
  public static Provider<DorsaToStepsViewModel.Factory> create(ActivityViewModelCreator creator) {
    // InstanceFactory returns this one adapter from every get(), so all callers share the same
    // factory object and the same creator.
    return InstanceFactory.create(new ActivityViewModelAssistedFactoryImpl(creator));
  }
}
