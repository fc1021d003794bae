/*
 * Supplies the CookieJar binding. get reads a Context from the injected provider and passes it to
 * NetworkModule.provideCookieJar through the static provideCache. Nothing is cached here;
 * UploadWorkerComponent wraps this factory in DoubleCheck, so it runs once per component.
 */
package app.upload.di;

import android.content.Context;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.CookieJar;

public final class CacheProvider implements Factory<CookieJar>
{
  private final Provider<Context> contextProvider;
  
  public CacheProvider(Provider<Context> paramProvider)
  {
    this.contextProvider=paramProvider;
  }
  
  public static CacheProvider create(Provider<Context> paramProvider)
  {
    return new CacheProvider(paramProvider);
  }
  
  public static CookieJar provideCache(Context paramContext)
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCookieJar(paramContext));
  }
  
  @Override
  public CookieJar get()
  {
    return provideCache(contextProvider.get());
  }
}
