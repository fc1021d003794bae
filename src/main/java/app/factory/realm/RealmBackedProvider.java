package app.factory.realm;

import dagger.internal.Factory;
import io.realm.F0_2;
import javax.inject.Provider;

/**
 * Each get() asks realmProvider for an F0_2 and wraps it in a new RealmStorage; nothing is cached
 * here.
 */
public final class RealmBackedProvider implements Factory<RealmStorage> {
  private final Provider<F0_2> realmProvider;

  public RealmBackedProvider(Provider<F0_2> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmBackedProvider create(Provider<F0_2> realmProvider) {
    return new RealmBackedProvider(realmProvider);
  }

  public static RealmStorage newInstance(F0_2 realm) {
    return new RealmStorage(realm);
  }
}
