/*
 * Flat data for one Fenbefen entry: a customer id, display strings and image URLs.
 */
package app.fenbefen

import renrerel.model.RenreRelUserStatus
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus

/**
 * Only customerId, userName, avatarUrl and buttonLabel are required, while age, status, marker
 * icon, cyraNexUrl and state may be null.
 */
data class FenbefenItem(
    val customerId: String,
    val userName: String,
    val userAge: String?,
    val userStatus: RenreRelUserStatus?,
    val markerIconUrl: String?,
    val avatarUrl: String,
    val cyraNexUrl: String?,
    val buttonLabel: String,
    val state: FenbefenStatus?
)
