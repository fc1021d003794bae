/*
 * Obtains a UserApi by resolving the Retrofit provider in get() and passing that Retrofit to
 * UserApiCreator.create inside newInstance.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(retrofitProvider);
  }

  /**
   * The result of UserApiCreator.create is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static UserApi newInstance(Retrofit retrofit) {
    // A null result from UserApiCreator.create makes checkNotNull throw NullPointerException
    // instead of returning null to the injector.
    return Preconditions.checkNotNull(UserApiCreator.create(retrofit));
  }

  @Override
  public UserApi get() {
    return newInstance(retrofitProvider.get());
  }
}
