package com.vk.api.generated.account.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// A privacy setting's value, which GsonHolder reads through its deserializer (see RawJsonDto).

class AccountPrivacySettingValueDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<AccountPrivacySettingValueDto>(::AccountPrivacySettingValueDto)
}
