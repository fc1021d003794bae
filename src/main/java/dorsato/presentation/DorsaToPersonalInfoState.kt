/*
 * Screen states: normal, loading, or error with a nullable message.
 */
package dorsato.presentation

sealed class DorsaToPersonalInfoState {

    data object Normal : DorsaToPersonalInfoState()

    data class Error(val message: String?) : DorsaToPersonalInfoState()

    data object Loading : DorsaToPersonalInfoState()
}
