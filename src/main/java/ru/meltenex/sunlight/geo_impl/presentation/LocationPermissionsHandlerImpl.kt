/*
 * Runs the location permission flow for a fragment activity and reports the outcome as Boolean
 * events on a shared flow. showPermissionRationale is the entry point: it either checks and
 * requests permissions right away or first shows the denied dialog. A system request result
 * becomes true, a denied dialog whose grant button re-enters the request path, or, on permanent
 * denial, either the settings dialog or false depending on the flag stored at entry. Every result
 * goes out through sendPermissionsRequestResult on a main-dispatcher scope, and since nothing is
 * replayed, observers must collect observeResults before results are sent.
 */
package ru.meltenex.sunlight.geo_impl.presentation

import resources.R
import android.Manifest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ext.hasPermissions
import app.ext.openAppSettings
import app.permission.FragmentPermissionHandler
import dispatchers.DispatchersProvider
import permissionbuilder.PermissionRequestBuilder
import permissionrequest.PermissionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied

internal class LocationPermissionsHandlerImpl(
    dispatchersProvider: DispatchersProvider,
) : FragmentPermissionHandler {

    /**
     * Overwritten on each showPermissionRationale call and read later inside the asynchronous
     * request listener, so the latest call decides how a pending permanent denial is handled.
     */
    private var showPermanentlyDenied = false

    /**
     * Main-dispatcher scope used only for emitting results; it is never cancelled in this class.
     */
    private val scope = CoroutineScope(dispatchersProvider.main())

    /**
     * No replay: a result emitted while nothing collects observeResults is lost.
     */
    private val permissionResults = MutableSharedFlow<Boolean>()

    private val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    private val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

    override fun showPermissionRationale(
        activity: FragmentActivity,
        showPermanentlyDeniedDialog: Boolean,
    ) {
        // Stored before branching because it is consulted only later, when the system request
        // reports back.
        showPermanentlyDenied = showPermanentlyDeniedDialog
        // With no rationale to show, the request is made directly; otherwise the user has declined
        // once, so the rationale dialog is shown and "grant" asks again.
        if (activity.shouldShowRequestPermissionRationale(fineLocationPermission).not()) {
            ensurePermissions(activity)
        } else {
            showDeniedDialog(activity)
        }
    }

    /**
     * Первичный запрос разрешений
     *
     * @param[activity] текущая активити
     */
    private fun ensurePermissions(activity: FragmentActivity) {
        // Both fine and coarse must be held for an immediate true; if either is missing, both are
        // requested again.
        if (activity.hasPermissions(fineLocationPermission, coarseLocationPermission)) {
            sendPermissionsRequestResult(true)
        } else {
            launchPermissionRequest(activity)
        }
    }

    /**
     * Запуск запроса разрешений
     *
     * @param[activity] текущая активити
     */
    private fun launchPermissionRequest(activity: FragmentActivity) {
        // A fresh request is built on every call; its listener captures this activity for the
        // dialogs it may show.
        val permissionRequest =
            PermissionRequestBuilder.create(activity, fineLocationPermission, coarseLocationPermission)
                .build()
        permissionRequest.setListener(object : PermissionRequest.Listener {
            override fun onResult(result: List<PermissionState>) {
                // Permanent denial is checked before plain denial, so a result with one
                // permanently denied and one ordinarily denied permission leads to the settings
                // dialog or false, never the denied dialog.
                if (result.allGranted()) {
                    sendPermissionsRequestResult(true)
                } else if (result.anyPermanentlyDenied()) {
                    if (showPermanentlyDenied) {
                        showPermanentlyDeniedDialog(activity)
                    } else {
                        sendPermissionsRequestResult(false)
                    }
                } else if (result.anyDenied()) {
                    // The grant button of this dialog calls ensurePermissions, so the cycle can
                    // repeat until a grant, a cancel or a permanent denial.
                    showDeniedDialog(activity)
                }
                // Removed after the first result in every branch, so this listener never handles a
                // second delivery.
                permissionRequest.removeListener(this)
            }
        })
        permissionRequest.start()
    }

    override fun observeResults(): SharedFlow<Boolean> = permissionResults

    /**
     * Отправка результатов запроса разрешений подписчикам подписанным на [Flow]
     *
     * @param[isPermissionsGranted]
     *     true - разрешения выданы
     *     false - разрешения не выданы
     */
    private fun sendPermissionsRequestResult(isPermissionsGranted: Boolean) {
        // Emission is asynchronous, so the caller returns before observers receive the value.
        scope.launch {
            permissionResults.emit(isPermissionsGranted)
        }
    }

    /**
     * Отобразить диалог о том, что для использования данного функционального модуля
     * требуются разрешения на геолокацию
     *
     * @param[activity] текущая активити
     */
    private fun showDeniedDialog(activity: FragmentActivity) {
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.GeoAlertDialogStyle).apply {
            // Not cancelable, so the dialog closes only through a button and cannot skip the false
            // sent on cancel.
            setCancelable(false)
            setTitle(R.string.geo__permissions_denied_title)
            setMessage(R.string.geo__permissions_denied_message)
            setPositiveButton(R.string.geo__permissions_denied_button_grant) { _, _ ->
                ensurePermissions(activity)
            }
            setNegativeButton(R.string.geo__permissions_denied_button_cancel) { dialog, _ ->
                dialog.dismiss()
                // Cancelling is the only way this dialog ends the flow; the grant button reports
                // nothing itself and waits for the new request.
                sendPermissionsRequestResult(false)
            }
        }
        alertDialogBuilder.create().show()
    }

    /**
     * Отобразить диалог о том, что для использования данного функционального модуля
     * требуются разрешения на геолокацию, давать их нужно в настройках устройства,
     * обычный запрос больше отображаться не будет
     *
     * @param[activity] текущая активити
     */
    private fun showPermanentlyDeniedDialog(activity: FragmentActivity) {
        val alertDialogBuilder = AlertDialog.Builder(activity, R.style.GeoAlertDialogStyle).apply {
            // Not cancelable for the same reason as the denied dialog: only the buttons close it.
            setCancelable(false)
            setTitle(R.string.geo__permissions_permanently_denied_title)
            setMessage(R.string.geo__permissions_permanently_denied_message)
            // Opening settings emits no result, so observers learn nothing from this path until a
            // later request reports again.
            setPositiveButton(R.string.geo__permissions_permanently_denied_button_settings) { _, _ ->
                context.openAppSettings()
            }
            setNegativeButton(R.string.geo__permissions_denied_button_cancel) { dialog, _ ->
                dialog.dismiss()
                // Same cancel handling as the denied dialog: dismiss, then report false.
                sendPermissionsRequestResult(false)
            }
        }
        alertDialogBuilder.create().show()
    }
}
