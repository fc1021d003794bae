/*
 * Supplies Entity objects: the single shared EntityProvider returned by create() hands out a new
 * Entity on every get(), with no caching.
 */
package app.common.provider;

import dagger.internal.Factory;

public final class EntityProvider implements Factory<Entity> {
  public static EntityProvider create() {
    return SingletonHolder.getInstance();
  }

  public static Entity provideEntity() {
    return new Entity();
  }

  @Override
  public Entity get() {
    return provideEntity();
  }

  /**
   * The holder class defers creating INSTANCE until getInstance() is first called.
   */
  private static final class SingletonHolder {
    private static final EntityProvider INSTANCE = new EntityProvider();

    static EntityProvider getInstance() {
      return INSTANCE;
    }
  }
}
