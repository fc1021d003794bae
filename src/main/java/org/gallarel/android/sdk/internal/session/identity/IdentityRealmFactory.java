/*
 * Produces the RealmConfiguration used for identity data by passing a RealmKeyProvider, an
 * IdentityMigration, a directory File and a name String to PushRulesApi.provideRealmConfiguration.
 * get() resolves the four providers in that order on every call, so every call asks for a new
 * configuration unless the binding is scoped. The result is checked for null before it is
 * returned.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;
import java.io.File;
import javax.inject.Provider;
import app.factory.realm.IdentityMigration;
import org.gallarel.android.sdk.internal.database.RealmKeyProvider;

public final class IdentityRealmFactory implements Factory<RealmConfiguration> {
  private final Provider<RealmKeyProvider> realmKeyProvider;

  private final Provider<IdentityMigration> identityMigration;

  /**
   * The File and the realm name are passed third and fourth. The two have different types, so a
   * swap between them would not compile, unlike a swap between two String bindings.
   */
  private final Provider<File> file;

  private final Provider<String> realmName;

  public IdentityRealmFactory(Provider<RealmKeyProvider> realmKeyProvider,
      Provider<IdentityMigration> identityMigration, Provider<File> file,
      Provider<String> realmName) {
    this.realmKeyProvider = realmKeyProvider;
    this.identityMigration = identityMigration;
    this.file = file;
    this.realmName = realmName;
  }

  @Override
  public RealmConfiguration get() {
    return newInstance(realmKeyProvider.get(), identityMigration.get(), file.get(), realmName.get());
  }

  public static IdentityRealmFactory create(Provider<RealmKeyProvider> realmKeyProvider,
      Provider<IdentityMigration> identityMigration, Provider<File> file,
      Provider<String> realmName) {
    return new IdentityRealmFactory(realmKeyProvider, identityMigration, file, realmName);
  }

  public static RealmConfiguration newInstance(RealmKeyProvider realmKeyProvider,
      IdentityMigration identityMigration, File file, String realmName) {
    // checkNotNull turns a null configuration into an immediate NullPointerException here instead
    // of a failure later, when a Realm is opened.
    return Preconditions.checkNotNull(PushRulesApi.provideRealmConfiguration(realmKeyProvider, identityMigration, file, realmName));
  }
}
