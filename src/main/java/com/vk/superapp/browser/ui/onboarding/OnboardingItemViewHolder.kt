/*
 * Shows one onboarding step inside a RecyclerView item: a title, a message and an image, which
 * comes either from a bitmap carried by the step or from the step's URL. bind stores the step and
 * fills the text, then bindStep switches the item to its loading state. The image controller
 * reports back through onSuccess or onFailure, and these toggle the image, progress and error
 * views. The error view's reload button reruns bindStep with the stored step.
 */
package com.vk.superapp.browser.ui.onboarding

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds
import app.ids3.ViewIds
import app.looper.AndroidSchedulers as UiSchedulers
import com.vk.core.extensions.addTo
import com.vk.core.extensions.onClick
import com.vk.core.ui.image.ImageLoadListener
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.browser.ui.onboarding.OnboardingModalBottomSheet.OnboardingStep
import outline.RoundOutlineProvider
import rx.schedulers.AppSchedulers
import ui.icons2.VkIconIds
import io.reactivex.rxjava3.core.Single as ApiCall
import views.findView

class OnboardingItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.vk_universal_onboarding_item, parent, false),
    ),
    ImageLoadListener {

    /**
     * Kept so the reload click can rebind the same step. It is null until the first bind, so an
     * earlier click does nothing.
     */
    private var currentStep: OnboardingStep? = null
    private val imageController = SuperappBridgeHelper.image().controllerFactory().create(parent.context)
    private val roundCornersTransform = RoundCornersTransform()

    private val titleView = itemView.findView<TextView>(ViewIds.title)
    private val messageView = itemView.findView<TextView>(ViewIds.message)
    private val imagePlaceholder = itemView.findView<VKPlaceholderView>(ViewIds.image)
    private val progressPlaceholder = itemView.findView<View>(ViewIds.progress_placeholder)
    private val errorImage = itemView.findView<ImageView>(ViewIds.error_image)
    private val errorPlaceholder = itemView.findView<View>(ViewIds.error_placeholder)

    init {
        // The placeholder hosts the image controller's view, so the loaded image appears inside
        // it.
        imagePlaceholder.setPlaceholder(imageController.view)
        itemView.findView<View>(ViewIds.error_reload).onClick {
            currentStep?.let { step -> bindStep(step) }
        }
        // Rounds and clips only the bottom corners of the item, using the same radius as the
        // image.
        itemView.outlineProvider = RoundOutlineProvider(CORNER_RADIUS, needTop = false, needBottom = true)
        itemView.clipToOutline = true
    }

    fun bind(step: OnboardingStep) {
        currentStep = step

        // Picks the error illustration on every bind, so it follows the current theme when the
        // holder is reused.
        errorImage.setImageResource(
            if (SuperappBridgeHelper.ui().isDarkTheme()) {
                VkIconIds.vk_icon_illustration_antenna_dark_56
            } else {
                VkIconIds.vk_icon_illustration_antenna_light_56
            },
        )

        titleView.setText(step.title)
        // Blank text hides the view, so an empty title or message leaves no gap.
        titleView.visibility = if (step.title.isBlank()) View.GONE else View.VISIBLE
        messageView.setText(step.message)
        messageView.visibility = if (step.message.isBlank()) View.GONE else View.VISIBLE

        bindStep(step)
    }

    private fun bindStep(step: OnboardingStep) {
        // Every bind and reload starts from the loading state: the image is hidden but still laid
        // out, and the progress view is visible.
        imagePlaceholder.visibility = View.INVISIBLE
        progressPlaceholder.visibility = View.VISIBLE
        errorPlaceholder.visibility = View.GONE
        // The bitmap path copies to a mutable ARGB_8888 bitmap before rounding, off the main
        // thread. Any exception in that chain, including a null step.bitmap, goes to the error
        // callback, which loads by URL instead.
        if (step.bitmapSource != null) {
            // Round a mutable copy of the bitmap; on failure fall back to loading by URL
            ApiCall.fromCallable { step.bitmap!! }
                .map { bitmap -> bitmap.copy(Bitmap.Config.ARGB_8888, true) }
                .map { bitmap -> roundCornersTransform.round(bitmap, CORNER_RADIUS) }
                .subscribeOn(AppSchedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(
                    { bitmap ->
                        imageController.setImage(BitmapDrawable(itemView.context.resources, bitmap), imageOptions)
                        showImage()
                    },
                    { imageController.loadImage(step.imageUrl, imageOptions, this@OnboardingItemViewHolder) },
                ).addTo(itemView)
        } else {
            // Without a bitmap source, the image comes from the URL, and the result arrives
            // through onSuccess or onFailure.
            imageController.loadImage(step.imageUrl, imageOptions, this@OnboardingItemViewHolder)
        }
    }

    /**
     * Shows only the error view, whose reload button retries through bindStep.
     */
    override fun onFailure(throwable: Throwable) {
        imagePlaceholder.visibility = View.INVISIBLE
        progressPlaceholder.visibility = View.GONE
        errorPlaceholder.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        showImage()
    }

    private fun showImage() {
        imagePlaceholder.visibility = View.VISIBLE
        progressPlaceholder.visibility = View.GONE
        errorPlaceholder.visibility = View.GONE
    }

    companion object {
        /**
         * Six dp converted to pixels once. It is shared by the item outline and the image corner
         * params.
         */
        private val CORNER_RADIUS = Screen.dp(6f).toFloat()

        private val imageOptions = VKImageController.ImageControllerOptions(
            VKImageController.CornerParams(
                CORNER_RADIUS,
                CORNER_RADIUS,
            ),
            VKImageController.ScaleType.CENTER_CROP,
        )
    }
}
