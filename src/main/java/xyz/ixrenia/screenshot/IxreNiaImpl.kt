/*
 * Serves as the IxreNia SDK entry point. Construction builds the dependency component, which
 * supplies the lateinit collaborators, then logs startup details and requests campaigns.
 * startCampaign looks up a loaded campaign by event name and passes it through three trigger gates
 * (global delay, required fire count, per-trigger delay) before showCampaign registers it as
 * active. Calls share four pieces of state: the active campaign, the last timer reset, the pending
 * delayed shows and the remaining fire counts per event. stopCampaign and the completion callback
 * both clear the active campaign so a later start can show again.
 */
package xyz.ixrenia.screenshot

import app.feedback.ui.ActivityRegistry
import app.feedback.ui.CampaignSyncManager
import app.feedback.ui.CompletionCallback
import app.feedback.ui.FeedbackLogger
import app.feedback.ui.FeedbackProperties
import app.feedback.ui.ListenerHelper
import app.feedback.ui.ActivityTracker
import app.feedback.ui.SettingsStore
import app.feedback.ui.UiUtils
import app.feedback.ui.UrlBuilder
import app.feedback.ui.disposeAll
import app.feedback.ui.isWindowShown

import android.app.Activity
import android.app.Application

import io.reactivex.rxjava3.disposables.Disposable

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

import app.resources20.R

import ru.ixrenia.pub.sdk.UXFbOnEventsListener
import ru.ixrenia.pub.sdk.UXFbProperties
import ru.ixrenia.pub.sdk.UXFbSettings
import ru.ixrenia.pub.sdk.IxreNia
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.RequestType
import ru.ixrenia.sdk.api.network.entities.TargetingType

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import ve.ApiCall

