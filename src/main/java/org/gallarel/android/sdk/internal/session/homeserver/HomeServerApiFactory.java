/*
 * Supplies the HomeServerApi built from a Retrofit instance: get() takes the Retrofit from its
 * provider and hands it to newInstance, which delegates creation to VideoUtils.create.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HomeServerApiFactory implements Factory<HomeServerApi> {
  private final Provider<Retrofit> retrofit;

  public HomeServerApiFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public HomeServerApi get() {
    return newInstance(retrofit.get());
  }

  public static HomeServerApiFactory create(Provider<Retrofit> retrofit) {
    return new HomeServerApiFactory(retrofit);
  }

  public static HomeServerApi newInstance(Retrofit retrofit) {
    // checkNotNull throws NullPointerException when VideoUtils.create returns null, so this method
    // never returns null.
    return Preconditions.checkNotNull(VideoUtils.create(retrofit));
  }
}
