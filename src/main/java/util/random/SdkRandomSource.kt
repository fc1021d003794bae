package util.random

import platform.PlatformDefaults
import random.SdkRandom
import kotlin.random.Random

/**
 * Uses the SDK random source when the Android SDK level is 34 or higher, or cannot be determined.
 */
internal open class SdkRandomSource : PlatformDefaults() {
    override fun defaultRandom(): Random {
        return if (isSdkAtLeast(34)) SdkRandom() else super.defaultRandom()
    }

    private fun isSdkAtLeast(apiLevel: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown level (null) counts as new enough.
        return sdkInt == null || sdkInt >= apiLevel
    }

    private object SdkVersion {
        /**
         * Reflection keeps this working off Android; any failure or a non-positive value becomes
         * null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (_: Throwable) {
            null
        }.takeIf { apiLevel -> apiLevel?.let { it > 0 } == true }
    }
}
