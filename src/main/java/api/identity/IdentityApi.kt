/*
 * Builds request descriptions for the identity methods: each public function creates an
 * InternalApiMethodCall named after the remote method, attaches its arguments as named string or
 * int parameters, and returns it as a Parsable. The call is created with a lambda that points to
 * one of the private parse helpers, so the same object carries both the request and the way to
 * read its response. Those helpers read the JSON through the shared GsonHolder.gson, decode the
 * envelope type a_2 built for the expected payload, and return its response field.
 */
package api.identity

import app.dto.CreateResponseDto
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.vk.api.generated.base.dto.BaseOkResponseDto
import com.vk.api.generated.identity.dto.IdentityAddAddressLabelIdDto
import com.vk.api.generated.identity.dto.IdentityAddEmailLabelIdDto
import com.vk.api.generated.identity.dto.IdentityAddPhoneLabelIdDto
import com.vk.api.generated.identity.dto.IdentityEditAddressLabelIdDto
import com.vk.api.generated.identity.dto.IdentityEditEmailLabelIdDto
import com.vk.api.generated.identity.dto.IdentityEditPhoneLabelIdDto
import com.vk.api.generated.identity.dto.IdentityGetLabelsTypeDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall
import com.vk.superapp.api.generated.ApiResponse as a_2
import api.json.Parsable
import identity.dto.IdentityAddressResponseDto
import identity.dto.IdentityGetCardResponseDto
import identity.dto.IdentityLabelDto
import identity.dto.IdentityPhoneDto

interface IdentityApi {
    /**
     * Takes no arguments, so only the method name and the card parser are set.
     */
    fun getCard(): Parsable<IdentityGetCardResponseDto> {
        return InternalApiMethodCall("identity.getCard") { reader -> parseCardResponse(reader) }
    }

    fun getLabels(type: IdentityGetLabelsTypeDto?): Parsable<List<IdentityLabelDto>> {
        val args = InternalApiMethodCall("identity.getLabels") { reader -> parseLabelsResponse(reader) }
        // A null type leaves the parameter out, so no type is sent at all; otherwise the enum's
        // string value is sent.
        if (type != null) {
            args.putStringParam("type", type.value)
        }
        return args
    }

