/*
 * Parses the account-validation response from JSON into the available flows, a session id and an
 * optional next step. NextStep can be passed between Android components as a Parcelable, so it
 * writes its fields to a Parcel and NextStepCreator reads them back in the same order. Enum fields
 * are matched against wire strings or codes when parsed from JSON, but stored in a Parcel by their
 * enum name.
 */
package com.vk.superapp.api.dto.auth

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class VkAuthValidateAccountResponse(
    val isPhone: Boolean,
    val isEmail: Boolean,
    val flows: List<ValidateAccountFlow>,
    val sid: String?,
    val nextStep: NextStep?
) {
    class NextStep(
        val verificationMethod: VerificationMethod?,
        val hasAnotherVerificationMethods: Boolean,
        val externalId: String?,
        val factorsNumber: FactorsNumber?,
    ): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextStep> = NextStepCreator()

            /**
             * Every field is optional here, so a missing key falls back to a default rather than
             * throwing.
             */
            fun fromJson(json: JSONObject): NextStep {
                return NextStep(
                    verificationMethod = VerificationMethod.fromValue(json.optString("verification_method", "")),
                    hasAnotherVerificationMethods = json.optBoolean("has_another_verification_methods", false),
                    externalId = json.optString("external_id"),
                    factorsNumber = FactorsNumber.fromServiceCode(json.optInt("service_code"))
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable enum is written as a flag int (0 for null, 1 for present) followed by its
         * name only when present. The write order must match createFromParcel exactly, or later
         * fields are read from the wrong positions.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (verificationMethod == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(verificationMethod.name)
            }
            // Parcel has no boolean writer here, so the flag is stored as 1 or 0 and read back as
            // non-zero.
            parcel.writeInt(if (hasAnotherVerificationMethods) 1 else 0)
            parcel.writeString(externalId)
            if (factorsNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(factorsNumber.name)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NextStep) return false

            if (verificationMethod != other.verificationMethod) return false
            if (hasAnotherVerificationMethods != other.hasAnotherVerificationMethods) return false
            if (externalId != other.externalId) return false
            return factorsNumber == other.factorsNumber
        }

        /**
         * Combines the same four fields that equals compares, using the usual multiply-by-31
         * scheme, so equal objects hash alike.
         */
        override fun hashCode(): Int {
            var result = verificationMethod?.hashCode() ?: 0
            result = 31 * result + (if (hasAnotherVerificationMethods) 1 else 0)
            result = 31 * result + (externalId?.hashCode() ?: 0)
            result = 31 * result + (factorsNumber?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NextStep(verificationMethod=$verificationMethod, hasAnotherVerificationMethods=$hasAnotherVerificationMethods, externalId=$externalId, factorsNumber=$factorsNumber)"
        }

        /**
         * The value is the server's string. Parcels use the enum name instead, so renaming an
         * entry changes parcel contents but not JSON parsing.
         */
        enum class VerificationMethod(val value: String) {
            CALLRESET("callreset"),
            CODEGEN("codegen"),
            EMAIL("email"),
            PASSKEY("passkey"),
            PASSWORD("password"),
            PUSH("push"),
            RESERVE_CODE("reserve_code"),
            SMS("sms"),
            LIBVERIFY("libverify");

            companion object {
                fun fromValue(nextStep: String): VerificationMethod? =
                    values().firstOrNull { nextStep == it.value }
            }
        }

        enum class FactorsNumber(val value: Int) {
            ONE_FA(1),
            TWO_FA(2);

            companion object {
                fun fromServiceCode(serviceCode: Int) = values().firstOrNull { serviceCode == it.value }
            }
        }

        /**
         * Reads fields in the order writeToParcel wrote them. valueOf expects the enum name, not
         * the wire value.
         */
        class NextStepCreator : Parcelable.Creator<NextStep> {
            override fun createFromParcel(parcel: Parcel): NextStep {
                return NextStep(
                    verificationMethod = if (parcel.readInt() == 0) null else VerificationMethod.valueOf(parcel.readString()!!),
                    hasAnotherVerificationMethods = parcel.readInt() != 0,
                    externalId = parcel.readString(),
                    factorsNumber = if (parcel.readInt() == 0) null else FactorsNumber.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<out NextStep?> {
                return arrayOfNulls(size)
            }
        }

    }

    enum class ValidateAccountFlow(val value: String) {
        PASSKEY("passkey"),
        OTP("otp"),
        PASSWORD("password");

        companion object {

            /**
             * Ready-made flow sequences in which order matters: otpThenPasswordFlows and
             * passwordThenOtpFlows hold the same entries but are unequal as lists.
             */
            val passwordOnlyFlows: List<ValidateAccountFlow> = listOf(PASSWORD)
            val otpThenPasswordFlows: List<ValidateAccountFlow> = listOf(OTP, PASSWORD)
            val passwordThenOtpFlows: List<ValidateAccountFlow> = listOf(PASSWORD, OTP)
            val otpOnlyFlows: List<ValidateAccountFlow> = listOf(OTP)

            /**
             * Unlike the NextStep parsers, an unknown flow name is rejected with
             * IllegalArgumentException rather than mapped to null.
             */
            fun fromFlowName(flowName: String): ValidateAccountFlow {
                return entries.firstOrNull { flowName == it.value }
                    ?: throw IllegalArgumentException("Unknown value for flow_name field")
            }
        }
    }

    companion object {
        /**
         * flow_names is required: getJSONArray throws when it is absent, and one unknown name
         * fails the whole parse. next_step is optional and becomes null when absent.
         */
        fun fromJson(json: JSONObject): VkAuthValidateAccountResponse {
            return VkAuthValidateAccountResponse(
                isPhone = json.optBoolean("is_phone"),
                isEmail = json.optBoolean("is_email"),
                flows = json.getJSONArray("flow_names")
                    .let { flowArray ->
                        (0 until flowArray.length()).map {
                            // Order is kept, so ["otp","password"] becomes [OTP, PASSWORD].
                            ValidateAccountFlow.fromFlowName(flowArray.getString(it))
                        }
                    },
                sid = json.optString("sid"),
                nextStep = json.optJSONObject("next_step")?.let { NextStep.fromJson(it) }
            )
        }
    }
}
