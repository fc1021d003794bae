/*
 * Builds a VideoChatItemMapper from a TimeFormatter, a LastMessageTextFormatter, a RoomIdResolver
 * and a ChatUrlBuilder, each taken from its own provider. get fetches all four in constructor
 * order on every call and returns a new mapper, with no caching. newInstance builds one directly
 * from values that the caller already holds.
 */
package app.chatlist2;

import app.chat.ChatUrlBuilder;
import app.chat.RoomIdResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import messaging.format.TimeFormatter;

public final class InteractorFactory implements Factory<VideoChatItemMapper> {
  private final Provider<TimeFormatter> sourceProvider;

  private final Provider<LastMessageTextFormatter> interactorProvider;

  private final Provider<RoomIdResolver> repositoryProvider;

  private final Provider<ChatUrlBuilder> routerProvider;

  public InteractorFactory(Provider<TimeFormatter> sourceProvider,
      Provider<LastMessageTextFormatter> interactorProvider,
      Provider<RoomIdResolver> repositoryProvider, Provider<ChatUrlBuilder> routerProvider) {
    this.sourceProvider = sourceProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  public static InteractorFactory create(Provider<TimeFormatter> sourceProvider,
      Provider<LastMessageTextFormatter> interactorProvider,
      Provider<RoomIdResolver> repositoryProvider, Provider<ChatUrlBuilder> routerProvider) {
    return new InteractorFactory(sourceProvider, interactorProvider, repositoryProvider, routerProvider);
  }

  /**
   * The argument order must match the VideoChatItemMapper constructor; the four types differ, so a
   * swap does not compile.
   */
  public static VideoChatItemMapper newInstance(TimeFormatter source,
      LastMessageTextFormatter interactor, RoomIdResolver repository, ChatUrlBuilder router) {
    return new VideoChatItemMapper(source, interactor, repository, router);
  }

  @Override
  public VideoChatItemMapper get() {
    return newInstance(sourceProvider.get(), interactorProvider.get(), repositoryProvider.get(), routerProvider.get());
  }
}
