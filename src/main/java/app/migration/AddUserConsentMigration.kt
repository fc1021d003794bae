/*
 * Schema step from version 1 that logs, then runs a null-safe chain on the dynamic realm for
 * IdentityDataEntity with a Boolean userConsent field.
 */
package app.migration

import app.logging.Logger2
import app.realm.migration.SchemaMigrationStep
import io.realm.DynamicRealm

internal class AddUserConsentMigration(realm: DynamicRealm) :
    SchemaMigrationStep(
        realm = realm,
        oldVersion = 1,
    ) {

    override fun migrate(realm: DynamicRealm) {
        Logger2.log("Add field userConsent (Boolean) and set the value to false")

        // If f returns null, the safe call skips the rest of the chain and the step does nothing
        // more.
        realm.E()
            .f("IdentityDataEntity")
            ?.a("userConsent", Boolean::class.java)

    }
}
