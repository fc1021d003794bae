/*
 * Returns the SdkExtensions version for the given extension id on API 30 and above, and 0 on older
 * devices.
 */
package telmevan

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object ExtensionVersionProvider {
    fun getExtensionVersion(): Int {
        return if (Build.VERSION.SDK_INT >= 30) {
            ExtensionVersionReader.readExtensionVersion()
        } else 0
    }

    /**
     * The RequiresApi(30) mark means callers must check the SDK level first, as
     * getExtensionVersion does.
     */
    private object ExtensionVersionReader {
        // 1000000 is the ad services extension id
        @RequiresApi(30)
        fun readExtensionVersion() = SdkExtensions.getExtensionVersion(1000000)
    }
}
