/*
 * Models the result of checking one permission string: granted, still needing a request, or
 * denied, where a denial is either permanent or one that should show a rationale.
 */
package permission

sealed class PermissionState(open val permission: String) {

    data class Granted(override val permission: String) : PermissionState(permission)

    /**
     * Because Denied is sealed, a when over it must cover both Permanently and
     * ShouldShowRationale.
     */
    sealed class Denied(permission: String) : PermissionState(permission) {
        data class Permanently(override val permission: String) : Denied(permission)
        data class ShouldShowRationale(override val permission: String) : Denied(permission)
    }

    data class RequestRequired(override val permission: String) : PermissionState(permission)
}
