/*
 * Asks the user for runtime permissions on behalf of an activity and reports one state per
 * permission to the request's listener. The builder only carries the activity and the permission
 * names into an ActivityPermissionRequest. Its start() answers at once when all are held;
 * otherwise it adds a headless RequestFragment, whose arguments carry the names and whose launcher
 * shows the system dialog. The fragment's callback maps the answer and then removes the fragment.
 */
package permissionbuilder

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionState
import permissionrequest.PermissionRequest

/**
 * Builds a [PermissionRequest] for the given permissions of an activity.
 */
class PermissionRequestBuilder private constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<out String>,
) {

    fun build(): PermissionRequest = ActivityPermissionRequest(activity, permissions)

    companion object {
        fun create(activity: FragmentActivity, vararg permissions: String): PermissionRequestBuilder =
            PermissionRequestBuilder(activity, permissions)
    }
}

/**
 * Permissions already held are answered at once; the others are asked for through a headless
 * fragment that registers the system's permission contract.
 */
private class ActivityPermissionRequest(
    private val activity: FragmentActivity,
    private val permissions: Array<out String>,
) : PermissionRequest {

    private val listeners = mutableListOf<PermissionRequest.Listener>()

    /**
     * Only one listener is kept, so setting a new one drops the previous one.
     */
    override fun setListener(listener: PermissionRequest.Listener) {
        listeners.clear()
        listeners.add(listener)
    }

    override fun removeListener(listener: PermissionRequest.Listener) {
        listeners.remove(listener)
    }

    override fun start() {
        // If every permission is already held, no fragment is added and each is reported as
        // Granted at once; an empty array also ends here, because all() is true for it.
        if (permissions.all { isGranted(it) }) {
            deliver(permissions.map { PermissionState.Granted(it) })
            return
        }
        val fragment = RequestFragment()
        fragment.onAnswer = { answer ->
            deliver(permissions.map { permission ->
                when {
                    // A permission counts as granted if the dialog said yes or a fresh check says
                    // so, which covers names missing from the answer map. Otherwise the rationale
                    // flag splits the denials: true means the user can still be asked, false is
                    // reported as permanent.
                    answer[permission] == true || isGranted(permission) -> PermissionState.Granted(permission)
                    activity.shouldShowRequestPermissionRationale(permission) ->
                        PermissionState.Denied.ShouldShowRationale(permission)
                    else -> PermissionState.Denied.Permanently(permission)
                }
            })
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // The names travel in the fragment's arguments rather than a field, so onCreate reads them
        // back from there; commitNow adds the fragment at once.
        fragment.arguments = Bundle().apply { putStringArray(KEY_PERMISSIONS, arrayOf(*permissions)) }
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun deliver(result: List<PermissionState>) {
        // Iterates over a copy so that a listener can remove itself inside onResult while the loop
        // runs.
        listeners.toList().forEach { it.onResult(result) }
    }

    class RequestFragment : Fragment() {
        var onAnswer: ((Map<String, Boolean>) -> Unit)? = null

        /**
         * Registered as a field initializer, before the fragment is created, as the activity
         * result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onAnswer?.invoke(it)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions: Array<String> = requireArguments().getStringArray(KEY_PERMISSIONS) ?: emptyArray()
            // Launches only on first creation, so a restored fragment does not show the dialog a
            // second time.
            if (savedInstanceState == null) launcher.launch(permissions)
        }
    }

    private companion object {
        const val TAG = "permission_request"
        const val KEY_PERMISSIONS = "permissions"
    }
}
