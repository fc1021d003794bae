package org.gallarel.android.sdk.internal.session.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies AccountApi by resolving the Retrofit instance from its provider on every get() call.
 */
public final class AccountApiFactory implements Factory<AccountApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AccountApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static AccountApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AccountApiFactory(retrofitProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers get that
   * value, not the raw module output.
   */
  public static AccountApi provideAccountApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountModule.providesAccountApi(retrofit));
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(retrofitProvider.get());
  }
}
