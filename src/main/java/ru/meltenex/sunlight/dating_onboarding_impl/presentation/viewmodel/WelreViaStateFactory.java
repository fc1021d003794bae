/*
 * Dagger factory that builds a WelreViaViewModel.FlowHolder by wrapping a MutableSharedFlow of
 * WelreViaEffect values taken from a provider. create captures the provider, and get builds a new
 * holder on each call.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect;

public final class WelreViaStateFactory implements Factory<WelreViaViewModel.FlowHolder> {
  private final Provider<MutableSharedFlow<WelreViaEffect>> flowProvider;

  public WelreViaStateFactory(Provider<MutableSharedFlow<WelreViaEffect>> flowProvider) {
    this.flowProvider = flowProvider;
  }

  public static WelreViaStateFactory create(Provider<MutableSharedFlow<WelreViaEffect>> flowProvider) {
    return new WelreViaStateFactory(flowProvider);
  }

  /**
   * Builds a holder around a flow the caller already has, with no provider involved.
   */
  public static WelreViaViewModel.FlowHolder newInstance(MutableSharedFlow<WelreViaEffect> flow) {
    return new WelreViaViewModel.FlowHolder(flow);
  }

  @Override
  public WelreViaViewModel.FlowHolder get() {
    // A new holder comes back on every call, but whether those holders share one flow depends only
    // on what flowProvider returns for each get.
    return newInstance(flowProvider.get());
  }
}
