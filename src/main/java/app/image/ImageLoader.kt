/*
 * Wraps a Glide RequestBuilder<Drawable> so callers can configure a load through named methods
 * before it starts. The companion entry points create the builder, wrap it, pass the wrapper to
 * the caller's lambda and only then call into(). Any configuration must therefore happen inside
 * that lambda. Results arrive either on an ImageView or through ResourceTarget callbacks.
 * Per-request success and failure hooks come from ResourceRequestListener.
 */
package app.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import ui.transition.SizedTransitionFactory

/**
 * Every configuration method calls the held builder and discards its return value. The CheckResult
 * lint suppression covers those calls.
 */
@SuppressLint("CheckResult")
class ImageLoader(private val request: RequestBuilder<Drawable>) {

    /**
     * Built on first read, which only applyTransformation performs.
     */
    private val requestOptions by lazy {
        createRequestOptions()
    }

    init {
        // 60000 ms, so 60 seconds. It is set on every wrapped builder at construction, before the
        // caller's wrapper runs.
        request.timeout(60000)
    }

    fun crossFade() {
        request.transition(DrawableTransitionOptions.withCrossFade())
    }

    fun disableCrossFade() {
        request.transform(FitCenter())
    }

    fun applyDefaultOptions() {
        request.apply(RequestOptions())
    }

    fun applyTransformation() {
        // Passes the lazily built cross-fade factory into SizedTransitionFactory, which becomes
        // the drawable transition.
        request.transition(DrawableTransitionOptions.with(SizedTransitionFactory(requestOptions)))
    }

    fun setDiskCacheStrategy(strategy: DiskCacheStrategy) {
        request.diskCacheStrategy(strategy)
    }

    fun addListeners(
        successAction: (() -> Unit)? = null,
        errorAction: (() -> Unit)? = null
    ) {
        // Each call adds another listener rather than replacing one, so calling twice makes both
        // sets of actions run.
        val listener = ResourceRequestListener(successAction, errorAction)
        request.addListener(listener)
    }



    /**
     * The provider runs when the load fails, in place of Glide's error handling.
     */
    fun setFallback(placeholderSourceProvider: () -> Unit) {
        addListeners(errorAction = placeholderSourceProvider)
    }

    fun setPlaceholder(placeholder: Int) {
        request.placeholder(placeholder)
    }

    fun addCircleTransformation() {
        request.transform(CircleCrop())
    }

    /**
     * The radius is in pixels.
     */
    fun setRoundedCorners(roundCornersPx: Int) {
        request.transform(RoundedCorners(roundCornersPx))
    }

    /**
     * Order matters: the image is first cropped to fill the bounds, then its corners are rounded.
     * For example, 16 rounds the cropped result with a 16 px radius.
     */
    fun setRoundedCornersWithCrossFade(roundCornersPx: Int) {
        request.transform(CenterCrop(), RoundedCorners(roundCornersPx))
    }

    fun setSignature(sign: Any) {
        // ObjectKey uses the given object's equality in the cache key. Passing a different value,
        // such as an incremented counter, makes earlier cached entries miss.
        request.signature(ObjectKey(sign))
    }

    fun setSkipCache(skip: Boolean) {
        // Affects only the memory cache; disk caching is set separately through
        // setDiskCacheStrategy.
        request.skipMemoryCache(skip)
    }

    fun setCenterCrop() {
        request.transition(DrawableTransitionOptions.withCrossFade())
    }

    private fun loadTarget(target: CustomTarget<Drawable>, wrapper: (ImageLoader) -> Unit) {
        // The wrapper must run before into() so its settings are part of the request that starts.
        wrapper(this)
        request.into(target)
    }

    private fun loadIntoImageView(imageView: ImageView, wrapper: (ImageLoader) -> Unit) {
        wrapper(this)
        request.into(imageView)
    }

    companion object {

        private fun createRequestOptions(): DrawableCrossFadeFactory {
            return DrawableCrossFadeFactory
                .Builder()
                .setCrossFadeEnabled(true)
                .build()
        }

        fun loadIntoView(
            model: Any?,
            imageView: ImageView,
            wrapper: (ImageLoader) -> Unit
        ) {
            // Glide.with(imageView) binds the request to the lifecycle of the view's host.
            val companion = Glide.with(imageView)
            val request = companion.load(model)
            ImageLoader(request).loadIntoImageView(imageView, wrapper)
        }

        fun loadUrl(
            context: Context,
            url: String?,
            wrapper: (ImageLoader) -> Unit = ::ignoreWrapper,
            onResourceReady: (Drawable) -> Unit = ::ignoreResource,
            onResourceLoadFailed: () -> Unit = ::ignoreFailure
        ) {
            val companion = Glide.with(context)
            val template = companion.asDrawable()
            val data = url
            // The URL is loaded as a nullable String model into a drawable request.
            val request = template.load(data)
            // The default lambdas do nothing, so callers that pass nothing just start the load.
            ImageLoader(request).loadTarget(ResourceTarget(onResourceReady, onResourceLoadFailed), wrapper)
        }

        private fun ignoreWrapper(imageLoader: ImageLoader) = Unit

        private fun ignoreResource(drawable: Drawable) = Unit

        private fun ignoreFailure() = Unit

        /**
         * The no-argument CustomTarget constructor requests the resource at its original size.
         */
        private class ResourceTarget(
            private val onResourceReady: (Drawable) -> Unit,
            private val onResourceLoadFailed: () -> Unit
        ) : CustomTarget<Drawable>() {

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                onResourceReady(resource)
            }

            /**
             * Holds no reference to the drawable, so there is nothing to release here.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Runs after the base handling, and only if no listener already marked the failure
                // as handled.
                onResourceLoadFailed()
            }
        }
    }

    private class ResourceRequestListener( private val successAction: (() -> Unit)?,
                                           private val errorAction: (() -> Unit)?
    ) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            successAction?.invoke()
            // Returning false lets Glide still deliver the resource to the target.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            errorAction?.invoke()
            // Returning true marks the failure as handled, so the target's onLoadFailed is not
            // called. With no errorAction it returns false and the target handles the failure as
            // usual.
            return errorAction != null
        }

    }
}
