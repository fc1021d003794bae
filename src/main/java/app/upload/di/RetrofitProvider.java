/*
 * Supplies the Retrofit binding by combining a Gson and an OkHttpClient in
 * NetworkModule.provideRetrofit. get pulls both from their providers at call time. In
 * UploadWorkerComponent this factory is wrapped in DoubleCheck, so the client and Gson are each
 * requested once and the resulting Retrofit is reused for the life of the component.
 */
package app.upload.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit>
{
  private final Provider<Gson> gsonProvider;
  
  private final Provider<OkHttpClient> httpClientProvider;
  
  public RetrofitProvider(Provider<Gson> paramProvider1, Provider<OkHttpClient> paramProvider2)
  {
    this.gsonProvider=paramProvider1;
    this.httpClientProvider=paramProvider2;
  }
  
  public static RetrofitProvider create(Provider<Gson> paramProvider1, Provider<OkHttpClient> paramProvider2)
  {
    return new RetrofitProvider(paramProvider1, paramProvider2);
  }
  
  public static Retrofit provideRetrofit(Gson paramGson, OkHttpClient paramOkHttpClient)
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(paramGson, paramOkHttpClient));
  }
  
  @Override
  public Retrofit get()
  {
    return provideRetrofit(gsonProvider.get(), httpClientProvider.get());
  }
}
