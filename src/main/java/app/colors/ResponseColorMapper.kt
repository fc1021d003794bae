/*
 * Maps a nullable status response onto the model, turning its optional hex color string into a
 * color int.
 */
package app.colors

import android.graphics.Color
import renrerel.model.RenreRelUserStatus
import app.quavonor.RenreRelUserStatusResponse

class ResponseColorMapper {
    fun mapResponse(response: RenreRelUserStatusResponse?): RenreRelUserStatus? {
        // A null response gives null, and a malformed hex string makes Color.parseColor throw.
        return response?.let { userStatus ->
            RenreRelUserStatus(
                userStatus.customerId,
                userStatus.status,
                userStatus.statusColorHexCode?.let { Color.parseColor(it) },
            )
        }
    }
}
