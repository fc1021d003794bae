/*
 * Builds VideoReviewCommentsUiDelegateImpl for dependency injection from a DispatchersProvider,
 * VideoReviewCommentsPageData and a CommentUiMapper. The constructor and create() store the three
 * providers. get() resolves them in that order and hands them to newInstance(), which calls the
 * constructor. Every get() returns a new delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageData;
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CommentUiMapper;

public final class VideoReviewCommentsUiDelegateFactory implements dagger.internal.Factory<VideoReviewCommentsUiDelegateImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Page data arrives through a provider like the other dependencies. Each delegate therefore
   * receives whatever VideoReviewCommentsPageData the binding yields when get() runs.
   */
  private final Provider<VideoReviewCommentsPageData> pageData;

  private final Provider<CommentUiMapper> uiModelMapper;

  public VideoReviewCommentsUiDelegateFactory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<VideoReviewCommentsPageData> pageData,
      Provider<CommentUiMapper> uiModelMapper) {
    this.dispatchersProvider = dispatchersProvider;
    this.pageData = pageData;
    this.uiModelMapper = uiModelMapper;
  }

  public static VideoReviewCommentsUiDelegateFactory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<VideoReviewCommentsPageData> pageData,
      Provider<CommentUiMapper> uiModelMapper) {
    return new VideoReviewCommentsUiDelegateFactory(dispatchersProvider, pageData, uiModelMapper);
  }

  public static VideoReviewCommentsUiDelegateImpl newInstance(
      DispatchersProvider dispatchersProvider, VideoReviewCommentsPageData pageData,
      CommentUiMapper uiModelMapper) {
    return new VideoReviewCommentsUiDelegateImpl(dispatchersProvider, pageData, uiModelMapper);
  }

  @Override
  public VideoReviewCommentsUiDelegateImpl get() {
    // Dispatchers first, then page data, then the mapper, as newInstance() expects.
    return newInstance(dispatchersProvider.get(), pageData.get(), uiModelMapper.get());
  }
}
