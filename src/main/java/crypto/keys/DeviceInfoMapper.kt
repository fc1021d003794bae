/*
 * Copies five DeviceInfo values into a new l_2 by position, so the argument order must match the
 * l_2 constructor.
 */
package crypto.keys

import org.gallarel.android.sdk.api.session.crypto.model.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.store.db.model.l_2

class DeviceInfoMapper {

    fun toEntity(deviceInfo: DeviceInfo) = l_2(
        deviceInfo.b(),
        deviceInfo.c(),
        deviceInfo.e(),
        deviceInfo.d(),
        deviceInfo.a(),
    )
}
