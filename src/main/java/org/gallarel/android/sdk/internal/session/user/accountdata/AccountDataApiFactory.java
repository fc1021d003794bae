/*
 * Produces the AccountDataApi service for injection: get() resolves the Retrofit provider, and
 * newInstance passes it to AccountDataApiCreator.create and wraps the result in a null check.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AccountDataApiFactory implements Factory<AccountDataApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDataApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountDataApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountDataApiFactory(retrofitProvider);
  }

  public static AccountDataApi newInstance(Retrofit retrofit) {
    // The created API is passed through Preconditions.checkNotNull before it is returned.
    return dagger.internal.Preconditions.checkNotNull(AccountDataApiCreator.create(retrofit));
  }

  @Override
  public AccountDataApi get() {
    // Every call resolves the Retrofit provider again and asks the creator for a service, so
    // nothing is cached here.
    return newInstance(retrofitProvider.get());
  }
}
