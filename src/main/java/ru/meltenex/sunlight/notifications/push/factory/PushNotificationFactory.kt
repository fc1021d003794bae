/*
 * Builds an Android notification from push metadata and an optional payload. It renders the HTML
 * title and message, picks the channel or ticker path by API level, and stores the metadata and
 * the payload as JSON in the extras. `create` loads a large icon and a big picture on the IO
 * dispatcher and waits for both. A loaded big picture switches the notification to custom
 * collapsed and expanded layouts; otherwise it uses big-text style. Image loads go through
 * `getBitmapFromUrl`, which wraps Glide in an RxJava Single retried by `ImageLoadRetry`. On
 * initial creation the payload is also handed to the sender and analytics are recorded.
 */
package ru.meltenex.sunlight.notifications.push.factory

import resources.NotificationResIds
import resources.NotificationResLayouts
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import app.di.factory.ProfileTitleFormatter
import app.di.factory.PushAnalyticsTracker
import app.di.factory.PushNotificationAnalyticData
import appinfo.Settings2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import notification2.NotificationChannels
import notifications2.NotificationSender
import ru.meltenex.sunlight.extensions.roundCorners
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.notifications.push.alarm.NotificationsLifter

/**
 * `pushDataInteractor` may be null; in that case `attachBannerAndTrack` sends nothing but
 * analytics still run.
 */
