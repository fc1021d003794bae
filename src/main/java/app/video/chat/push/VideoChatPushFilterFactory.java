/*
 * Supplies VideoChatPushFilter to a Dagger graph: create keeps the interactor provider, and each
 * get asks it for an interactor and builds a new filter around it.
 */
package app.video.chat.push;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractor;
import video.chat.push.VideoChatPushFilter;

public final class VideoChatPushFilterFactory implements Factory<VideoChatPushFilter> {
  private final Provider<VideoChatPushNotificationLimitInteractor> interactorProvider;

  public VideoChatPushFilterFactory(
      Provider<VideoChatPushNotificationLimitInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static VideoChatPushFilterFactory create(
      Provider<VideoChatPushNotificationLimitInteractor> interactorProvider) {
    return new VideoChatPushFilterFactory(interactorProvider);
  }

  @Override
  public VideoChatPushFilter get() {
    // The provider is read here, not in the constructor, so an interactor is fetched only when a
    // filter is requested.
    return new VideoChatPushFilter(interactorProvider.get());
  }
}
