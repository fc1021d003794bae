/*
 * Hands out a freshly built IdentityMigration on every get() or newInstance() call, while
 * getInstance() returns one factory object that the nested holder class creates lazily.
 */
package app.factory.realm;

import dagger.internal.Factory;

public final class StatelessProvider implements Factory<IdentityMigration> {
  @Override
  public IdentityMigration get() {
    return newInstance();
  }

  public static StatelessProvider getInstance() {
    return Holder.getInstance();
  }

  public static IdentityMigration newInstance() {
    return new IdentityMigration();
  }

  private static final class Holder {
    private static final StatelessProvider INSTANCE = new StatelessProvider();

    static StatelessProvider getInstance() {
      return INSTANCE;
    }
  }
}
