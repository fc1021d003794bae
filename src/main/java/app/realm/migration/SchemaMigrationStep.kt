/*
 * Runs one migration step against a DynamicRealm, logging before it and logging its duration in
 * milliseconds after the subclass's migrate, and gives subclasses chainable RealmObjectSchema
 * helpers that change a field only when a guard call allows it.
 */
package app.realm.migration

import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import logging.Logger

abstract class SchemaMigrationStep(
    private val realm: DynamicRealm,
    private val targetSchemaVersion: Int,
) {

    /**
     * This is the entry point; calling migrate directly skips both log lines.
     */
    fun runMigration() {
        val logger = Logger
        logger.log("Migrate ${realm.D().m()} to $targetSchemaVersion")
        val start = System.currentTimeMillis()
        migrate(realm)
        val end = System.currentTimeMillis()
        logger.log("Migrate ${realm.D().m()} to $targetSchemaVersion took ${end - start} ms.")
    }

    abstract fun migrate(realm: DynamicRealm)

    /**
     * Each helper returns the same schema, so calls can be chained.
     */
    protected fun RealmObjectSchema.addFieldIfAbsent(
        fieldName: String,
        fieldType: Class<*>,
    ): RealmObjectSchema {
        if (!o(fieldName)) {
            a(fieldName, fieldType)
        }
        return this
    }

    protected fun RealmObjectSchema.setRequiredIfChanged(
        fieldName: String,
        isRequired: Boolean,
    ): RealmObjectSchema {
        // w is called only when the wanted flag differs from what r returns for the field, so a
        // field already in that state is left alone.
        if (isRequired != r(fieldName)) {
            w(fieldName, isRequired)
        }
        return this
    }

    protected fun RealmObjectSchema.removeFieldIfPresent(fieldName: String): RealmObjectSchema {
        if (o(fieldName)) {
            s(fieldName)
        }
        return this
    }
}
