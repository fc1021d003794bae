/*
 * Supplies CommentVideoReviewRepositoryImpl from five dependencies: the PrivoFenCommentsRestApi,
 * an HttpResultToDataWrapperConverter and three mappers. The constructor and create() store
 * providers only. get() resolves them in constructor order and passes the values through
 * newInstance.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository;

import app.data.mapper.ContentPageMapper;
import app.data.mapper.PaginationParamsEntityToDomainMapper;
import app.data.mapper.UserInfoMapper;
import app.reviews.PrivoFenCommentsRestApi;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class CommentVideoReviewRepositoryImplFactory implements Factory<CommentVideoReviewRepositoryImpl> {
  private final Provider<PrivoFenCommentsRestApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  /**
   * The name says cache, but this provider yields a ContentPageMapper.
   */
  private final Provider<ContentPageMapper> cacheProvider;

  /**
   * The name says local, but this provider yields a UserInfoMapper.
   */
  private final Provider<UserInfoMapper> localProvider;

  /**
   * This provider yields a PaginationParamsEntityToDomainMapper, the last constructor argument.
   */
  private final Provider<PaginationParamsEntityToDomainMapper> mapperProvider;

  public CommentVideoReviewRepositoryImplFactory(Provider<PrivoFenCommentsRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<ContentPageMapper> cacheProvider, Provider<UserInfoMapper> localProvider,
      Provider<PaginationParamsEntityToDomainMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.cacheProvider = cacheProvider;
    this.localProvider = localProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommentVideoReviewRepositoryImpl get() {
    // Resolution order is api, converter, ContentPageMapper, UserInfoMapper, then pagination
    // mapper. All five types differ, so a misplaced argument here fails to compile against
    // newInstance.
    return newInstance(apiProvider.get(), converterProvider.get(), cacheProvider.get(), localProvider.get(), mapperProvider.get());
  }

  public static CommentVideoReviewRepositoryImplFactory create(
      Provider<PrivoFenCommentsRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<ContentPageMapper> cacheProvider, Provider<UserInfoMapper> localProvider,
      Provider<PaginationParamsEntityToDomainMapper> mapperProvider) {
    return new CommentVideoReviewRepositoryImplFactory(apiProvider, converterProvider, cacheProvider, localProvider, mapperProvider);
  }

  public static CommentVideoReviewRepositoryImpl newInstance(PrivoFenCommentsRestApi api,
      HttpResultToDataWrapperConverter converter, ContentPageMapper cache, UserInfoMapper local,
      PaginationParamsEntityToDomainMapper mapper) {
    return new CommentVideoReviewRepositoryImpl(api, converter, cache, local, mapper);
  }
}