class PushNotificationFactory(
    private val gson: Gson,
    private val pushNotificationFactoryAnalytic: PushAnalyticsTracker,
    private val context: Context,
    private val appInfoProvider: Settings2,
    private val pushAnalyticUtils: ProfileTitleFormatter,
    private val pushDataInteractor: NotificationSender?
) {

    /**
     * Suspends until both image loads finish. When `initialCreation` is false, only the
     * notification is built: nothing is sent and nothing is tracked.
     */
    suspend fun create(
        data: NotificationData?,
        meta: NotificationMeta,
        pendingIntent: PendingIntent,
        initialCreation: Boolean
    ): Notification {
        val processedTitle = meta.title.htmlText()
        val processedMessage = meta.message.htmlText()

        // On API 26 and above, the channel is created before the builder that references its id.
        // Below that, the ticker is set instead.
        val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.create(context).createBaseNotificationChannel()
                NotificationCompat.Builder(context, "ru.meltenex.sunlight.Base")
                    .setContentTitle(processedTitle)
                    .setContentText(processedMessage)
            } else {
                NotificationCompat.Builder(context)
                    .setContentTitle(processedTitle)
                    .setContentText(processedMessage)
                    .setTicker(meta.ticker.htmlText())
            })
            .setColor(Color.RED)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setSmallIcon(appInfoProvider.notificationIcon)
            .setAutoCancel(true)
            .setGroup(meta.groupId)
            .setShowWhen(true)
            .setWhen(meta.receivedAt)
            .addExtras(meta.toBundle())
            .addExtras(bundleOf("data" to gson.toJson(data)))

        // The builder is passed to `NotificationsLifter` before any style or custom views are
        // applied.
        with(NotificationsLifter) { builder.addLiftableFlag() }
        // The sub-text is set only when the payload exists and carries a subtitle.
        data?.subtitle?.let(builder::setSubText)

        // Both images are loaded in parallel; the pair is (large icon, big picture)
        val (bitmapLargeIcon, bitmapBigPicture) = withContext(Dispatchers.IO) {
            val largeIconBitmapDeferred = async(
                block = PushNotificationFactoryCreateLargeIconBitmapDeferredClosure3x1(this@PushNotificationFactory, data, meta)
            )
            val bigPictureBitmapDeferred = async(
                block = PushNotificationFactoryCreateBigPictureBitmapDeferredClosure3x1(this@PushNotificationFactory, meta)
            )
            largeIconBitmapDeferred.await() to bigPictureBitmapDeferred.await()
        }

        // Only the big picture chooses the layout. A large icon is not enough to switch to custom
        // views. In the custom branch the message appears only through the `RemoteViews`, not
        // through `BigTextStyle`.
        if (bitmapBigPicture != null) {
            val (views, viewsExpanded) = buildCustomViews(processedTitle, processedMessage, bitmapLargeIcon, bitmapBigPicture)
            builder.setCustomContentView(views)
            builder.setCustomBigContentView(viewsExpanded)
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        } else {
            builder
                .setStyle(NotificationCompat.BigTextStyle().bigText(processedMessage))
                .setLargeIcon(bitmapLargeIcon)
        }

        if (initialCreation) {
            // This can change `data.bannerUrl` after the payload was already serialized into the
            // extras, so the extras JSON does not include that banner.
            attachBannerAndTrack(data, meta.title, meta.message, meta.bigPicture)
            trackNotificationAnalytics(meta, bitmapBigPicture, data)
        }
        return builder.build()
    }

    /**
     * Both layouts use the same title, content and large-icon view ids, and only the expanded one
     * has a picture view. The `create` caller passes it a non-null big picture.
     */
    private fun buildCustomViews(
        title: CharSequence,
        message: CharSequence,
        bitmapLargeIcon: Bitmap?,
        bitmapBigPicture: Bitmap?
    ): Pair<RemoteViews, RemoteViews> {
        val views: RemoteViews = RemoteViews(
            context.packageName,
            NotificationResLayouts.notification_custom_text
        ).apply {
            setTextViewText(NotificationResIds.text_view_title, title)
            setTextViewText(NotificationResIds.text_view_content, message)
            setImageViewBitmap(NotificationResIds.image_view_large_icon, bitmapLargeIcon)
        }
        val viewsExpanded: RemoteViews = RemoteViews(
            context.packageName,
            NotificationResLayouts.notification_custom_text_with_image
        ).apply {
            setTextViewText(NotificationResIds.text_view_title, title)
            setTextViewText(NotificationResIds.text_view_content, message)
            setImageViewBitmap(NotificationResIds.image_view_picture, bitmapBigPicture)
            setImageViewBitmap(NotificationResIds.image_view_large_icon, bitmapLargeIcon)
        }
        return views to viewsExpanded
    }

    private fun attachBannerAndTrack(data: NotificationData?, title: String?, message: String?, bigPicture: String?) {
        data ?: return
        // The trim removes every character up to and including space, control characters too. So a
        // whitespace-only URL, or a payload without `viewType`, leaves `bannerUrl` untouched.
        if (bigPicture != null && bigPicture.trim { it <= ' ' }.isNotEmpty() && data.viewType != null) {
            data.bannerUrl = bigPicture
        }
        // A null title or message is sent as an empty string.
        pushDataInteractor?.showNotification(title.orEmpty(), message.orEmpty(), data)
    }

    /**
     * Three outcomes. A picture URL that loaded calls `trackPushDismissed`. A picture URL that
     * failed calls `trackPushNotification` and then `trackPushAction`. No URL calls
     * `trackPushOpened`. `inApp` is passed as its string form, or null.
     */
    private fun trackNotificationAnalytics(meta: NotificationMeta, bitmapBigPicture: Bitmap?, data: NotificationData?) {
        if (!meta.bigPicture.isNullOrBlank()) {
            if (bitmapBigPicture != null) {
                pushNotificationFactoryAnalytic.trackPushDismissed(data?.inApp?.toString())
            } else {
                pushNotificationFactoryAnalytic.trackPushNotification(pushAnalyticUtils.formatTitle(meta.title) ?: "", data?.inApp?.toString())
                pushNotificationFactoryAnalytic.trackPushAction(
                    pushAnalyticUtils.getIdentityLabel(),
                    gson.toJson(PushNotificationAnalyticData(meta.title, meta.bigPicture, data)),
                    data?.inApp?.toString()
                )
            }
        } else {
            pushNotificationFactoryAnalytic.trackPushOpened(data?.inApp?.toString())
        }
    }

    internal suspend fun getLargeIconBitmap(data: NotificationData?, largeIcon: String?): Bitmap {
        // The payload's `attachment` wins whenever it is non-null. An attachment of "" therefore
        // ignores `largeIcon` and falls through to the app icon.
        val iconUrl = data?.attachment ?: largeIcon
        // A blank URL or a failed load, both of which yield null, falls back to decoding the app's
        // own icon resource.
        val withIcon = (if (!iconUrl?.trim().isNullOrBlank()) getBitmapFromUrl(iconUrl) else null) ?: BitmapFactory.decodeResource(
            context.resources,
            appInfoProvider.appIcon
        )
        return withIcon
    }

    internal suspend fun getBitmapIfNotBlank(bigPicture: String?): Bitmap? {
        // Returns null for null or whitespace-only input without starting a load.
        return if (!bigPicture?.trim().isNullOrBlank()) getBitmapFromUrl(bigPicture) else null
    }

    /**
     * Makes up to three Glide loads, the first plus two retries with 2 s and 4 s waits, then
     * rounds the corners of the result. Any throwable, including the final error passed through by
     * `ImageLoadRetry`, is reported to analytics and turned into null.
     */
    internal suspend fun getBitmapFromUrl(url: String?): Bitmap? {
        Log.d(LOG_TAG, "Image load start")
        if (url.isNullOrBlank()) {
            Log.d(LOG_TAG, "Url is null")
            return null
        }
        return try {
            // A fresh counter per call keeps retry counts from carrying over between URLs or
            // between the two parallel loads.
            val retryCount = AtomicInteger(0)
            val singleLoadWithRetry = Single.just(url)
                .flatMap {
                    loadBitmapSingle(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .retryWhen { errors -> errors.flatMap(ImageLoadRetry(retryCount)::invoke) }
                }
                .map { it.roundCorners(0.05f) }
                .subscribeOn(Schedulers.io())
            // The loaded bitmap is written into this reference by the block below
            val bitmapRef = AtomicReference<Bitmap?>()
            withContext(Dispatchers.IO, PushNotificationFactoryGetBitmapFromUrlClosure2(bitmapRef, singleLoadWithRetry))
            bitmapRef.get()
        } catch (th: Throwable) {
            pushNotificationFactoryAnalytic.trackError(th)
            null
        }
    }

    /**
     * `Single.create` defers the work until subscription, so each retry's resubscription starts a
     * new Glide request with a new emitter.
     */
    private fun loadBitmapSingle(url: String): Single<Bitmap> = Single.create<Bitmap> { emitter ->
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(BitmapLoadListener(emitter))
            .into(BitmapTarget(emitter))
    }

    private fun String?.htmlText(): CharSequence {
        // An empty string is returned unchanged. Any other text is parsed as HTML, so markup
        // becomes styled spans.
        return (if (TextUtils.isEmpty(this)) this else Html.fromHtml(this)) as CharSequence
    }

    companion object {
        /**
         * Same tag text that `ImageLoadRetry` uses, so retry logs and load logs can be filtered
         * together.
         */
        private const val LOG_TAG = "PushNotificationFactory"
    }
}
