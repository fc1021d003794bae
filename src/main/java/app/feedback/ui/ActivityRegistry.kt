/*
 * Drives one campaign's display against the activity showing it: construction injects
 * dependencies, records the activity, builds a CampaignPresenter and starts at once. Pause and
 * restore callbacks compare an activity hash with the stored one, so events from other activities
 * are ignored. A restore clears presenter data, stops the campaign and sets a flag.
 * resumeWithActivity needs that flag before it binds the new activity and renders again, and does
 * nothing without it.
 */
package app.feedback.ui

import android.app.Activity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.ixrenia.sdk.api.network.entities.Campaign
import xyz.ixrenia.screenshot.SdkComponentHolder

class ActivityRegistry(currentActivity: WeakReference<Activity>, val currentCampaign: Campaign) {

    private var questionnaire: CampaignPresenter? = null

    @Inject
    lateinit var currentActivityHelper: ActivityHolder
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var campaignResultListener: CampaignListener
    val resultsCollector: FeedbackComponent.CampaignComponentImpl = SdkComponentHolder.getSdkComponent().createCampaignComponent().build(currentCampaign)
    private var awaitingActivity = false

    init {
        // Must run first: the lateinit fields read on the following lines are only set by this
        // injection.
        resultsCollector.injectPages(this)
        currentActivityHelper.setActivity(currentActivity)
        questionnaire = CampaignPresenter(resultsCollector)
        startCampaign()
    }

    fun onActivityPaused(activityToCheckHash: Int) {
        if (activityToCheckHash == currentActivityHelper.activityHash)
            stopCampaign()
    }

    fun onActivityRestored(activityToCheckHash: Int) {
        if (activityToCheckHash == currentActivityHelper.activityHash) {
            awaitingActivity = true
            questionnaire?.clearAllData()
            stopCampaign()
        }
    }

    fun startCampaign() {
        campaignResultListener.onCampaignReady(currentCampaign)
        questionnaire?.renderPages()
    }

    fun stopCampaign() {
        compositeDisposable.clear()
        questionnaire?.resetDialog()
    }

    fun resumeWithActivity(currentActivity: WeakReference<Activity>) {
        if (awaitingActivity) {
            awaitingActivity = false
            currentActivityHelper.setActivity(currentActivity)
            questionnaire = CampaignPresenter(resultsCollector)
            questionnaire?.renderPages()
        }
    }

}
