/*
 * Dagger factory whose get() builds a new TextMessageExtractor on every call; the factory itself
 * is one shared instance, created lazily inside a nested holder class.
 */
package app.factory2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<TextMessageExtractor> {
  @Override
  public TextMessageExtractor get() {
    return newInstance();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static TextMessageExtractor newInstance() {
    return new TextMessageExtractor();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    static ServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
