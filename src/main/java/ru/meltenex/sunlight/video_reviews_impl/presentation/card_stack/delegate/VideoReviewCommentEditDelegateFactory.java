/*
 * Supplies VideoReviewCommentEditDelegateImpl instances for dependency injection, built from an
 * EditCommentInteractor, ProfilePreferences and a DispatchersProvider. Providers for the three are
 * stored at construction. get() resolves them in that order and calls newInstance(), which runs
 * the constructor. Each get() produces a separate delegate.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate;

import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.interactor.comments.EditCommentInteractor;

public final class VideoReviewCommentEditDelegateFactory implements dagger.internal.Factory<VideoReviewCommentEditDelegateImpl> {
  /**
   * The interactor provider is resolved only in get() and never in the constructor, so building
   * this factory does not build the interactor.
   */
  private final Provider<EditCommentInteractor> editCommentInteractor;

  private final Provider<ProfilePreferences> profilePreferences;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideoReviewCommentEditDelegateFactory(
      Provider<EditCommentInteractor> editCommentInteractor,
      Provider<ProfilePreferences> profilePreferences,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.editCommentInteractor = editCommentInteractor;
    this.profilePreferences = profilePreferences;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static VideoReviewCommentEditDelegateFactory create(
      Provider<EditCommentInteractor> editCommentInteractor,
      Provider<ProfilePreferences> profilePreferences,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoReviewCommentEditDelegateFactory(editCommentInteractor, profilePreferences, dispatchersProvider);
  }

  public static VideoReviewCommentEditDelegateImpl newInstance(
      EditCommentInteractor editCommentInteractor, ProfilePreferences profilePreferences,
      DispatchersProvider dispatchersProvider) {
    return new VideoReviewCommentEditDelegateImpl(editCommentInteractor, profilePreferences, dispatchersProvider);
  }

  @Override
  public VideoReviewCommentEditDelegateImpl get() {
    // Each call builds a new delegate. The interactor, preferences and dispatchers it receives are
    // whatever their providers return at that moment.
    return newInstance(editCommentInteractor.get(), profilePreferences.get(), dispatchersProvider.get());
  }
}
