/*
 * Shows a loading preview: a thumbnail decoded from a file path and a determinate progress
 * indicator with a formatted percentage label. The view inflates its layout on construction and
 * starts hidden and shifted left. The path of the last thumbnail shown is remembered, so a
 * repeated request for the same path is skipped. A lifecycle pause clears that path, so the next
 * request loads the image again.
 */
package ru.meltenex.shared.video_recorder.view.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import video.layout.LoaderVideoPreviewBinding
import ext.layoutInflater
import java.io.File
import app.videorecorder.res.StringResources

class VideoLoaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    private lateinit var binding: LoaderVideoPreviewBinding
    /**
     * Set only after the image loader reports ready, so it names the thumbnail now shown; null
     * means any non-empty path will load.
     */
    private var previewPath: String? = null
    private var animationState: AnimationState = AnimationState.IDLE

    init {
        initView()
    }

    private fun initView() {
        // Attaches the inflated layout to this view; must run before setupInitialState, which
        // reads the lateinit binding.
        binding = LoaderVideoPreviewBinding.inflate(layoutInflater, this, true)
        setupInitialState()
    }

    private fun resetPreview() {
        previewPath = null
    }

    private fun setupInitialState() {
        // Determinate, so the values passed to setProgress are drawn instead of an endless
        // spinner.
        binding.loader.isIndeterminate = false
        // Starts 100 px to the left and fully transparent, so nothing shows until translation and
        // alpha are changed.
        binding.root.translationX = -100f
        binding.root.alpha = 0f
    }

    private fun setPreviewImage(path: String?) {
        // Skips null or empty paths and the path already shown; a missing file also ends the call
        // with no change.
        if (path != previewPath && !path.isNullOrEmpty()) {
            val file = File(path)
            if (file.exists()) {
                val options = BitmapFactory.Options()
                val bitmap = BitmapFactory.decodeFile(path, options)
                bitmap?.let {
                    // The decoded bitmap is handed to Glide at a quarter size multiplier, and the
                    // result is delivered to the custom target below.
                    Glide.with(this@VideoLoaderView).asBitmap().load(bitmap).sizeMultiplier(0.25f)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // Recorded only here, so a load that never becomes ready leaves
                                // the old path and a later call with the same path tries again.
                                previewPath = path
                                binding.picture.setImageBitmap(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
            }

        }
    }

    private fun setProgress(progress: Int) {
        binding.loader.setProgress(progress, true)
        // The progress number fills the placeholder in the string resource.
        binding.percent.text = resources.getString(StringResources.video_recorder__loader_dialog_progress_placeholder, progress)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only pause is handled; clearing the path makes the next request after resuming reload
        // the thumbnail.
        if (event == Lifecycle.Event.ON_PAUSE) {
            resetPreview()
        }
    }

    private enum class AnimationState {
        SHOWING,
        HIDING,
        IDLE
    }
}
