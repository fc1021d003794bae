package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import javax.inject.Provider;

import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler;

/**
 * Builds the generic DorsaToViewModel used by the chip fragment, from a step index and a
 * handler only.
 */
public final class ChipViewModelCreator {
  private final Provider<DorsaToHandler> handlerProvider;

  public ChipViewModelCreator(Provider<DorsaToHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public DorsaToViewModel create(int stepIndex) {
    // The handler provider is read on each call; no view model is cached.
    return newInstance(stepIndex, handlerProvider.get());
  }

  public static ChipViewModelCreator create(Provider<DorsaToHandler> handlerProvider) {
    return new ChipViewModelCreator(handlerProvider);
  }

  public static DorsaToViewModel newInstance(int stepIndex, DorsaToHandler handler) {
    return new DorsaToViewModel(stepIndex, handler);
  }
}
