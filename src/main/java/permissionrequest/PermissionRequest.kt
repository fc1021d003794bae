package permissionrequest

import permission.PermissionState

/**
 * A runtime permission request: start() asks the system for the permissions that are not held
 * yet, and the listener hears the state of each permission once the user has answered.
 */
interface PermissionRequest {

    fun interface Listener {
        fun onResult(result: List<PermissionState>)
    }

    fun setListener(listener: Listener)

    fun removeListener(listener: Listener)

    fun start()
}
