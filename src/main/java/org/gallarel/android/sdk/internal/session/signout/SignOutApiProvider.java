/*
 * Supplies SignOutApi to dependency injection: each get() resolves a Retrofit instance and hands
 * it to Analytics.provideSignOutApi. Dagger's checkNotNullFromProvides throws a
 * NullPointerException if that call returns null, so injected SignOutApi values are never null.
 */
package org.gallarel.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SignOutApiProvider implements Factory<SignOutApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SignOutApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutApi get() {
    return provideSignOutApi(retrofitProvider.get());
  }

  public static SignOutApiProvider create(Provider<Retrofit> retrofitProvider) {
    return new SignOutApiProvider(retrofitProvider);
  }

  public static SignOutApi provideSignOutApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(Analytics.provideSignOutApi(retrofit));
  }
}
