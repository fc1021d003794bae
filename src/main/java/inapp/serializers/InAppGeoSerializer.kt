/*
 * Declares two-way conversion between a d_2 value and its String form.
 */
package inapp.serializers

import cloud.galvenor.mobile_sdk.inapp.domain.models.d_2

internal interface InAppGeoSerializer {

    fun serializeToGeoString(inAppGeo: d_2): String

    fun deserializeToGeoTargeting(inAppGeo: String): d_2
}
