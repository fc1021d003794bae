/*
 * Holds a single non-null token string, with an empty companion object.
 */
package auth.models

data class CheckAccessResponse(

    val token: String
) {
    companion object
}
