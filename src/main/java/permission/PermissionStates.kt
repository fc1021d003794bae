/*
 * Adds checks over one state or a list of states, each answered by a type test on PermissionState.
 */
package permission

/**
 * Returns true for an empty list, because all finds no state that fails the test.
 */
internal fun List<PermissionState>.allGranted() = all { it.isGranted }
internal fun List<PermissionState>.anyDenied() = any { it.isDenied }
internal fun List<PermissionState>.anyPermanentlyDenied() = any { it.isDenied && it.isPermanentlyDenied }

val PermissionState.isGranted get() = this is PermissionState.Granted
val PermissionState.isDenied get() = this is PermissionState.Denied
val PermissionState.isPermanentlyDenied get() = this is PermissionState.Denied.Permanently
