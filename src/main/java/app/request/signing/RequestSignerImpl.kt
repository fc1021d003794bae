/*
 * Signs requests by hashing the device model, device id, local time and a value from app settings,
 * joined with semicolons.
 */
package app.request.signing

import appinfo.Settings2
import device.info.DeviceInfoProvider
import ru.meltenex.sunlight.extensions.hash

internal class RequestSignerImpl(
    private val appInfoProvider: Settings2,
    private val deviceInfoProvider: DeviceInfoProvider
) : RequestSigner {
    private fun buildSignature(
        localTime: String,
        appCampaign: String
    ): String {
        val deviceModel = deviceInfoProvider.getDeviceModel()
        val deviceId = appInfoProvider.deviceId

        // Only the model and id are lowercased; for example "Pixel", "AB", "12:00" and "v1" become
        // "pixel;ab;12:00;v1" before hashing.
        return (deviceModel.lowercase() + ';' + deviceId.lowercase() +
                ';' + localTime + ';' + appCampaign).hash()
    }

    override fun signWithCampaign(localTime: String): String {
        return buildSignature(localTime, appInfoProvider.version)
    }

    /**
     * Uses the same layout, but the last part is the settings secret instead of the version.
     */
    override fun signWithSecondCampaign(localTime: String): String {
        return buildSignature(localTime, appInfoProvider.secret)
    }
}
