// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in models that
// AuthApi hands out. Each is read from its answer by fromJson (the sign-in requests of api.auth); as no built
// code reads a member of them, they hold none.
package auth.models

import com.vk.core.serialize.Serializer
import org.json.JSONObject

/**
 * A model of AuthApi.
 */
typealias AppCredentials = ServiceCredentials

/** AppCredentials under the name GetCredentialsRequest gives it (AuthApi.getLoginMethods hands out its answer). */
class ServiceCredentials {
    companion object {
        fun fromJson(json: JSONObject): ServiceCredentials = ServiceCredentials()
    }
}

/**
 * A model of AuthApi.
 */
class ConsentTerm : Serializer.StreamParcelableAdapter() {
    /** Held in a parcel as the consent screen's info (ConsentScreenInfo) keeps it: no fields. */
    override fun serializeTo(s: Serializer) = Unit

    /** Reads a term from its JSON (ClientInfo's scopes). */
    fun interface Parser {
        fun parse(json: JSONObject): ConsentTerm
    }

    companion object {
        fun fromJson(json: JSONObject): ConsentTerm = ConsentTerm()

        val PARSER: Parser = Parser(::fromJson)

        @JvmField
        val CREATOR = object : Serializer.Creator<ConsentTerm> {
            override fun createFromSerializer(s: Serializer) = ConsentTerm()

            override fun newArray(size: Int): Array<ConsentTerm?> = arrayOfNulls(size)
        }
    }
}

/**
 * A model of AuthApi.
 */
class ContinuationForServiceResponse {
    companion object {
        fun fromJson(json: JSONObject): ContinuationForServiceResponse = ContinuationForServiceResponse()
    }
}

/** The name GetContinuationRequest gives ContinuationForServiceResponse (AuthApi.getContinuation's answer). */
typealias ServiceContinuation = ContinuationForServiceResponse

/**
 * A model of AuthApi.
 */
class SignUpResult

/**
 * A model of AuthApi.
 */
class SilentAuthProvider {
    companion object {
        fun fromJson(json: JSONObject): SilentAuthProvider = SilentAuthProvider()
    }
}
