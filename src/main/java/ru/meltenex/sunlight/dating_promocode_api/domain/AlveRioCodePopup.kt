/*
 * Serializable promo-code popup data; only buttonLabel is required, and every other text, media or
 * view field may be null.
 */
package ru.meltenex.sunlight.dating_promocode_api.domain

import java.io.Serializable
import ru.meltenex.sunlight.network.model.Video
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class AlveRioCodePopup(
	val title: String?,
	val subtitle: String?,
	val promoCode: String?,
	val buttonLabel: String,
	val viewData: ViewData?,
	val imagePreviewUrl: String?,
	val video: Video?,
): Serializable
