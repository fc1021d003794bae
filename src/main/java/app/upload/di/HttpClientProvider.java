package app.upload.di;

import inject.Provider;
import wiring.Factory;
import wiring.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.m_2;
import okhttp3.t_2;

/**
 * Combines the two given values into an OkHttpClient through NetworkModule.provideHttpClient. It
 * does no caching of its own.
 */
public final class HttpClientProvider implements Factory<OkHttpClient>
{
  private final Provider<t_2> interceptorProvider;
  
  private final Provider<m_2> okHttpClientProvider;
  
  public HttpClientProvider(Provider<m_2> paramProvider1, Provider<t_2> paramProvider2)
  {
    this.okHttpClientProvider=paramProvider1;
    this.interceptorProvider=paramProvider2;
  }
  
  public static HttpClientProvider create(Provider<m_2> paramProvider1, Provider<t_2> paramProvider2)
  {
    return new HttpClientProvider(paramProvider1, paramProvider2);
  }
  
  /**
   * The arguments are passed to the module in the same order they are received.
   */
  public static OkHttpClient provideHttpClient(m_2 paramHttpLoggingInterceptor, t_2 paramOkHttpClient)
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient(paramHttpLoggingInterceptor, paramOkHttpClient));
  }
  
  @Override
  public OkHttpClient get()
  {
    // Both inputs are fetched fresh on each call, so scoping of the inputs depends on how their
    // providers were wrapped.
    return provideHttpClient(okHttpClientProvider.get(), interceptorProvider.get());
  }
}
