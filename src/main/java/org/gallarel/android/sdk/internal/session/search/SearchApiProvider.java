/*
 * Supplies SearchApi to dependency injection by resolving a Retrofit instance on each get() and
 * passing it to SympathyDataMapper.provideSearchApi. Dagger's checkNotNullFromProvides then throws
 * a NullPointerException if that call returns null, so callers never receive a null SearchApi.
 */
package org.gallarel.android.sdk.internal.session.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SearchApiProvider implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideSearchApi(retrofitProvider.get());
  }

  public static SearchApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new SearchApiProvider(retrofitProvider);
  }

  public static SearchApi provideSearchApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SympathyDataMapper.provideSearchApi(retrofit));
  }
}
