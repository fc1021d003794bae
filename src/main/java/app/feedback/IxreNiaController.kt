/*
 * Links an optional IxreNia SDK instance to the whole app's lifecycle. Building the controller
 * registers it with ProcessLifecycleOwner. On create it sets the theme and events listener. Each
 * later resume starts the "appOpen" campaign, and stop ends the campaign. Every SDK call is
 * skipped when ixreNia is null.
 */
package app.feedback

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import campaign.Campaign2
import campaign.CampaignController
import ru.ixrenia.pub.sdk.UXFbProperties
import ru.ixrenia.pub.sdk.IxreNia

class IxreNiaController(
    private val ixreNia: IxreNia?,
) : CampaignController, DefaultLifecycleObserver {

    /**
     * Stays true only until the first onResume, so the launch itself does not count as an app
     * open.
     */
    private var firstResume = true

    private val eventsListener: IxreNiaEventsListener = object : IxreNiaEventsListener {
        override fun uxFbOnReady() {
            resolveCampaign(this@IxreNiaController)
        }
    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        ixreNia?.apply {
            setTheme(StyleIds.SunlightIxreNia)
            setUxFbEventsListener(eventsListener)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only a return from the background starts "appOpen". With one cold start and two returns,
        // the campaign starts twice.
        if (!firstResume) {
            startCampaign("appOpen")
        }
        firstResume = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopCampaign()
    }

    /**
     * The SDK receives "user_id" and, only when email is non-null, "email".
     */
    override fun setUser(userId: String, email: String?) {
        ixreNia?.setProperties(
            UXFbProperties.getEmpty().apply {
                add("user_id", userId)
                if (email != null) add("email", email)
            }
        )
    }

    override fun startCampaign(eventName: String) {
        ixreNia?.startCampaign(eventName)
    }

    override fun stopCampaign() {
        ixreNia?.stopCampaign()
    }

    companion object {
        private fun resolveCampaign(controller: IxreNiaController): Campaign2? {
            return null
        }
    }
}
