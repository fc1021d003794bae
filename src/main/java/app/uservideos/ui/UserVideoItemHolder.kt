/*
 * Shows the upload and processing state of a video cell by switching overlay views under rootView.
 * Each view is looked up by id on every access and may be null, so any change to a missing view is
 * skipped. bind picks exactly one display case in priority order: work state first, then preview
 * style, then local, plate and failure cases. After that it shows or hides the retry layout based
 * only on whether the upload failed.
 */
package app.uservideos.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources18.AppStrings
import app.resources18.DrawableRes
import app.resources18.ViewIds
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewPlateStyle
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import ru.meltenex.sunlight.user_profile_impl.presentation.view.UserProfileVideoLoaderView
import video.ItemPlaceholder

class UserVideoItemHolder(private val rootView: View) {

    /**
     * Each getter calls findViewById on every read, so nothing is cached and repeated reads repeat
     * the lookup.
     */
    private val pinImageView: ImageView?
        get() = rootView.findViewById(ViewIds.image_view_video_pin)

    private val statusImageView: ImageView?
        get() = rootView.findViewById(ViewIds.image_view_video_status)

    private val retryLayout: View?
        get() = rootView.findViewById(ViewIds.layout_retry_loading)

    private val statusLayout: View?
        get() = rootView.findViewById(ViewIds.layout_video_status)

    private val durationView: TextView?
        get() = rootView.findViewById(ViewIds.text_view_duration)

    private val labelView: TextView?
        get() = rootView.findViewById(ViewIds.text_view_label)

    private val retryLabelView: TextView?
        get() = rootView.findViewById(ViewIds.text_view_retry_label)

    private val loaderView: UserProfileVideoLoaderView?
        get() = rootView.findViewById(ViewIds.video_loader_view)

    private val blurView: View?
        get() = rootView.findViewById(ViewIds.view_blur)

    private fun showWaitingState(label: String?) {
        applyState(DrawableRes.user_profile__ic_waiting_load, label)
    }

    /**
     * This is the shared overlay look: loader hidden, blur and status icon plus label shown, pin
     * and duration hidden. Callers that want the duration must show it again afterwards.
     */
    private fun applyState(iconRes: Int, label: String?) {
        loaderView?.hide()
        blurView?.setVisible()
        statusImageView?.setImageResource(iconRes)
        labelView?.text = label
        statusLayout?.setVisible()
        pinImageView?.setGone()
        durationView?.setGone()
    }

    fun bind(video: ItemPlaceholder.VideoItem) {
        val plate = video.plate

        when {
            // Idle counts as waiting; with no plate the label is the empty string.
            video.workState is WorkState.Idle -> showWaitingState(plate?.label.orEmpty())

            video.workState is WorkState.Running -> {
                val running = video.workState as WorkState.Running
                // Zero progress looks the same as Idle. For example, progress 0 shows the waiting
                // icon, while progress 40 hands the state to the loader view.
                if (running.progress == 0) {
                    showWaitingState(plate?.label.orEmpty())
                } else {
                    // This branch leaves labelView as it was, and hides the pin, status and duration.
                    loaderView?.updateProgress(running)
                    blurView?.setVisible()
                    statusLayout?.setGone()
                    pinImageView?.setGone()
                    durationView?.setGone()
                }
            }

            // Reached only when the work state is neither Idle nor Running. This is the plain
            // preview: the pin shows only for an IMPORTANT plate.
            video.previewStyle == VideoPreviewStyle.DEFAULT -> {
                blurView?.setGone()
                loaderView?.hide()
                pinImageView?.isVisible = plate?.style == VideoPreviewPlateStyle.IMPORTANT
                durationView?.setTextOrGone(video.duration)
                statusLayout?.setGone()
            }

            // A local video with a null or empty previewPath always gets the fixed error message,
            // whatever the plate says.
            video.isLocalVideo && video.previewPath.isNullOrEmpty() -> {
                applyState(
                    DrawableRes.user_profile__ic_video_error,
                    rootView.context.getString(AppStrings.user_video__uploading_video_error_message),
                )
            }

            // The comparison can match only when plate is non-null, which is why plate.label needs
            // no null check. Duration is shown again here because applyState hid it.
            plate?.style == VideoPreviewPlateStyle.ADDITIONAL -> {
                applyState(DrawableRes.user_profile__ic_video_rejected, plate.label)
                durationView?.setTextOrGone(video.duration)
            }

            else -> {
                // Fallback case: the error icon, with the fixed upload-error text when the upload
                // failed, otherwise the plate label or an empty string.
                applyState(
                    DrawableRes.user_profile__ic_video_error,
                    if (video.isUploadFailed) {
                        rootView.context.getString(AppStrings.user_video__uploading_video_error_message)
                    } else {
                        plate?.label.orEmpty()
                    },
                )
            }
        }

        // This runs after whichever case above was chosen. A failed upload therefore shows retry
        // even while a Running state is displayed, and the label falls back to the repeat string
        // when the plate has no retryLabel.
        if (video.isUploadFailed) {
            retryLabelView?.text = plate?.retryLabel ?: rootView.context.getString(
                AppStrings.user_profile__repeat,
            )
            retryLayout?.setVisible()
        } else {
            retryLayout?.setGone()
        }
    }
}
