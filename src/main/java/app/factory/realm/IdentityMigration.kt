/*
 * Migrates the Identity Realm schema to version 1, applying the user-consent migration to older
 * databases.
 */
package app.factory.realm

import app.migration.AddUserConsentMigration
import app.realm.migration.LoggingRealmMigration
import io.realm.DynamicRealm

internal class IdentityMigration : LoggingRealmMigration("Identity", 1L) {

    override fun migrate(realm: DynamicRealm, oldVersion: Long) {
        when {
            oldVersion < 1L -> AddUserConsentMigration(realm).runMigration()
        }

    }

    /**
     * Any two instances compare equal, which matches the constant hash code below.
     */
    override fun equals(other: Any?): Boolean = other is IdentityMigration

    override fun hashCode(): Int = 3000
}
