/*
 * Feature that exposes a device info provider and an advertising id repository.
 */
package component

import app.di.registry.BaseFeature
import device.info.DeviceInfoProvider
import ru.meltenex.sunlight.device.AdvertisingIdRepository

interface CoreComponent : BaseFeature {
    val storageApi: DeviceInfoProvider
    val deviceInfoApi: AdvertisingIdRepository
}
