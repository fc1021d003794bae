package app.util.provider

import app.deactivation.DeactivationCode
import deactivation.DeactivationCodeResponse
import ru.meltenex.sunlight.mapper.Mapper

class DalviRiaDataMapper : Mapper<DeactivationCodeResponse, DeactivationCode> {

    /**
     * Maps a deactivation code response: its title and expireSeconds are the code's.
     */
    override fun map(entity: DeactivationCodeResponse): DeactivationCode {
        return DeactivationCode(
            title = entity.title,
            expireSeconds = entity.expireSeconds
        )
    }
}
