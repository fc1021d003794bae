/*
 * Builds and holds Gson instances set up for the API DTO types. Two lazily built Gson values
 * register the same custom Deserializer for each listed DTO type, plus a UserId serializer and a
 * Boolean adapter. They differ only in the flag passed to UserId.GsonSerializer. The gson getter
 * returns the first one, so the first read of gson runs its builder chain and later reads reuse
 * that instance. The nested BooleanGsonSerializer converts between 1/0-style JSON values and
 * Kotlin booleans for both boxed and primitive fields.
 */
package com.vk.superapp.api.generated

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.vk.api.generated.account.dto.AccountPrivacySettingValueDto
import com.vk.api.generated.apps.dto.AppsConnectPermissionsDto
import com.vk.api.generated.apps.dto.AppsDaldenixCatalogItemPayloadDto
import com.vk.api.generated.base.dto.BaseLinkProductCategoryDto
import com.vk.api.generated.exploreWidgets.dto.ExploreWidgetsBaseFooterPayloadDto
import com.vk.api.generated.groups.dto.GroupsGroupDonutDescriptionDto
import com.vk.api.generated.stickers.dto.StickersStickerPopupLayerDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetFooterDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageBlockDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetImageSubIconDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetInternalActionDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRowLeftDto
import com.vk.api.generated.superApp.dto.SuperAppUniversalWidgetTypeInformerRowRightDto
import com.vk.api.generated.superApp.dto.SuperAppWidgetDeliveryClubStateDto
import com.vk.api.generated.superApp.dto.SuperAppWidgetHorizontalButtonScrollOneOfDto
import com.vk.api.generated.superApp.dto.SuperAppWidgetOnboardingPanelActionDto
import com.vk.api.generated.superApp.dto.SuperAppWidgetPayloadDto
import com.vk.api.generated.superApp.dto.SuperAppWidgetVkTaxiStateDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseBadgeDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseConfigurationDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseItemInnerDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseItemPayloadDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseQueueEventDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseSectionGridItemDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseSectionScrollItemDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseSectionVideoBannerBottomDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseSubscribeTileForegroundDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseTileBackgroundDto
import com.vk.api.generated.superAppShowcase.dto.SuperAppShowcaseTileForegroundDto
import com.vk.api.generated.uxpolls.dto.UxpollsQuestionDto
import com.vk.api.generated.wall.dto.WallPlaceOneOfDto
import com.vk.api.generated.wall.dto.WallPostActivityDto
import com.vk.dto.common.id.UserId
import java.lang.reflect.Type

/**
 * Kotlin initializes this singleton on first access, but neither Gson is built then; each is
 * created only when its Lazy is first read.
 */
