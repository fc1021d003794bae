/*
 * Dagger factory that builds a new OnboardingPreferences on each get(), taking the Context from
 * its provider each time.
 */
package app.onboarding;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new OnboardingPreferences over the current Context.
 */
public final class OnboardingPreferencesFactory implements Factory<OnboardingPreferences> {
  private final Provider<Context> contextProvider;

  /**
   * Only the provider is stored, so building the factory fetches no Context.
   */
  public OnboardingPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OnboardingPreferencesFactory create(Provider<Context> contextProvider) {
    return new OnboardingPreferencesFactory(contextProvider);
  }

  @Override
  public OnboardingPreferences get() {
    // Nothing is cached here, so two get() calls return two separate preference objects.
    return new OnboardingPreferences(contextProvider.get());
  }
}