class IxreNiaImpl constructor(
    application: Application,
    appId: String,
    uxFbSettings: UXFbSettings?,
    uxFbOnEventsListener: UXFbOnEventsListener?
) : IxreNia {
    /**
     * Non-null while a campaign is shown. showCampaign creates a registry only when this is null,
     * and both the completion callback and stopCampaign reset it.
     */
    private var activeCampaign: ActivityRegistry? = null
    private var design: Design? = null
    lateinit var urlBuilder: UrlBuilder
    lateinit var sdkSettings: SettingsStore
    lateinit var sdkProperties: FeedbackProperties
    lateinit var logEvent: FeedbackLogger
    lateinit var networkManager: CampaignSyncManager
    lateinit var externalListenerHelper: ListenerHelper
    lateinit var loadedCampaigns: Map<String, Campaign>
    private val application: Application

    init {
        this.application = application
        // The second init block reads the lateinit fields, so injectCampaignDeps must set them
        // here first. The completion callback clears activeCampaign so that a later start can show
        // a new campaign.
        SdkComponentHolder.init(
            application,
            appId,
            object : CompletionCallback {
                override fun onComplete() {
                    this@IxreNiaImpl.activeCampaign = null
                }
            },
            uxFbSettings
        ).injectCampaignDeps(this)
    }

    /**
     * Resolved through ActivityTracker, which receives a lambda returning the active campaign; a
     * null or cleared reference makes startCampaign do nothing.
     */
    private val currentActivity: WeakReference<Activity>? by ActivityTracker { this.activeCampaign }
    /**
     * Starts at the epoch, so on the first start the elapsed time is huge and the global delay
     * cannot block it.
     */
    private var startDelayTimer: DateTime by Delegates.observable(DateTime(0)) { _, _, _ -> }
    /**
     * Pending delayed shows by event name; a key present here rejects a second delayed start for
     * that event.
     */
    private val delayedCampaigns: MutableMap<String, Disposable> = LinkedHashMap()
    /**
     * Remaining fires needed per event before its campaign shows; an absent key means the full
     * trigger counts.
     */
    private val campaignStartCounts: MutableMap<String, Int> = LinkedHashMap()

    init {
        FeedbackLogger.logEvent(
            logEvent,
            LogEvent.INIT_SDK,
        )
        logEvent.logEventWithParams(LogEvent.USE_SERVER, this.urlBuilder.getBaseUrl())
        this.logEvent.logEventWithParams(
            LogEvent.USE_CREDENTIALS,
            "${appId}/${UiUtils.deviceId}"
        )
        this.sdkSettings.debugEnabled
        this.externalListenerHelper.setListener(
            SoftReference(
                uxFbOnEventsListener
            )
        )
        this.networkManager.send(RequestType.GET_CAMPAIGNS)
    }

    private fun showCampaign(
        campaignId: String,
        campaignStartCount: Int,
        currentActivityRef: WeakReference<Activity>,
        campaign: Campaign
    ) {
        // Cancels every pending delayed show, not only this event's, so one campaign appearing
        // drops the others still queued.
        delayedCampaigns.disposeAll()
        // Resets the countdown to the full counts, so the next show of this event needs the same
        // number of fires again.
        campaignStartCounts[campaignId] = campaignStartCount
        // Looks at the first targeting entry of any type; the timer restarts unless that entry is
        // multi-visited, and a missing entry also restarts it.
        if (campaign.targeting.firstOrNull()?.isMultiVisited != true) startDelayTimer = DateTime.now()
        // If a campaign is already active, the new one is only logged, not shown.
        if (activeCampaign != null) {
            logEvent.logEventWithParams(
                LogEvent.CAMPAIGN_IS_STARTED,
                campaignId
            )
        } else activeCampaign =
            ActivityRegistry(currentActivityRef, campaign)
    }

    override fun setProperties(properties: UXFbProperties) {
        (properties as? FeedbackProperties)?.let {
            this.sdkProperties.pagesByCampaign().clear()
            this.sdkProperties.pagesByCampaign().putAll(it.pagesByCampaign())
        }
    }

    override fun setSettings(settings: UXFbSettings) =
        this.sdkSettings.copyFrom(settings)

    override fun setTheme(themeId: Int) {
        val obtainStyledAttributes =
            this.application.obtainStyledAttributes(themeId, R.styleable.UXFBStyle)
        // The finally block recycles the TypedArray even if Design construction throws.
        try {
            this.design = Design(obtainStyledAttributes, this.application)
        } finally {
            obtainStyledAttributes.recycle()
        }
    }

    /**
     * The listener is wrapped in a SoftReference, which does not keep it alive by itself, so the
     * caller has to hold its own reference.
     */
    override fun setUxFbEventsListener(listener: UXFbOnEventsListener?) =
        this.externalListenerHelper.setListener(
            SoftReference(
                listener
            )
        )

    override fun startCampaign(eventName: String) {
        this.logEvent.logEventWithParams(LogEvent.CAMPAIGN_STARTING, eventName)
        // With no tracked activity, or a window that is not shown, only the log above runs, not
        // even the not-found path.
        currentActivity?.get()?.takeIf { it.isWindowShown() }?.let { activity ->
            val campaign = this.loadedCampaigns[eventName]
            if (campaign != null) {
                // A design set through setTheme overrides the campaign's own design on every
                // start.
                design?.let { design1 ->
                    campaign.design = design1
                }
                // A positive global setting wins; otherwise the campaign's own delay applies, or
                // 1800 seconds when it has none.
                val startDelay =
                    if (this.sdkSettings.getSelf().startGlobalDelayTimer > 0) this.sdkSettings.getSelf().startGlobalDelayTimer else {
                        (campaign.campaignDelayTimer ?: 1800)
                    }
                // Seconds since the timer was last reset; shown 100 s ago with a 1800 s delay
                // gives 100 < 1800, so the start is rejected.
                val currentTimeInSeconds = (DateTime.now().millis - startDelayTimer.millis) / 1000
                val targeting =
                    campaign.targeting.firstOrNull { it.type == TargetingType.TRIGGER }
                // Single-visit triggers wait for the global delay since the last shown campaign
                if (targeting != null && !targeting.isMultiVisited && currentTimeInSeconds < startDelay) {
                    this.logEvent.logEventWithParams(
                        LogEvent.CAMPAIGN_GLOBAL_DELAY,
                        eventName,
                        startDelay.toString(),
                        currentTimeInSeconds.toString()
                    )
                    return
                }
                // A missing trigger or null counts falls back to Int.one(), so a single fire is
                // enough.
                val counts =
                    campaign.targeting.firstOrNull { it.type == TargetingType.TRIGGER }
                        ?.counts ?: Int.one()
                // The trigger has to fire `counts` times before the campaign is shown
                if (counts > Int.one()) {
                    // With counts 3, the first call stores 2 and the second stores 1. The third
                    // finds 1, skips the decrement and falls through to show, and showCampaign
                    // then stores 3 again.
                    var remaining = campaignStartCounts[eventName] ?: counts
                    if (remaining > Int.one()) {
                        remaining--
                        campaignStartCounts[eventName] = remaining
                        logEvent.logEventWithParams(
                            LogEvent.CAMPAIGN_START_COUNT,
                            eventName,
                            counts.toString(),
                            remaining.toString()
                        )
                        return
                    }
                }
                // Only a value above one delays the show; one, or no trigger, shows at once.
                val seconds =
                    campaign
                        .targeting
                        .firstOrNull { it.type == TargetingType.TRIGGER }?.seconds
                        ?: Int.one()
                if (seconds > Int.one()) {
                    // A repeated start while this event's show is pending is rejected rather than
                    // restarting the delay.
                    if (delayedCampaigns.containsKey(eventName)) {
                        this.logEvent.logEventWithParams(
                            LogEvent.CAMPAIGN_ALREADY_START,
                            eventName
                        )
                        return
                    }
                    logEvent.logEventWithParams(
                        LogEvent.CAMPAIGN_START_WITH_DELAY,
                        eventName,
                        seconds.toString()
                    )
                    // Emits the campaign after the delay and delivers it on the main thread; the
                    // disposable is stored so that stopCampaign or another show can cancel it.
                    delayedCampaigns[eventName] =
                        ApiCall.just(campaign).delay(
                            seconds.toLong(),
                            TimeUnit.SECONDS
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                showCampaign(
                                    eventName,
                                    counts,
                                    WeakReference(activity),
                                    campaign
                                )
                            }, { error ->
                                logEvent.logEventWithParams(
                                    LogEvent.CAMPAIGN_ERR_START,
                                    error.message ?: String.empty()
                                )
                                // On error all pending delayed shows are cancelled, not just this
                                // one.
                                delayedCampaigns.disposeAll()
                            })
                    return
                }
                showCampaign(
                    eventName,
                    counts,
                    WeakReference(activity),
                    campaign
                )
                return
            }
            // Reached only when no campaign is loaded under this event name; the listener is told
            // before the log entry.
            externalListenerHelper.getListener()?.uxFbNoCampaignToStart(eventName)
            this.logEvent.logEventWithParams(LogEvent.CAMPAIGN_NOT_FOUND, eventName)
        }
    }

    override fun stopCampaign() {
        this.activeCampaign?.stopCampaign()
        this.activeCampaign = null
        // Cancelling pending shows keeps a delayed campaign from appearing after the stop.
        delayedCampaigns.disposeAll()
    }
}
