/*
 * Cancels a silent-auth result only when it is a SilentAuthCancelled and ignores any other result.
 */
package com.vk.auth.ui.fastlogin

import com.vk.silentauth.client.SilentAuthCancelled
import com.vk.silentauth.client.SilentAuthResult

internal object SilentAuthCancelHandler : Function1<SilentAuthResult, Unit> {
    override fun invoke(result: SilentAuthResult) {
        (result as? SilentAuthCancelled)?.cancel()
    }
}
