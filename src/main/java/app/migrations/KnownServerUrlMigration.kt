/*
 * Adds a KnownServerUrlEntity class to the Realm schema. Its one string field, url, is made the
 * primary key and required, so stored urls are non-null and unique.
 */
package app.migrations

import app.realm.migration.SchemaMigrationStep
import io.realm.DynamicRealm

internal class KnownServerUrlMigration(realm: DynamicRealm) : SchemaMigrationStep(realm, 1) {

    override fun migrate(realm: DynamicRealm) {
        realm.schema
                .create("KnownServerUrlEntity")
                .addField("url", String::class.java)
                .addPrimaryKey("url")
                .setRequired("url", true)
    }

}
