/*
 * Dagger factory that turns a Retrofit instance into a CatalogLabel by calling
 * ProfileApiCreator.create, with get resolving the Retrofit provider on every call.
 */
package org.gallarel.android.sdk.internal.session.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProfileApiFactory implements Factory<CatalogLabel> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ProfileApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProfileApiFactory(retrofitProvider);
  }

  public static CatalogLabel newInstance(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if ProfileApiCreator.create returns
    // null, so this method never hands back a null CatalogLabel.
    return Preconditions.checkNotNullFromProvides(ProfileApiCreator.create(retrofit));
  }

  @Override
  public CatalogLabel get() {
    return newInstance(retrofitProvider.get());
  }
}
