package inapp.serializers

import dto.InAppConfigDto
import dto.InAppFormDto
import dto.InAppFrequencyDto
import com.google.gson.k_2
import cloud.galvenor.mobile_sdk.models.c_2

/**
 * Each function returns null when no DTO is produced; the k_2-based functions also accept a null
 * input.
 */
internal interface InAppDtoDeserializer {

    /**
     * Deserializes [String] to [InAppConfigDto].
     *
     * @param inAppConfig string representation of config parsed as [InAppConfigDto].
     * @return [InAppConfigDto] object.
     */
    fun deserializeToConfigDtoBlank(inAppConfig: String): InAppConfigDto?

    /**
     * Deserializes [k_2] to [InAppFrequencyDto].
     *
     * @param frequencyString [k_2] representation.
     * @return [InAppFrequencyDto] object.
     */
    fun deserializeToFrequencyDto(frequencyString: k_2?): InAppFrequencyDto?

    /**
     * Deserializes [k_2] to [InAppFormDto].
     *
     * @param inAppForm [k_2] representation.
     * @return [InAppFormDto] object.
     */
    fun deserializeToInAppFormDto(inAppForm: k_2?): InAppFormDto?

    /**
     * Deserializes [k_2] to an in-app targeting DTO.
     *
     * @param inAppTreeTargeting [k_2] representation.
     * @return in-app targeting DTO object.
     */
    fun deserializeToInAppTargetingDto(inAppTreeTargeting: k_2?): c_2?
}
