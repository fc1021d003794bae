/*
 * Copies url and type from a UrlResponseDto into a UrlPayload unchanged.
 */
package app.mapper

import promo.UrlPayload
import linksdto.UrlResponseDto

internal class SimpleResponseMapper {

    fun mapResponse(response: UrlResponseDto): UrlPayload = UrlPayload(
        url = response.url,
        type = response.type,
    )
}
