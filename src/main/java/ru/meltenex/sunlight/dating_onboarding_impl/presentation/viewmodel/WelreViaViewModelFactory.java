/*
 * Dagger factory for WelreViaViewModel that keeps one provider for each constructor argument. The
 * arguments are the effect-flow holder, a DefaultsHolder, Analytics and a set of strings called
 * feature flags. get pulls one value from each provider at call time and passes them to
 * newInstance. So no dependency is resolved until a view model is actually requested.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel;

import dagger.internal.Factory;
import java.util.Set;

import app.router.DefaultsHolder;

import javax.inject.Provider;
import ru.meltenex.analytic.Analytics;

public final class WelreViaViewModelFactory implements Factory<WelreViaViewModel> {
  private final Provider<WelreViaViewModel.FlowHolder> stateProvider;

  /**
   * Despite the field name, this provider supplies a DefaultsHolder, which goes in as the second
   * constructor argument.
   */
  private final Provider<DefaultsHolder> resourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the Set of strings passed to the view model as its featureFlags argument.
   */
  private final Provider<Set<String>> featureFlagsProvider;

  public WelreViaViewModelFactory(Provider<WelreViaViewModel.FlowHolder> stateProvider,
      Provider<DefaultsHolder> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<Set<String>> featureFlagsProvider) {
    this.stateProvider = stateProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static WelreViaViewModelFactory create(Provider<WelreViaViewModel.FlowHolder> stateProvider,
      Provider<DefaultsHolder> resourcesProvider, Provider<Analytics> analyticsProvider,
      Provider<Set<String>> featureFlagsProvider) {
    return new WelreViaViewModelFactory(stateProvider, resourcesProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * Argument order here must match the WelreViaViewModel constructor. Swapping arguments of
   * different types breaks compilation, so only a change of the constructor signature needs an
   * edit here.
   */
  public static WelreViaViewModel newInstance(WelreViaViewModel.FlowHolder state, DefaultsHolder resources,
      Analytics analytics, Set<String> featureFlags) {
    return new WelreViaViewModel(state, resources, analytics, featureFlags);
  }

  @Override
  public WelreViaViewModel get() {
    // Each get creates a fresh view model. Its four providers are called in order: state,
    // resources, analytics, then feature flags.
    return newInstance(stateProvider.get(), resourcesProvider.get(), analyticsProvider.get(), featureFlagsProvider.get());
  }
}
