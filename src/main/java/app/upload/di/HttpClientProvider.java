/*
 * Supplies the OkHttpClient binding from a CookieJar and an Interceptor. get pulls each one from
 * its provider and passes them, in that order, to NetworkModule.provideHttpClient. The factory
 * adds no caching, so each get asks the module for a client built for that call.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

public final class HttpClientProvider implements Factory<OkHttpClient>
{
  private final Provider<Interceptor> interceptorProvider;
  
  /**
   * Supplies the CookieJar, which is the first argument to provideHttpClient.
   */
  private final Provider<CookieJar> okHttpClientProvider;
  
  public HttpClientProvider(Provider<CookieJar> paramProvider1, Provider<Interceptor> paramProvider2)
  {
    this.okHttpClientProvider=paramProvider1;
    this.interceptorProvider=paramProvider2;
  }
  
  public static HttpClientProvider create(Provider<CookieJar> paramProvider1, Provider<Interceptor> paramProvider2)
  {
    return new HttpClientProvider(paramProvider1, paramProvider2);
  }
  
  public static OkHttpClient provideHttpClient(CookieJar paramHttpLoggingInterceptor, Interceptor paramOkHttpClient)
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(paramHttpLoggingInterceptor, paramOkHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    return provideHttpClient(okHttpClientProvider.get(), interceptorProvider.get());
  }
}
