/*
 * Implements the Mapper contract to turn a sympathy activation popup response into its
 * presentation model, built only from the response's own fields, so one call fully defines the
 * model.
 */
package mapping

import app.sympathy2.SympathyActivationPopupResponse
import ru.meltenex.sunlight.mapper.Mapper
import sympathy.model.SympathyActivationPopupModel

class EntityMapper : Mapper<SympathyActivationPopupResponse, SympathyActivationPopupModel> {
    /**
     * Copies the fields one for one, with no defaults or filtering applied.
     */
    override fun map(entity: SympathyActivationPopupResponse): SympathyActivationPopupModel {
        // The response's avatars field feeds the model's avatarsList, and the names differ, so a
        // rename on either side must be made here too.
        return SympathyActivationPopupModel(
            title = entity.title,
            text = entity.text,
            subtext = entity.subtext,
            showDatingProfileForm = entity.showDatingProfileForm,
            confirmButton = entity.confirmButton,
            skipButton = entity.skipButton,
            avatarsList = entity.avatars
        )
    }
}
