/*
 * Holds a Monarchy instance and a RealmSessionProvider, both supplied by constructor injection.
 */
package app.draft

import database.Monarchy
import javax.inject.Inject
import org.gallarel.android.sdk.internal.database.RealmSessionProvider

internal class DraftRepository @Inject constructor(
    private val monarchy: Monarchy,
    private val realmSessionProvider: RealmSessionProvider,
) {
}
