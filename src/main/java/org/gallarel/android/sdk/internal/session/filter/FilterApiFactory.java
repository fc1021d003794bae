/*
 * Exposes the FilterRepository returned by FilterService.create for a Retrofit instance, resolving
 * the Retrofit on each get().
 */
package org.gallarel.android.sdk.internal.session.filter;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterApiFactory implements dagger.internal.Factory<FilterRepository> {
  private final Provider<Retrofit> retrofit;

  public FilterApiFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  public static FilterApiFactory create(Provider<Retrofit> retrofit) {
    return new FilterApiFactory(retrofit);
  }

  public static FilterRepository provideInstance(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if FilterService.create returns null,
    // instead of passing null on to consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FilterService.create(retrofit));
  }

  @Override
  public FilterRepository get() {
    return provideInstance(retrofit.get());
  }
}
