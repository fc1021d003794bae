/*
 * Supplies the UrlOpener binding for the upload graph. get pulls a Retrofit from the injected
 * provider and passes it to NetworkModule.provideUploadVideoApi through the static
 * provideApiService, which callers can also use without a factory instance.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.links.UrlOpener;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<UrlOpener>
{
  private final Provider<Retrofit> retrofitProvider;
  
  public ApiServiceProvider(Provider<Retrofit> paramProvider)
  {
    this.retrofitProvider=paramProvider;
  }
  
  public static ApiServiceProvider create(Provider<Retrofit> paramProvider)
  {
    return new ApiServiceProvider(paramProvider);
  }
  
  public static UrlOpener provideApiService(Retrofit paramRetrofit)
  {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUploadVideoApi(paramRetrofit));
  }
  
  @Override
  public UrlOpener get()
  {
    return provideApiService(retrofitProvider.get());
  }
}
