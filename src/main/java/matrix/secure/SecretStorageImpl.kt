package matrix.secure

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils
import org.gallarel.android.sdk.api.securestorage.e_2

/**
 * Реализация хранилища поверх SecretStoringUtils
 */
class SecretStorageImpl(
    private val secretStoringUtils: SecretStoringUtils
) : e_2
