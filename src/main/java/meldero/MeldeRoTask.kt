/*
 * Holds a user id, an AccountDataService, a MeldeRoManager, coroutine dispatchers and a crypto
 * coroutine scope as private constructor dependencies, and declares no methods of its own.
 */
package meldero

import dispatchers.CoroutineDispatchers
import accountdata.AccountDataService
import kotlinx.coroutines.CoroutineScope
import org.gallarel.android.sdk.internal.crypto.MeldeRoManager

class MeldeRoTask(
        private val userId: String,
        private val accountDataService: AccountDataService,
        private val meldeRoManager: MeldeRoManager,
        private val coroutineDispatchers: CoroutineDispatchers,
        private val cryptoCoroutineScope: CoroutineScope
) {
    companion object
}
