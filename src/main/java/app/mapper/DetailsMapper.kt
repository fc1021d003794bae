/*
 * Converts an identity card response into IdentityData, and label DTOs into IdentityLabel models.
 * mapResponse maps each section separately: a null section becomes an empty mutable list, and a
 * missing label id becomes 0. mapLabels applies the same label rule to a plain list. mapLabel
 * builds a phone entry from a link DTO and a label the caller has already resolved.
 */
package app.mapper

import identity.IdentityAddress
import identity.IdentityCity
import identity.IdentityCountry
import identity.IdentityData
import identity.IdentityEmail
import identity.IdentityLabel
import identity.IdentityLimit
import identity.IdentityPhone
import identity.dto.IdentityGetCardResponseDto
import identity.dto.IdentityLabelDto
import identity.dto.IdentityLabelLinkDto

internal class DetailsMapper {

    /**
     * Throws IllegalArgumentException through requireNotNull when any phone, email or address
     * entry has a null id, so one such entry fails the whole mapping.
     */
    @Throws(IllegalArgumentException::class)
    fun mapResponse(response: IdentityGetCardResponseDto): IdentityData =
        IdentityData(
            phones = response.phones?.map {
                IdentityPhone(
                    label = IdentityLabel(
                        id = it.label.id ?: 0,
                        name = it.label.name,
                    ),
                    value = it.number,
                    id = requireNotNull(it.id)
                )
            }.orEmpty().toMutableList(),
            emails = response.emails?.map {
                IdentityEmail(
                    label = IdentityLabel(
                        id = it.label.id ?: 0,
                        name = it.label.name,
                    ),
                    value = it.email,
                    id = requireNotNull(it.id)
                )
            }.orEmpty().toMutableList(),
            addresses = response.addresses?.map {
                IdentityAddress(
                    label = IdentityLabel(
                        id = it.label.id ?: 0,
                        name = it.label.name,
                    ),
                    address = it.fullAddress,
                    postalCode = it.postalCode,
                    additionalInfo = it.specifiedAddress,
                    cityId = it.cityId,
                    countryId = it.countryId,
                    id = requireNotNull(it.id)
                )
            }.orEmpty().toMutableList(),
            countries = response.countries?.map {
                // Countries keep only id and title, stored as name.
                IdentityCountry().apply {
                    id = it.id
                    name = it.title
                }
            }.orEmpty().toMutableList(),
            cities = response.cities?.map {
                IdentityCity().apply {
                    id = it.id
                    name = it.title
                    // Only id and title are read from each city, so area and region are set to
                    // empty strings and isImportant to false.
                    area = ""
                    region = ""
                    isImportant = false
                }
            }.orEmpty().toMutableList(),
            limits = response.limits?.map {
                IdentityLimit(
                    type = it.type,
                    maxCount = it.maxCount
                )
            }.orEmpty().toMutableList()
        )

    /**
     * A missing id becomes 0, as in mapResponse; list order and size are kept.
     */
    fun mapLabels(response: List<IdentityLabelDto>): List<IdentityLabel> = response.map {
        IdentityLabel(
            id = it.id ?: 0,
            name = it.name,
        )
    }

    /**
     * Takes the label from the caller, not from the DTO; value and id are copied as they are.
     */
    fun mapLabel(response: IdentityLabelLinkDto, label: IdentityLabel): IdentityPhone =
        IdentityPhone(
            label = label,
            value = response.value,
            id = response.id
        )
}
