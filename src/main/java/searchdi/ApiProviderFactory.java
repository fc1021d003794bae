/*
 * Supplies the SearchApi by calling FeatureDiModule.provideApi with a Retrofit taken from its
 * provider. Each get() calls the module again, so whether one SearchApi is shared depends on the
 * module or on scoping elsewhere.
 */
package searchdi;

import dagger.internal.Factory;
import feature.di.FeatureDiModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import search.api.SearchApi;

/** The search API from FeatureDiModule, as Dagger's generated module factory would. */
public final class ApiProviderFactory implements Factory<SearchApi> {
  private final FeatureDiModule module;
  private final Provider<Retrofit> retrofitProvider;
  public ApiProviderFactory(FeatureDiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiProviderFactory create(FeatureDiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiProviderFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit build the API without going through a provider.
   */
  public static SearchApi newInstance(FeatureDiModule module, Retrofit retrofit) {
    return module.provideApi(retrofit);
  }

  @Override
  public SearchApi get() {
    // The Retrofit is resolved at each get(), not when the factory is constructed.
    return newInstance(module, retrofitProvider.get());
  }
}
