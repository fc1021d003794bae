/*
 * Converts account and auth DTOs into app models: sympathy data, password check results and user
 * settings. The password methods pass each DTO enum's value to the target type's a(). mapSettings
 * also reads optional ids from a loosely typed token payload.
 */
package app.mapper

import accounts.SympathyData
import accounts.SympathyItem
import accounts.UserSettings
import app.account.dto.AccountUserSettingsDto
import app.account.dto.SympathyDataDto
import com.vk.api.generated.account.dto.AccountCheckPasswordResponseDto
import com.vk.api.generated.auth.dto.AuthInitPasswordCheckResponseDto
import com.vk.dto.common.id.toUserId as c
import com.vk.superapp.api.dto.account.AccountCheckPasswordResponse
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse

internal class ResponseMapper {

    fun mapItems(response: SympathyDataDto): SympathyData = SympathyData(
        id = response.id,
        items = response.items.map { item ->
            SympathyItem(item.id, item.title, item.text)
        }
    )

    fun mapPasswordCheck(response: AccountCheckPasswordResponseDto): AccountCheckPasswordResponse =
        AccountCheckPasswordResponse(
            AccountCheckPasswordResponse.SecurityLevel.a(response.a().value),
            response.b(),
        )

    fun mapInitPasswordCheck(response: AuthInitPasswordCheckResponseDto): InitPasswordCheckResponse =
        InitPasswordCheckResponse(
            InitPasswordCheckResponse.AccessFactor.a(response.a().value),
            response.b()?.let {
                // The second factor is optional: a null b() gives a null AccessFactor2.
                InitPasswordCheckResponse.AccessFactor2.a(it.value)
            },
        )

    fun mapSettings(settings: AccountUserSettingsDto): UserSettings {
        // A payload that is not a Map leaves ids null instead of failing.
        val payload = settings.tokenPayload as? Map<*, *>
        val payloadIds = payload?.let {
            // Each key falls back to 0 when it is absent or has another type. For example, a
            // user_id stored as Int rather than Long fails the cast and gives 0L.
            UserSettings.Ids(
                appId = it["app_id"] as? Int ?: 0,
                userId = (it["user_id"] as? Long ?: 0L).c()
            )
        }

        // screenName is always null here.
        return UserSettings(
            id = settings.id.value,
            firstName = settings.firstName,
            lastName = settings.lastName,
            phone = settings.phone,
            avatarUrl = settings.photo200,
            screenName = null,
            hash = settings.userHash,
            ids = payloadIds,
        )
    }
}
