package app.factory.realm;

import dagger.internal.Factory;
import io.realm.RealmConfiguration;
import javax.inject.Provider;

/**
 * Each get() asks realmProvider for an RealmConfiguration and wraps it in a new RealmStorage; nothing is cached
 * here.
 */
public final class RealmBackedProvider implements Factory<RealmStorage> {
  private final Provider<RealmConfiguration> realmProvider;

  public RealmBackedProvider(Provider<RealmConfiguration> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmStorage get() {
    return newInstance(realmProvider.get());
  }

  public static RealmBackedProvider create(Provider<RealmConfiguration> realmProvider) {
    return new RealmBackedProvider(realmProvider);
  }

  public static RealmStorage newInstance(RealmConfiguration realm) {
    return new RealmStorage(realm);
  }
}
