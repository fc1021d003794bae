// Stand-in for the VK mini-app SDK's base UI router (com.vk.superapp.browser.ui.router.BaseBrowserSuperrappUiRouter),
// which no registry serves and the first commit lacks: the kit's UI router bridge with the members that
// BrowserSuperrappUiRouter overrides or calls. The screen that shows mini-apps hands its fragment in with
// setCurrentFragment; the router keeps it weakly and shows
// a mini-app's sheet there as a dialog.
package com.vk.superapp.browser.ui.router

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import app.model2.WebAppBottomSheet
import androidx.fragment.app.Fragment
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.bridges.dto.VkAlertData
import com.vk.superapp.core.api.models.BanInfo
import java.lang.ref.WeakReference

abstract class BaseBrowserSuperrappUiRouter : SuperappUiRouterBridge {

    private var currentFragment: WeakReference<Fragment>? = null

    fun setCurrentFragment(fragment: Fragment?) {
        currentFragment = fragment?.let(::WeakReference)
    }

    /** The fragment last handed in, while it lives. */
    fun currentFragment(): Fragment? = currentFragment?.get()

    abstract fun showBanInfo(banInfo: BanInfo)

    abstract fun openApp(context: Context, appId: Int, url: String)

    abstract fun openDebugLogs(context: Context)

    /** The browser's debug screen is its logs. */
    override fun openDebugMenu(context: Context) = openDebugLogs(context)

    /** Shows [sheet] as a dialog on the current fragment's screen: its buttons and its cancel go to the sheet's listeners. */
    override fun showBottomSheet(sheet: WebAppBottomSheet) {
        val context = currentFragment()?.context ?: return
        val click = DialogInterface.OnClickListener { _, which -> ButtonClickDispatcher(sheet).onSelected(which) }
        AlertDialog.Builder(context).setTitle(sheet.title).setMessage(sheet.message)
            .apply { sheet.positiveButton?.let { setPositiveButton(it.title, click) } }
            .apply { sheet.negativeButton?.let { setNegativeButton(it.title, click) } }
            .apply { sheet.neutralButton?.let { setNeutralButton(it.title, click) } }
            .setOnCancelListener { DismissCallbackAction(sheet).onAction() }
            .show()
    }

    /** Shows the group to join as a sheet: its name, OK confirms, Cancel lets it be. */
    override fun requestConfirmation(
        confirmation: SuperappUiRouterBridge.Confirmation,
        callback: SuperappUiRouterBridge.ConfirmationCallback,
    ) {
        val context = currentFragment()?.context ?: return
        val group = (confirmation as SuperappUiRouterBridge.Confirmation.JoinGroup).group
        showBottomSheet(WebAppBottomSheet.Builder().setTitle(group.name)
            .setPositiveButton(context.getString(android.R.string.ok)) { callback.onSuccess() }
            .setNegativeButton(context.getString(android.R.string.cancel)) {}.build())
    }

    /** The widget's preview screen is not in the first commit (no file holds it): the widget is logged, nothing shown. */
    override fun showCommunityWidget(widget: app.model2.CommunityWidget, requestCode: Int) =
        com.vk.superapp.core.utils.WebLogger.d("superapp: no community widget preview screen for $widget")

    /** Shows the sheet of [type] as a dialog: allow is the listener's onDismiss, disallow and cancel its onHide. */
    override fun showBottomSheet(type: SuperappUiRouterBridge.BottomSheetType, listener: WebAppBottomSheet.StateListener) {
        val context = currentFragment()?.context ?: return
        showBottomSheet(WebAppBottomSheet.Builder().setTitle(context.getString(app.ids3.StringResources.vk_apps_location_permission, ""))
            .setPositiveButton(context.getString(app.ids3.StringResources.vk_apps_access_allow)) { listener.onDismiss() }
            .setNegativeButton(context.getString(app.ids3.StringResources.vk_apps_access_disallow)) { listener.onHide() }
            .setOnCancelListener { listener.onHide() }.build())
    }

    /** Shows [message] as a toast. */
    override fun showMessage(message: String) {
        android.widget.Toast.makeText(currentFragment()?.context ?: return, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    override fun createProgressDialog(cancelable: Boolean) =
        currentFragment()?.context?.let { com.vk.superapp.core.ui.VkLoadingDialog(it, cancelable) }

    /** VK Pay's screen (VKPaySuperAppFragment in the browser screen) on the pay form's address, for the current fragment's result 104. */
    override fun openPayForm(appId: String, action: String, params: Map<String, String>) {
        val fragment = currentFragment() ?: return
        val query = android.net.Uri.Builder().appendQueryParameter("app_id", appId).appendQueryParameter("action", action)
            .apply { params.forEach { (key, value) -> appendQueryParameter(key, value) } }.build()
        val args = com.vk.superapp.browser.ui.VKPaySuperAppFragment.Builder("vkpay$query").setForResult().args
        fragment.startActivityForResult(com.vk.superapp.browser.ui.VkBrowserActivity.create(fragment.requireContext(),
            com.vk.superapp.browser.ui.VKPaySuperAppFragment::class.java, args), 104)
    }

    /** The dialog's actions as its buttons: the pressed one goes to [callback], a cancel null. */
    fun showDialogAlert(activity: Activity, data: VkAlertData.Dialog, callback: SuperappUiRouterBridge.DialogResultCallback) {
        val click = { action: VkAlertData.Action -> DialogInterface.OnClickListener { _, _ -> callback.onResult(action) } }
        AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.message)
            .apply { data.positive?.let { setPositiveButton(it.title, click(it)) } }
            .apply { data.negative?.let { setNegativeButton(it.title, click(it)) } }
            .apply { data.neutral?.let { setNeutralButton(it.title, click(it)) } }
            .setOnCancelListener { callback.onResult(null) }.show()
    }

    /** The sheet's actions as a list: the tapped one goes to [callback], a cancel null. */
    fun showSheetAlert(activity: Activity, data: VkAlertData.Sheet, callback: SuperappUiRouterBridge.DialogResultCallback) {
        AlertDialog.Builder(activity).setTitle(data.title)
            .setItems(data.actions.map { it.title }.toTypedArray()) { _, which -> callback.onResult(data.actions[which]) }
            .setOnCancelListener { callback.onResult(null) }.show()
    }
}
