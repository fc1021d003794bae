package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel;

import kotlinx.coroutines.flow.i_2;

import option.Option;

import di.Factory;

import inject.Provider;

/**
 * Wraps the flow from the provider in a fresh FlowHolder on every get().
 */
public final class WelreViaStateFactory implements Factory<WelreViaViewModel.FlowHolder> {
  private final Provider<i_2<Option>> flowProvider;

  public WelreViaStateFactory(Provider<i_2<Option>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static WelreViaStateFactory create(Provider<i_2<Option>> flowProvider) {
    return new WelreViaStateFactory(flowProvider);
  }

  /**
   * Builds the holder directly from an already obtained flow.
   */
  public static WelreViaViewModel.FlowHolder newInstance(i_2<Option> flow) {
    return new WelreViaViewModel.FlowHolder(flow);
  }

  @Override
  public WelreViaViewModel.FlowHolder get() {
    // Whether holders share one flow depends only on what the flow provider returns.
    return newInstance(flowProvider.get());
  }
}
