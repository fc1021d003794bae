/*
 * Builds the data for the verification finished screen from the send response, copying photo URL,
 * title and description as they are.
 */
package app.mapper.view

import app.data.entity.VerificationSendResponse
import app.slides.VerificationFinishedData
import ru.meltenex.sunlight.mapper.Mapper

class ItemEntityMapper : Mapper<VerificationSendResponse, VerificationFinishedData> {

    override fun map(entity: VerificationSendResponse): VerificationFinishedData {
        return VerificationFinishedData(
            photoUrl = entity.photo.url,
            title = entity.title,
            description = entity.description,
            closeButtonLabel = entity.button.viewTitle.orEmpty(),
        )
    }

}
