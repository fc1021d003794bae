/*
 * Supplies new ContentRepository objects, which need no dependencies, through one shared factory
 * instance.
 */
package org.gallarel.android.sdk.internal.session.content;

public final class DefaultContentFactory implements dagger.internal.Factory<ContentRepository> {
  @Override
  public ContentRepository get() {
    return provideInstance();
  }

  public static DefaultContentFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ContentRepository provideInstance() {
    return new ContentRepository();
  }

  /**
   * The JVM initializes this holder class once, on the first use of INSTANCE in create(). The
   * stateless factory is therefore built lazily and shared by every caller.
   */
  private static final class SingletonHolder {
    private static final DefaultContentFactory INSTANCE = new DefaultContentFactory();
  }
}
