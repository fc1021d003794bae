/*
 * Declares the host-side contract that a bridge's router fulfils: the current Activity, a close
 * listener, a listener for AuthState changes, a shared disposable container, and commands for
 * dialogs, progress, navigation, payloads, sharing and subscriptions. Results come back either as
 * Boolean returns or through callback lambdas passed in. The nested Defaults object offers
 * fallbacks for four checks, each of which returns false whatever it receives.
 */
package app.superapp.bridge

import android.app.Activity
import app.cynevo.GroupItem
import app.model2.StoryBoxData
import com.vk.superapp.api.dto.app.WebApiApplication
import identity.ContactInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import activityresult.ActivityResulter

interface AppCallbacksBase {

    /**
     * Reached through the callbacks property; onClose returns nothing, so any answer about
     * cancelling has to come from isCancelable.
     */
    interface RouterListener {

        fun onClose()
        fun isCancelable(): Boolean
    }

    /**
     * None of these reads the router or its other arguments, so code that falls back on them
     * treats story boxes, story opening, install checks and auth results as refused.
     */
    object Defaults {

        fun canShowStoryBox(router: AppCallbacksBase, storyBoxData: StoryBoxData): Boolean {
            return false
        }

        fun canOpenStory(router: AppCallbacksBase, enabled: Boolean): Boolean {
            return false
        }

        fun isAppInstalledFor(router: AppCallbacksBase, appId: Long): Boolean {
            return false
        }

        fun handleAuthResult(router: AppCallbacksBase, needUpdate: Boolean, updatedLink: String?): Boolean {
            return false
        }
    }

    val activity: Activity?
    val callbacks: RouterListener
    /**
     * Receives each AuthState value: a wrapped auth result, a login prompt or a message built from
     * JSON.
     */
    val stateListener: (AuthState) -> Unit
    val stateTitle: String?
    val disposables: CompositeDisposable

    fun setMultiMode(isMulti: Boolean, isLists: Boolean)
    fun hasAppPermission(appId: Long): Boolean
    fun isMultiWindow(): Boolean
    fun setSilentModeEnabled(isSilentModeEnabled: Boolean): Boolean
    fun updateApp(needUpdate: Boolean, updatedLink: String?): Boolean
    fun setGameMode(isGame: Boolean)
    fun setSilentMode(enabled: Boolean): Boolean
    fun setNotificationsPermission(isEnable: Boolean, force: Boolean, noPermissionsCallback: () -> Unit)
    fun showIdentityCard(requestTypes: List<String>, identityCard: ContactInfo, app: WebApiApplication)
    fun sendPayload(appId: Long, groupId: Long, payload: String)
    fun showError()
    fun showLoading()
    fun finishActivity()
    fun showSettings()
    fun shareItem(app: WebApiApplication, item: String)
    fun showHelp()
    fun runJavaScript(jsScript: String)
    fun showSubscriptionDialog(app: WebApiApplication, subscriptionId: Int)
    fun showUnsubscribeDialog(app: WebApiApplication, subscriptionId: Int)
    fun showStoryBox(storyBoxData: StoryBoxData): Boolean
    fun openFragment(fragment: String?)
    fun onBackPressed()
    fun closeScreen()
    fun showFilters(filters: List<String>)

    /**
     * Kotlin forbids overrides from redeclaring default values, so these defaults always apply: a
     * call with only appId and isRecommended passes no callbacks and both toast flags as true.
     */
    fun sendRecommendation(
        appId: Long,
        isRecommended: Boolean,
        successCallback: (() -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null,
        showToast: Boolean = true,
        showErrorToast: Boolean = true
    )

    /**
     * Paired with removeActivityResulter, which takes an ActivityResulter instance in the same
     * way.
     */
    fun addActivityResulter(activityResulter: ActivityResulter)
    fun removeActivityResulter(activityResulter: ActivityResulter)
    fun openUrl(url: String)
    fun showProgress()
    fun hideProgress()
    fun refreshPage()
    fun showLink(url: String, title: String, logo: String?)
    /**
     * The answer comes back through confirmCallback instead of a return value, so it may arrive
     * after this call has returned.
     */
    fun showGroupConfirm(
        groupInfo: GroupItem,
        confirmCallback: (confirm: Boolean) -> Unit
    )
    fun showMessage(message: String)
    fun showMenu()
}
