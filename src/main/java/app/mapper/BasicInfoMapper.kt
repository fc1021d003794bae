/*
 * Copies a BasicInfoDto into a BasicInfo, renaming id to orderId and url to photoUrl.
 */
package app.mapper

import info.BasicInfo
import infodto.BasicInfoDto

internal class BasicInfoMapper {

    fun toAppModel(generated: BasicInfoDto): BasicInfo = BasicInfo(
        orderId = generated.id,
        title = generated.title,
        photoUrl = generated.url
    )
}
