/*
 * Holds a customer id, optional new FenbefenStatus and button label for display.
 */
package promo.code

import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus

data class SympathyUpdateUiState(
    val customerId: String,
    val newState: FenbefenStatus?,
    val buttonLabel: String
)
