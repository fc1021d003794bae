/*
 * Pairs a data string with its sign string and exposes both through getters.
 */
package app.profile

data class AccountSignedResponse(
    private val sign: String,
    private val data: String
) {
    fun getData(): String = data
    fun getSign(): String = sign
}
