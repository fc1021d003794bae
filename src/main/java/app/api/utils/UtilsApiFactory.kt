/*
 * Builds a UtilsApi whose two methods pass their arguments unchanged to the matching
 * UtilsApiDefaults builders. Each method also passes the current instance as api.
 */
package app.api.utils

import api.json.Parsable
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.utils.dto.UtilsGuessUserSexResponseDto

object UtilsApiFactory {
    /**
     * Each create call returns a new anonymous instance with no fields of its own, so every
     * instance behaves the same.
     */
    fun create(): UtilsApi = object : UtilsApi {
        override fun utilsGuessUserSex(
            firstName: String?,
            lastName: String?,
            fullName: String?
        ): Parsable<UtilsGuessUserSexResponseDto> = UtilsApi.UtilsApiDefaults.guessUserSex(
            api = this,
            firstName = firstName,
            lastName = lastName,
            fullName = fullName
        )

        override fun utilsCheckUserName(
            firstName: String?,
            lastName: String?,
            fullName: String?
        ): Parsable<BaseOkResponseDto> = UtilsApi.UtilsApiDefaults.checkUserName(
            api = this,
            firstName = firstName,
            lastName = lastName,
            fullName = fullName
        )
    }
}
