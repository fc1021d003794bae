package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import option.Option;

import di.Factory;

import inject.Provider;

/**
 * Wraps the flow from the provider in a fresh FlowHolder on every get().
 */
public final class WelreViaStateFactory implements Factory<WelreViaViewModel.FlowHolder> {
  private final Provider<MutableSharedFlow<Option>> flowProvider;

  public WelreViaStateFactory(Provider<MutableSharedFlow<Option>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static WelreViaStateFactory create(Provider<MutableSharedFlow<Option>> flowProvider) {
    return new WelreViaStateFactory(flowProvider);
  }

  /**
   * Builds the holder directly from an already obtained flow.
   */
  public static WelreViaViewModel.FlowHolder newInstance(MutableSharedFlow<Option> flow) {
    return new WelreViaViewModel.FlowHolder(flow);
  }

  @Override
  public WelreViaViewModel.FlowHolder get() {
    // Whether holders share one flow depends only on what the flow provider returns.
    return newInstance(flowProvider.get());
  }
}