public object GsonHolder {
    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads of gson run this
     * builder chain once and every caller gets the same Gson. Each registerTypeAdapter call binds
     * one exact class to its adapter, and Gson does not apply it to subclasses. Gson then uses
     * that Deserializer wherever the class appears, including as a nested field or list element of
     * another DTO.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        // The last three registrations are not tied to a DTO. UserId gets
        // UserId.GsonSerializer(false). Boolean is registered twice because Gson treats
        // java.lang.Boolean and primitive boolean as different types, so both nullable and
        // non-null Kotlin Boolean properties go through BooleanGsonSerializer.
        GsonBuilder()
            .registerTypeAdapter(BaseLinkProductCategoryDto::class.java, BaseLinkProductCategoryDto.Deserializer())
            .registerTypeAdapter(GroupsGroupDonutDescriptionDto::class.java,
                GroupsGroupDonutDescriptionDto.Deserializer())
            .registerTypeAdapter(AccountPrivacySettingValueDto::class.java,
                AccountPrivacySettingValueDto.Deserializer())
            .registerTypeAdapter(AppsDaldenixCatalogItemPayloadDto::class.java,
                AppsDaldenixCatalogItemPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetActionDto::class.java,
                SuperAppUniversalWidgetActionDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetInternalActionDto::class.java,
                SuperAppUniversalWidgetInternalActionDto.Deserializer())
            .registerTypeAdapter(ExploreWidgetsBaseFooterPayloadDto::class.java,
                ExploreWidgetsBaseFooterPayloadDto.Deserializer())
            .registerTypeAdapter(AppsConnectPermissionsDto::class.java, AppsConnectPermissionsDto.Deserializer())
            .registerTypeAdapter(WallPostActivityDto::class.java, WallPostActivityDto.Deserializer())
            .registerTypeAdapter(StickersStickerPopupLayerDto::class.java, StickersStickerPopupLayerDto.Deserializer())
            .registerTypeAdapter(WallPlaceOneOfDto::class.java, WallPlaceOneOfDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetPayloadDto::class.java, SuperAppWidgetPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetImageBlockDto::class.java,
                SuperAppUniversalWidgetImageBlockDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetImageSubIconDto::class.java,
                SuperAppUniversalWidgetImageSubIconDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetDeliveryClubStateDto::class.java,
                SuperAppWidgetDeliveryClubStateDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetVkTaxiStateDto::class.java, SuperAppWidgetVkTaxiStateDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetFooterDto::class.java,
                SuperAppUniversalWidgetFooterDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetTypeInformerRowLeftDto::class.java,
                SuperAppUniversalWidgetTypeInformerRowLeftDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetTypeInformerRowRightDto::class.java,
                SuperAppUniversalWidgetTypeInformerRowRightDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetHorizontalButtonScrollOneOfDto::class.java,
                SuperAppWidgetHorizontalButtonScrollOneOfDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetOnboardingPanelActionDto::class.java,
                SuperAppWidgetOnboardingPanelActionDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseQueueEventDto::class.java,
                SuperAppShowcaseQueueEventDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseItemPayloadDto::class.java,
                SuperAppShowcaseItemPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseTileBackgroundDto::class.java,
                SuperAppShowcaseTileBackgroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseTileForegroundDto::class.java,
                SuperAppShowcaseTileForegroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseBadgeDto::class.java, SuperAppShowcaseBadgeDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionScrollItemDto::class.java,
                SuperAppShowcaseSectionScrollItemDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSubscribeTileForegroundDto::class.java,
                SuperAppShowcaseSubscribeTileForegroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionGridItemDto::class.java,
                SuperAppShowcaseSectionGridItemDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionVideoBannerBottomDto::class.java,
                SuperAppShowcaseSectionVideoBannerBottomDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseItemInnerDto::class.java, SuperAppShowcaseItemInnerDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseConfigurationDto::class.java,
                SuperAppShowcaseConfigurationDto.Deserializer())
            .registerTypeAdapter(UxpollsQuestionDto::class.java, UxpollsQuestionDto.Deserializer())
            .registerTypeAdapter(UserId::class.java, UserId.GsonSerializer(false))
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanGsonSerializer())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanGsonSerializer())
            .create()
    }

    /**
     * Uses the same registrations in the same order as gsonLazy; the only difference is that true
     * instead of false is passed to UserId.GsonSerializer. The two instances can therefore differ
     * only in how UserId values are read or written. Any DTO adapter added to one chain has to be
     * added to the other to keep them in step.
     */
    private val altGsonLazy: Lazy<Gson> = lazy {
        GsonBuilder()
            .registerTypeAdapter(BaseLinkProductCategoryDto::class.java, BaseLinkProductCategoryDto.Deserializer())
            .registerTypeAdapter(GroupsGroupDonutDescriptionDto::class.java,
                GroupsGroupDonutDescriptionDto.Deserializer())
            .registerTypeAdapter(AccountPrivacySettingValueDto::class.java,
                AccountPrivacySettingValueDto.Deserializer())
            .registerTypeAdapter(AppsDaldenixCatalogItemPayloadDto::class.java,
                AppsDaldenixCatalogItemPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetActionDto::class.java,
                SuperAppUniversalWidgetActionDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetInternalActionDto::class.java,
                SuperAppUniversalWidgetInternalActionDto.Deserializer())
            .registerTypeAdapter(ExploreWidgetsBaseFooterPayloadDto::class.java,
                ExploreWidgetsBaseFooterPayloadDto.Deserializer())
            .registerTypeAdapter(AppsConnectPermissionsDto::class.java, AppsConnectPermissionsDto.Deserializer())
            .registerTypeAdapter(WallPostActivityDto::class.java, WallPostActivityDto.Deserializer())
            .registerTypeAdapter(StickersStickerPopupLayerDto::class.java, StickersStickerPopupLayerDto.Deserializer())
            .registerTypeAdapter(WallPlaceOneOfDto::class.java, WallPlaceOneOfDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetPayloadDto::class.java, SuperAppWidgetPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetImageBlockDto::class.java,
                SuperAppUniversalWidgetImageBlockDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetImageSubIconDto::class.java,
                SuperAppUniversalWidgetImageSubIconDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetDeliveryClubStateDto::class.java,
                SuperAppWidgetDeliveryClubStateDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetVkTaxiStateDto::class.java, SuperAppWidgetVkTaxiStateDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetFooterDto::class.java,
                SuperAppUniversalWidgetFooterDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetTypeInformerRowLeftDto::class.java,
                SuperAppUniversalWidgetTypeInformerRowLeftDto.Deserializer())
            .registerTypeAdapter(SuperAppUniversalWidgetTypeInformerRowRightDto::class.java,
                SuperAppUniversalWidgetTypeInformerRowRightDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetHorizontalButtonScrollOneOfDto::class.java,
                SuperAppWidgetHorizontalButtonScrollOneOfDto.Deserializer())
            .registerTypeAdapter(SuperAppWidgetOnboardingPanelActionDto::class.java,
                SuperAppWidgetOnboardingPanelActionDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseQueueEventDto::class.java,
                SuperAppShowcaseQueueEventDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseItemPayloadDto::class.java,
                SuperAppShowcaseItemPayloadDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseTileBackgroundDto::class.java,
                SuperAppShowcaseTileBackgroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseTileForegroundDto::class.java,
                SuperAppShowcaseTileForegroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseBadgeDto::class.java, SuperAppShowcaseBadgeDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionScrollItemDto::class.java,
                SuperAppShowcaseSectionScrollItemDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSubscribeTileForegroundDto::class.java,
                SuperAppShowcaseSubscribeTileForegroundDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionGridItemDto::class.java,
                SuperAppShowcaseSectionGridItemDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseSectionVideoBannerBottomDto::class.java,
                SuperAppShowcaseSectionVideoBannerBottomDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseItemInnerDto::class.java, SuperAppShowcaseItemInnerDto.Deserializer())
            .registerTypeAdapter(SuperAppShowcaseConfigurationDto::class.java,
                SuperAppShowcaseConfigurationDto.Deserializer())
            .registerTypeAdapter(UxpollsQuestionDto::class.java, UxpollsQuestionDto.Deserializer())
            .registerTypeAdapter(UserId::class.java, UserId.GsonSerializer(true))
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanGsonSerializer())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanGsonSerializer())
            .create()
    }

    /**
     * Every read goes through gsonLazy, so all callers share the single instance configured with
     * UserId.GsonSerializer(false).
     */
    public val gson: Gson
        get() = gsonLazy.value

    // Reads "1" or "true" as true, writes booleans as 1 or 0.
    public class BooleanGsonSerializer : JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
        /**
         * Gson calls this for each boolean or Boolean value it reads. A value that is not a JSON
         * primitive, such as an object or array, yields null instead of throwing.
         */
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): Boolean? {
            if (json !is JsonPrimitive) return null

            // asString turns every primitive kind into text. The number 1 becomes "1", the JSON
            // literal true becomes "true", and a string is kept as is, so numbers, booleans and
            // strings all reach the same comparison.
            val int = json.asString

            // Matching is exact and case-sensitive. "1" and "true" give true, while 2, 1.0 (text
            // "1.0"), "TRUE", "yes" and "0" all give false, so an unrecognized value is read as
            // false rather than rejected.
            return when (int) {
                "1", "true" -> true
                else -> false
            }
        }

        /**
         * Writes a number instead of a JSON boolean. A round trip turns true into 1, and
         * deserialize reads that back as true.
         */
        override fun serialize(
            src: Boolean?,
            typeOfSrc: Type,
            context: JsonSerializationContext,
        ): JsonElement {
            // Only the true branch is explicit, so both false and a null src fall into else and
            // become 0.
            val int = when (src) {
                true -> 1
                else -> 0
            }

            // JsonPrimitive(Int) produces a JSON number rather than the string "1"; deserialize
            // accepts both forms.
            return JsonPrimitive(int)
        }
    }
}
