package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
import identity.Address
import identity.ContactInfo
import identity.Email
import identity.IdentityLabel
import identity.WebIdentityPhone

/**
 * Interface for handling contact information-related operations within the VK platform.
 * This includes managing addresses, emails, and phone numbers.
 */
public interface ContactInfoApi {

    /**
     * Retrieves the contact information.
     *
     * @return An [ApiCall] emitting the [ContactInfo].
     */
    public fun getContactInfo(): ApiCall<ContactInfo>

    /**
     * Fetches the list of available labels of the given type.
     *
     * @param type The type of the labels to fetch.
     * @return An [ApiCall] emitting a [List] of [IdentityLabel] objects.
     */
    public fun getAddressLabels(type: String): ApiCall<List<IdentityLabel>>

    /**
     * Adds a new address.
     *
     * @param label The [IdentityLabel] to associate with the address.
     * @param specifiedAddress The address text.
     * @param countryId The ID of the country for the address.
     * @param cityId The ID of the city for the address.
     * @param postalCode The postal code for the address.
     *
     * @return An [ApiCall] emitting the created [Address] object.
     */
    public fun addAddress(
        label: IdentityLabel,
        specifiedAddress: String,
        countryId: Int,
        cityId: Int,
        postalCode: String
    ): ApiCall<Address>

    /**
     * Updates an existing address.
     *
     * @param address The [Address] object with updated information.
     * @return An [ApiCall] emitting the updated [Address] object.
     */
    public fun saveAddress(address: Address): ApiCall<Address>

    /**
     * Adds a new email address.
     *
     * @param label The [IdentityLabel] to associate with the email address.
     * @param email The new email address string.
     *
     * @return An [ApiCall] emitting the added [Email] object.
     */
    public fun addEmail(label: IdentityLabel, email: String): ApiCall<Email>

    /**
     * Confirms an email address using the provided email object.
     *
     * @param email The [Email] object to confirm.
     * @return An [ApiCall] emitting the resulting [Email] object.
     */
    public fun confirmEmail(email: Email): ApiCall<Email>

    /**
     * Adds a new phone number.
     *
     * @param label The [IdentityLabel] to associate with the phone number.
     * @param phoneNumber The new phone number as a string.
     *
     * @return An [ApiCall] emitting the added [WebIdentityPhone] object.
     */
    public fun addPhone(label: IdentityLabel, phoneNumber: String): ApiCall<WebIdentityPhone>

    /**
     * Updates an existing phone number.
     *
     * @param phone The [WebIdentityPhone] object with updated information.
     * @return An [ApiCall] emitting the updated [WebIdentityPhone] object.
     */
    public fun updatePhone(phone: WebIdentityPhone): ApiCall<WebIdentityPhone>
}
