/*
 * Builds ChatListItemMapper instances; the factory is one shared object, but each get makes a new
 * mapper.
 */
package app.chatlist2;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<ChatListItemMapper> {
  public static EmptyFactory create() {
    return SingletonHolder.getInstance();
  }

  public static ChatListItemMapper newInstance() {
    return new ChatListItemMapper();
  }

  @Override
  public ChatListItemMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on first use of getInstance, so INSTANCE is created lazily and
   * only once.
   */
  private static final class SingletonHolder {
    private static final EmptyFactory INSTANCE = new EmptyFactory();

    static EmptyFactory getInstance() {
      return INSTANCE;
    }
  }
}
