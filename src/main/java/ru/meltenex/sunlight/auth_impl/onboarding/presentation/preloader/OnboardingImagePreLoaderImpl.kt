/*
 * Loads images by URL through Glide as bitmaps, suspending the caller until Glide's listener
 * reports success or failure. Successful loads are kept in an in-memory map keyed by URL. preload2
 * fills that map, and getFromCache reads it before falling back to another Glide load.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dispatchers.DispatchersProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class OnboardingImagePreLoaderImpl(
    private val appContext: Context,
    private val dispatchersProvider: DispatchersProvider
) : OnboardingImagePreLoader {

    /**
     * Written only by the success listener, and only while the waiting continuation is active;
     * read by preload2 and getFromCache.
     */
    private val bitmapCache = mutableMapOf<String, Bitmap>()

    private fun createListener(
        url: String,
        continuation: CancellableContinuation<Bitmap?>
    ): RequestListener<Bitmap> {
        return object : RequestListener<Bitmap> {
            /**
             * Returning true marks the result as handled, so Glide does not deliver it to the
             * preload target.
             */
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ) = true.also {
                resumeWithBitmap(continuation, resource) {
                    bitmapCache[url] = resource
                }
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // A failed load resumes the caller with null and caches nothing.
                resumeWithBitmap(continuation, null, null)
                return true
            }
        }
    }

    private fun resumeWithBitmap(
        continuation: CancellableContinuation<Bitmap?>,
        bitmap: Bitmap?,
        onSuccess: (() -> Unit)?
    ) {
        runCatching {
            // Skips a continuation that is already cancelled or resumed, since resuming twice
            // throws; any throw from caching or resuming cancels the continuation instead.
            if (continuation.isActive) {
                onSuccess?.invoke()
                continuation.resume(bitmap)
            }
        }.onFailure { throwable ->
            continuation.cancel(throwable)
        }
    }

    /**
     * With fromCache true, the request skips Glide's memory cache and keeps the default disk
     * strategy; otherwise it stores all disk-cache variants.
     */
    private suspend fun load(url: String, fromCache: Boolean): Bitmap? = withContext(dispatchersProvider.io()) {
        suspendCancellableCoroutine { continuation ->
            val requestBuilder = Glide.with(appContext).asBitmap()
                .load(url)
                .skipMemoryCache(fromCache)

            val target = if (!fromCache) {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
            } else {
                requestBuilder
            }.listener(
                createListener(url, continuation)
            ).preload()

            // If the caller is cancelled, this clears the Glide target, which cancels its pending
            // load.
            continuation.invokeOnCancellation {
                Glide.with(appContext).clear(target)
            }
        }
    }

    override suspend fun preload2(imageUrl: String?) {
        // The returned bitmap is discarded, because the listener has already stored it in the map.
        if (imageUrl != null && bitmapCache[imageUrl] == null) {
            load(imageUrl, fromCache = false)
        }
    }

    /**
     * A null URL gives null, and any exception from the load is also turned into null.
     */
    override suspend fun getFromCache(imageUrl: String?): Bitmap? = runCatching {
        imageUrl?.let { url ->
            bitmapCache[url] ?: load(url, fromCache = true)
        }
    }.getOrNull()
}