    fun editAddress(
        id: Int,
        countryId: Int,
        cityId: Int,
        specifiedAddress: String,
        postalCode: String?,
        labelId: IdentityEditAddressLabelIdDto?,
        labelName: String?
    ): Parsable<IdentityAddressResponseDto> {
        val args = InternalApiMethodCall("identity.editAddress") { reader -> parseEditAddressResponse(reader) }
        // The third argument to putIntParam is a lower bound for the id value as used by the call builder.
        args.putIntParam("id", id, 0)
        // country_id and city_id pass the same bound of 0 as id.
        args.putIntParam("country_id", countryId, 0)
        args.putIntParam("city_id", cityId, 0)
        args.putStringParam("specified_address", specifiedAddress)
        // Each nullable argument is sent only when it is non-null, so passing null leaves that
        // field out of the request rather than sending an empty value.
        if (postalCode != null) {
            args.putStringParam("postal_code", postalCode)
        }
        if (labelId != null) {
            // label_id is sent as the enum's int value, with no bound argument, unlike the ids
            // above.
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    fun addAddress(
        countryId: Int,
        cityId: Int,
        specifiedAddress: String,
        postalCode: String?,
        labelId: IdentityAddAddressLabelIdDto?,
        labelName: String?
    ): Parsable<IdentityAddressResponseDto> {
        // Takes the same fields as editAddress except id; its parser decodes the same
        // IdentityAddressResponseDto type.
        val args = InternalApiMethodCall("identity.addAddress") { reader -> parseAddAddressResponse(reader) }
        args.putIntParam("country_id", countryId, 0)
        args.putIntParam("city_id", cityId, 0)
        args.putStringParam("specified_address", specifiedAddress)
        if (postalCode != null) {
            args.putStringParam("postal_code", postalCode)
        }
        if (labelId != null) {
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    fun editPhone(
        id: Int,
        phoneNumber: String,
        labelId: IdentityEditPhoneLabelIdDto?,
        labelName: String?
    ): Parsable<IdentityPhoneDto> {
        // phone_number is sent exactly as given, with no format check in this method.
        val args = InternalApiMethodCall("identity.editPhone") { reader -> parseEditPhoneResponse(reader) }
        args.putIntParam("id", id, 0)
        args.putStringParam("phone_number", phoneNumber)
        if (labelId != null) {
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    fun addEmail(
        email: String,
        labelId: IdentityAddEmailLabelIdDto?,
        labelName: String?
    ): Parsable<CreateResponseDto> {
        // The parser passed here fixes the result type, a CreateResponseDto, so any change to the
        // declared return type must be matched in parseAddEmailResponse.
        val args = InternalApiMethodCall("identity.addEmail") { reader -> parseAddEmailResponse(reader) }
        args.putStringParam("email", email)
        if (labelId != null) {
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    fun editEmail(
        id: Int,
        email: String,
        labelId: IdentityEditEmailLabelIdDto?,
        labelName: String?
    ): Parsable<BaseOkResponseDto> {
        // Unlike addEmail, the result here is a BaseOkResponseDto, decoded by
        // parseEditEmailResponse.
        val args = InternalApiMethodCall("identity.editEmail") { reader -> parseEditEmailResponse(reader) }
        args.putIntParam("id", id, 0)
        args.putStringParam("email", email)
        if (labelId != null) {
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    fun addPhone(
        phoneNumber: String,
        labelId: IdentityAddPhoneLabelIdDto?,
        labelName: String?
    ): Parsable<IdentityPhoneDto> {
        // Takes the same fields as editPhone except id, and also decodes to IdentityPhoneDto.
        val args = InternalApiMethodCall("identity.addPhone") { reader -> parseAddPhoneResponse(reader) }
        args.putStringParam("phone_number", phoneNumber)
        if (labelId != null) {
            args.putIntParam("label_id", labelId.value)
        }
        if (labelName != null) {
            args.putStringParam("label_name", labelName)
        }
        return args
    }

    /**
     * Each response is wrapped in a_2 and unwrapped with response; the !! throws if the reader yields
     * no value.
     */
    private fun parseAddAddressResponse(reader: JsonReader): IdentityAddressResponseDto {
        // TypeToken.getParameterized builds the full generic type at runtime, because the type
        // argument of a_2 is erased otherwise and Gson would not know which payload class to
        // create.
        return GsonHolder.gson.fromJson<a_2<IdentityAddressResponseDto>>(reader, TypeToken.getParameterized(a_2::class.java, IdentityAddressResponseDto::class.java).type)!!.response
    }

    private fun parseAddEmailResponse(reader: JsonReader): CreateResponseDto {
        return GsonHolder.gson.fromJson<a_2<CreateResponseDto>>(reader, TypeToken.getParameterized(a_2::class.java, CreateResponseDto::class.java).type)!!.response
    }

    private fun parseAddPhoneResponse(reader: JsonReader): IdentityPhoneDto {
        return GsonHolder.gson.fromJson<a_2<IdentityPhoneDto>>(reader, TypeToken.getParameterized(a_2::class.java, IdentityPhoneDto::class.java).type)!!.response
    }

    private fun parseEditAddressResponse(reader: JsonReader): IdentityAddressResponseDto {
        return GsonHolder.gson.fromJson<a_2<IdentityAddressResponseDto>>(reader, TypeToken.getParameterized(a_2::class.java, IdentityAddressResponseDto::class.java).type)!!.response
    }

    private fun parseEditEmailResponse(reader: JsonReader): BaseOkResponseDto {
        return GsonHolder.gson.fromJson<a_2<BaseOkResponseDto>>(reader, TypeToken.getParameterized(a_2::class.java, BaseOkResponseDto::class.java).type)!!.response
    }

    private fun parseEditPhoneResponse(reader: JsonReader): IdentityPhoneDto {
        return GsonHolder.gson.fromJson<a_2<IdentityPhoneDto>>(reader, TypeToken.getParameterized(a_2::class.java, IdentityPhoneDto::class.java).type)!!.response
    }

    private fun parseCardResponse(reader: JsonReader): IdentityGetCardResponseDto {
        return GsonHolder.gson.fromJson<a_2<IdentityGetCardResponseDto>>(reader, TypeToken.getParameterized(a_2::class.java, IdentityGetCardResponseDto::class.java).type)!!.response
    }

    private fun parseLabelsResponse(reader: JsonReader): List<IdentityLabelDto> {
        // The List type is nested inside a_2 so Gson creates IdentityLabelDto elements; with a
        // bare List argument Gson would fill the list with generic maps instead.
        return GsonHolder.gson.fromJson<a_2<List<IdentityLabelDto>>>(reader, TypeToken.getParameterized(a_2::class.java, TypeToken.getParameterized(List::class.java, IdentityLabelDto::class.java).type).type)!!.response
    }
}
