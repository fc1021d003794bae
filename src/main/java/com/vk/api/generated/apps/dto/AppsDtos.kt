/*
 * Two API objects kept as raw JSON. Each has a nested Deserializer that passes its constructor to
 * RawJsonDeserializer, so Gson wraps the element unchanged.
 */
package com.vk.api.generated.apps.dto

import com.google.gson.JsonElement
import com.vk.api.generated.RawJsonDeserializer
import com.vk.api.generated.RawJsonDto

// Mini-app objects that GsonHolder reads through their deserializers (see RawJsonDto).

class AppsConnectPermissionsDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<AppsConnectPermissionsDto>(::AppsConnectPermissionsDto)
}

class AppsDaldenixCatalogItemPayloadDto(json: JsonElement) : RawJsonDto(json) {
    class Deserializer : RawJsonDeserializer<AppsDaldenixCatalogItemPayloadDto>(::AppsDaldenixCatalogItemPayloadDto)
}
