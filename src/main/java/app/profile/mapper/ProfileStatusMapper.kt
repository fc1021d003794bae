/*
 * Maps the network load status onto the UI status enum one to one, and any Error becomes ERROR
 * whatever it carries. The when has no else branch, so a new Status subtype will not compile until
 * it is handled here.
 */
package app.profile.mapper

import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus

class ProfileStatusMapper {

    fun mapStatus(status: Status): ProfileUiStatus {
        return when (status) {
            is Status.Error -> {
                ProfileUiStatus.ERROR
            }
            Status.Loading -> {
                ProfileUiStatus.LOADING
            }
            Status.Success -> {
                ProfileUiStatus.SUCCESS
            }
        }
    }

}
