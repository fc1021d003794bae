/*
 * Runs a persistent request queue that drains one item at a time on the io scheduler. A one-second
 * timer checks queueDb and turns the head item into a campaign API call chosen by its request
 * type. The response is then logged or, for campaign lists, merged into the shared campaigns map.
 * Callers add work through send or enqueue, and an item leaves the queue only after its response
 * is handled or after errors use up the retry budget. The sending flag, retriesLeft and
 * retryTimeout are shared by the timer and the error handler; together they keep one request in
 * flight and pace retries.
 */
package app.feedback.ui

import xyz.ixrenia.screenshot.CampaignApiClient
import xyz.ixrenia.screenshot.LogEvent
import xyz.ixrenia.screenshot.SdkComponentHolder
import com.android.volley.ClientError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ve.ApiCall
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import ru.ixrenia.sdk.api.network.entities.PostCampaignAnswersResponse
import ru.ixrenia.sdk.api.network.entities.PostScreenshotResponse
import ru.ixrenia.sdk.api.network.entities.PostVisitsResponse
import ru.ixrenia.sdk.api.network.entities.QueueData
import ru.ixrenia.sdk.api.network.entities.RequestType
import ru.ixrenia.sdk.api.network.entities.ScreenshotResult
import ru.ixrenia.sdk.api.network.entities.TargetingType
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CampaignSyncManager(
    val networkApi: CampaignApiClient,
    val appId: String,
    var logger: FeedbackLogger,
    var settings: SettingsStore,
    val queueDb: QueueDb,
    val listenerHelper: ListenerHelper,
    var campaigns: MutableMap<String, Campaign>,
) {
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * -1 means no failure streak is being counted. On the first error it is loaded from
     * reconnectCount and each counted error lowers it, so with reconnectCount 3 the item is
     * dropped on the fourth consecutive error.
     */
    val retriesLeft: AtomicInteger = AtomicInteger(-1)
    /**
     * Remaining timer ticks, about one second each, to wait before the next attempt; a new request
     * starts only while this is 0.
     */
    val retryTimeout: AtomicInteger = AtomicInteger(0)
    /**
     * Set while a request is in flight so that later ticks do not start a second request for the
     * same head item.
     */
    val sending: AtomicBoolean = AtomicBoolean(false)

    init {
        // The chain lives as long as disposables; retry() further down resubscribes after any
        // error that reaches it, so a failed request does not stop the queue.
        disposables.add(
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { l: Long ->
                    if (!queueDb.isEmpty()) {
                        // compareAndSet(0, 0) only tests that no wait is pending, and the swap on
                        // sending claims the single request slot atomically, so only one tick gets
                        // through.
                        if (retryTimeout.compareAndSet(0, 0) && sending.compareAndSet(false, true)) {
                            return@flatMap Observable.just(l)
                        }
                    }
                    // While a wait is pending each tick lowers it by one; with reconnectTimeout 5
                    // the next request starts about five ticks after the failure.
                    if (retryTimeout.get() != 0) {
                        logger.logEventWithParams(LogEvent.RETRY_TIME, retryTimeout.decrementAndGet().toString());
                    }
                    return@flatMap Observable.empty<Long>()
                }
                .flatMapMaybe { _ ->
                    val data = queueDb.peek()
                    // The head is only peeked here and stays in place until doAfterNext, so
                    // doOnNext can peek again to learn which response type arrived.
                    when (data?.requestType) {
                        RequestType.GET_CAMPAIGNS -> return@flatMapMaybe networkApi.fetchCampaigns(appId)
                        RequestType.POST_VISITS -> {
                            // Visit items keep their payload as a numeric string; toInt throws on
                            // anything else, and that error takes the retry path below.
                            return@flatMapMaybe networkApi.postVisit(data!!.data!!.toInt())
                        }
                        RequestType.POST_SCREENSHOT -> {
                            // Screenshot and answer items are stored as JSON and rebuilt with the
                            // SDK's Gson instance before upload.
                            val screenshot = SdkComponentHolder.getSdkComponent().gson()
                                .fromJson(data!!.data, ScreenshotResult::class.java)
                            return@flatMapMaybe networkApi.uploadScreenshot(screenshot)
                        }
                        RequestType.POST_ANSWERS -> {
                            val pages = SdkComponentHolder.getSdkComponent().gson()
                                .fromJson(data!!.data, CampaignPagesResult::class.java)
                            return@flatMapMaybe networkApi.postAnswers(pages)
                        }
                        else -> return@flatMapMaybe ApiCall.empty()
                    }
                }
                .doOnError { throwable: Throwable ->
                    logger.logException(throwable)
                    sending.set(false)
                    // Only the first error in a streak loads the budget, since later calls find
                    // the counter no longer at -1.
                    retriesLeft.compareAndSet(-1, settings.getSelf().reconnectCount)
                    // A budget already at 0 means earlier errors used it up, so the head item is
                    // dropped and the counter returns to -1 for the next item.
                    if (retriesLeft.compareAndSet(
                            0, -1
                        )
                    ) {
                        queueDb.dequeue()
                        FeedbackLogger.logEvent(logger, LogEvent.DEQUEUE_ON_ERROR)
                    } else {
                        if (throwable is ClientError) {
                            val code: Int = throwable.networkResponse.statusCode
                            // 410 and 413 responses are not retried: the item is dropped at once
                            // and no wait is set, so the next item can go on the following tick.
                            if (code == HttpURLConnection.HTTP_GONE  // 410
                                || code == 413
                            ) {
                                queueDb.dequeue()
                                FeedbackLogger.logEvent(logger, LogEvent.DEQUEUE_ON_ERROR)
                                return@doOnError
                            }
                        }
                        // Every other failure waits reconnectTimeout ticks before the same item is
                        // tried again.
                        retryTimeout.set(settings.getSelf().reconnectTimeout)
                        // Timeouts and lost connections wait but do not use up the budget; other
                        // errors decrement it and log the count from before the decrement.
                        if (throwable !is TimeoutError && throwable !is NoConnectionError) logger.logEventWithParams(
                            LogEvent.RETRY_COUNT,
                            (retriesLeft.decrementAndGet() + 1).toString()
                        )
                        logger.logEventWithParams(
                            LogEvent.RETRY_TIME,
                            settings.getSelf().reconnectTimeout.toString()
                        )
                    }
                }
                .observeOn(Schedulers.io())
                .doOnNext { result ->
                    val data = queueDb.peek()

                    // The result is matched against the head item's type because flatMapMaybe
                    // passes on only the response, and each branch casts it to that type's
                    // response class.
                    when {
                        data?.requestType == RequestType.GET_CAMPAIGNS -> {
                            val campaignResponse = result as GetCampaignsResponse
                            logger.logEventWithParams(
                                LogEvent.CAMPAIGNS_LOADED,
                                campaignResponse.data.size.toString()
                            )
                            for (campaign in campaignResponse.data) {
                                for (targeting in campaign.targeting) {
                                    // Campaigns are keyed by trigger targeting value; the first
                                    // campaign seen for a value is kept and later ones with the
                                    // same value are ignored.
                                    if (!campaigns.containsKey(targeting.value) && targeting.type == TargetingType.TRIGGER) {
                                        logger.logEventWithParams(
                                            LogEvent.CAMPAIGN_NAME,
                                            targeting.value + " (id = " + campaign.campaignId + ")"
                                        )
                                        campaigns.put(targeting.value, campaign)
                                    }
                                }
                            }

                            // The ready callback fires after each campaign response that leaves
                            // the map non-empty, including repeated fetches.
                            if (campaigns.isNotEmpty()) {
                                FeedbackLogger.logEvent(logger, LogEvent.READY)
                                try {
                                    listenerHelper.getListener()?.uxFbOnReady()
                                } catch (e: Exception) {
                                    // Failures in the host app's listener are ignored
                                }
                            }
                        }
                        data?.requestType == RequestType.POST_VISITS -> {
                            val campaignResponse = result as PostVisitsResponse
                            logger.logEventWithParams(LogEvent.EVENT_START, campaignResponse.message)
                        }
                        data?.requestType == RequestType.POST_ANSWERS -> {
                            val campaignResponse = result as PostCampaignAnswersResponse
                            logger.logEventWithParams(LogEvent.EVENT_DONE, campaignResponse.data.message.orEmpty())
                        }
                        data?.requestType == RequestType.POST_SCREENSHOT -> {
                            val screenshot = result as PostScreenshotResponse
                            logger.logEventWithParams(
                                LogEvent.EVENT_SCREENSHOT,
                                screenshot.status
                            )
                        }
                    }
                }
                .doOnError { sending.set(false) }
                .retry()
                .doAfterNext { t: Any? ->
                    if (campaigns.isEmpty() && queueDb.isLast() && queueDb.peek()?.requestType != RequestType.GET_CAMPAIGNS) {
                        // With no campaigns loaded and this the last queued item, a forced fetch
                        // is queued so the campaigns are requested again; it is skipped when the
                        // finished item was itself a fetch.
                        enqueue(RequestType.GET_CAMPAIGNS, force = true)
                    }
                    // The finished item is removed only now, after its response was handled;
                    // clearing sending and the retry counter then lets the next tick start the
                    // following item.
                    queueDb.dequeue()
                    sending.set(false)
                    retriesLeft.set(-1)
                }
                .subscribe()
        )
    }

    /**
     * Enqueues on the io scheduler so the caller's thread never touches queueDb; the disposable
     * joins the others held by this manager.
     */
    fun send(type: RequestType, data: Any? = null, force: Boolean = false) {
        val d = Completable
            .fromAction {
                enqueue(type, data, force)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
        disposables.add(d)
    }

    fun enqueue(type: RequestType, data: Any? = null, force: Boolean = false) {
        // A campaign fetch is queued only into an empty queue unless forced, so with a visit
        // already waiting a plain GET_CAMPAIGNS request is dropped; every other type is always
        // queued.
        if (type != RequestType.GET_CAMPAIGNS || queueDb.isEmpty() || force) {
            val item = QueueData.from(type, data)
            queueDb.enqueue(item)
        }
    }
}
