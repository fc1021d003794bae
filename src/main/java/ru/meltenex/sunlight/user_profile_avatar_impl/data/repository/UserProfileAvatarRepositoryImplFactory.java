/*
 * Dagger factory that builds UserProfileAvatarRepositoryImpl from a CyraNexApi and an
 * HttpResultToDataWrapperConverter. get() takes one value from each provider per call and hands
 * them to newInstance, which calls the constructor directly; create only wraps the two providers.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import cyranex.CyraNexApi;

public final class UserProfileAvatarRepositoryImplFactory implements Factory<UserProfileAvatarRepositoryImpl> {
  private final Provider<CyraNexApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public UserProfileAvatarRepositoryImplFactory(Provider<CyraNexApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are bound.
   */
  @Override
  public UserProfileAvatarRepositoryImpl get() {
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static UserProfileAvatarRepositoryImplFactory create(
      Provider<CyraNexApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new UserProfileAvatarRepositoryImplFactory(apiProvider, converterProvider);
  }

  public static UserProfileAvatarRepositoryImpl newInstance(CyraNexApi api,
      HttpResultToDataWrapperConverter converter) {
    return new UserProfileAvatarRepositoryImpl(api, converter);
  }
}
