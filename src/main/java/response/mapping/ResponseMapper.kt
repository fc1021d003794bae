/*
 * Maps a dating switch response to a SympathyDatingModel. It returns null when the response has no
 * dating block and turns a null title into an empty string.
 */
package response.mapping

import app.sympathy2.SympathyDatingSwitchResponse
import app.sympathy3.SympathyDatingModel
import ru.meltenex.sunlight.mapper.Mapper

class ResponseMapper : Mapper<SympathyDatingSwitchResponse, SympathyDatingModel?> {
    override fun map(entity: SympathyDatingSwitchResponse): SympathyDatingModel? {
        val sympathy = entity.dating
        return sympathy?.run {
            SympathyDatingModel(
                title = title ?: "",
                isEnabled = sympathy.isEnabled,
                description = description,
                formButton = formButton,
            )
        }
    }
}
