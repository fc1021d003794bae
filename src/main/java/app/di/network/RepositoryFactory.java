/*
 * Supplies the onboarding API through WelreViaModule. get() takes a Retrofit from its provider and
 * passes it, with the module, to provideRepository. That method asks the module to build the API
 * and throws if the module returns null. Nothing is cached, so each get() calls the module again.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.OnboardingApi;

public final class RepositoryFactory implements Factory<OnboardingApi> {
  private final WelreViaModule module;

  /**
   * Resolved on every get(), not when the factory is constructed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryFactory(WelreViaModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RepositoryFactory create(WelreViaModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryFactory(module, retrofitProvider);
  }

  public static OnboardingApi provideRepository(WelreViaModule module, Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides, so whatever the check enforces applies to
    // every API handed out.
    return Preconditions.checkNotNull(module.provideOnboardingApi(retrofit));
  }

  @Override
  public OnboardingApi get() {
    return provideRepository(module, retrofitProvider.get());
  }
}
