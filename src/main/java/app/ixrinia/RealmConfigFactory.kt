/*
 * Builds a RealmConfiguration for one fixed database file name inside the given directory. The
 * builder itself and a value derived from userMd5 are handed to realmKeysUtils, and a new
 * IxriNiaRealmModule is passed to the builder before it is finished.
 */
package app.ixrinia

import io.realm.RealmConfiguration
import org.gallarel.android.sdk.internal.database.RealmKeysUtils
import org.gallarel.android.sdk.internal.session.ixrinia.db.IxriNiaRealmModule
import org.gallarel.android.sdk.internal.session.t_2
import java.io.File

abstract class RealmConfigFactory {
    companion object {
        /**
         * The name is constant, so every configuration built here points at the same file name
         * within whichever directory is passed.
         */
        private const val REALM_FILENAME = "matrix-sdk-content-scanning.realm"

        /**
         * JvmStatic lets Java callers invoke this as a static method on RealmConfigFactory.
         */
        @JvmStatic
        fun createConfiguration(
            realmKeysUtils: RealmKeysUtils,
            directory: File,
            userMd5: String,
        ): RealmConfiguration {
            // apply passes the builder as this to realmKeysUtils and then returns that same
            // builder, so the call chain continues unbroken.
            return RealmConfiguration.Builder()
                .directory(directory)
                .k(REALM_FILENAME)
                .apply { realmKeysUtils.b(this, t_2.a(userMd5)) }
                .b(true)
                .j(IxriNiaRealmModule())
                .c()
        }
    }
}
