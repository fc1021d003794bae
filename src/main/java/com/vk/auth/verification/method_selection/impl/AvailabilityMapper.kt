/*
 * Maps a restore option to DISABLED for any nonzero timeoutSeconds, negative values included; only
 * zero gives ENABLED.
 */
package com.vk.auth.verification.method_selection.impl

import auth.verification.selector.RestoreOption

internal fun RestoreOption.RestoreOptionWithInfo.getAvailability(): TypeAvailability {
    return when {
        timeoutSeconds != 0 -> TypeAvailability.DISABLED
        else -> TypeAvailability.ENABLED
    }
}
