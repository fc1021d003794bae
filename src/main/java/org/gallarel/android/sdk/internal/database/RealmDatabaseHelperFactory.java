/*
 * Wraps a Monarchy instance into a new DatabaseInstance for the dependency graph, either through a
 * held provider or through the static newInstance().
 */
package org.gallarel.android.sdk.internal.database;

import javax.inject.Provider;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

public final class RealmDatabaseHelperFactory implements Factory<DatabaseInstance> {
    private final Provider<Monarchy> provider;

    public RealmDatabaseHelperFactory(Provider<Monarchy> provider) {
        this.provider = provider;
    }

    @Override
    public DatabaseInstance get() {
        // Monarchy is fetched on each call; whether it is shared depends on the provider passed
        // in, but the DatabaseInstance is always new.
        return new DatabaseInstance(provider.get());
    }

    public static RealmDatabaseHelperFactory create(Provider<Monarchy> provider) {
       return new RealmDatabaseHelperFactory(provider);
    }

    public static DatabaseInstance newInstance(Monarchy monarchy) {
       return new DatabaseInstance(monarchy);
    }
};
