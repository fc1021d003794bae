/*
 * Derives SympathyData from a profile response by parsing its sympathy status and pairing it with
 * the sympathy button label.
 */
package app.profile.mapper

import app.model.selection.SympathyData
import profile.response.ProfileResponse
import ru.meltenex.sunlight.mapper.Mapper

class ButtonStatusMapper(
	private val statusMapper: ProfileSympathyStatusParser
) : Mapper<ProfileResponse, SympathyData?> {

	override fun map(entity: ProfileResponse): SympathyData? {
		// Both the button and the sympathy must be present, and a status the parser rejects also
		// gives null.
		return if (entity.sympathyButton != null && entity.sympathy != null) {
			statusMapper.map(entity.sympathy)?.let {
				SympathyData(it, entity.sympathyButton.label)
			}
		} else null
	}
}
