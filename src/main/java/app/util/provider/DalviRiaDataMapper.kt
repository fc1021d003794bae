package app.util.provider

import app.deactivation.DeactivationCode
import deactivation.DeactivationCodeResponse
import ru.meltenex.sunlight.mapper.Mapper

class DalviRiaDataMapper : Mapper<DeactivationCodeResponse, DeactivationCode> {

    /**
     * Maps a deactivation code response: title becomes the code and expireSeconds becomes
     * expireTime.
     */
    override fun map(entity: DeactivationCodeResponse): DeactivationCode {
        return DeactivationCode(
            code = entity.title,
            expireTime = entity.expireSeconds
        )
    }
}
