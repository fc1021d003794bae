/*
 * Supplies OnboardingImagePreLoaderImpl instances to dependency injection. The constructor only
 * stores the Context and DispatchersProvider providers. Each get() reads one value from each
 * provider and passes both to newInstance, which calls the preloader constructor, so every get()
 * yields a new preloader. newInstance can also be called on its own when both dependencies are
 * already in hand, and create is a static alternative to the constructor.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader;

import android.content.Context;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class OnboardingImagePreLoaderImplFactory implements Factory<OnboardingImagePreLoaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatchersProvider> loaderProvider;

  public OnboardingImagePreLoaderImplFactory(Provider<Context> contextProvider,
      Provider<DispatchersProvider> loaderProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
  }

  public static OnboardingImagePreLoaderImplFactory create(
      Provider<Context> contextProvider, Provider<DispatchersProvider> loaderProvider) {
    return new OnboardingImagePreLoaderImplFactory(contextProvider, loaderProvider);
  }

  public static OnboardingImagePreLoaderImpl newInstance(Context context,
      DispatchersProvider loader) {
    return new OnboardingImagePreLoaderImpl(context, loader);
  }

  @Override
  public OnboardingImagePreLoaderImpl get() {
    return newInstance(contextProvider.get(), loaderProvider.get());
  }
}
