/*
 * Plays a demo swipe on the anchor's first swipe-tagged child: right with the like marker, then
 * left as it yields to the dislike marker, then back to the start as that fades. Each animation
 * starts the next from its end action; the start offset is captured first, and the callback fires
 * at the end, or at once with no tagged child.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe

import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import app.res3.ViewIds
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible

class OnboardingController(private val anchorView: ViewGroup) {

	private var swipeOffset: PointF? = null
	private var callback: ActionCallback? = null

	/**
	 * Start position relative to the anchor: card at screen (120, 300) and anchor at (20, 100)
	 * give (100, 200).
	 */
	private fun updateSwipeOffset(swipedView: View) {
		val p = IntArray(2)
		swipedView.getLocationOnScreen(p)
		this.swipeOffset = PointF(
			(p[0] - getTouchOffset()[0]).toFloat(),
			(p[1] - getTouchOffset()[1]).toFloat()
		)
	}

	/**
	 * Its end action notifies the callback, ending the chain.
	 */
	private fun animateSwipeBack(swipedView: View) {
		if (swipeOffset != null) {

			swipedView
				.animate()
				.x(swipeOffset!!.x)
				.rotation(0f)
				.scaleX(1f)
				.scaleY(1f)
				.withStartAction {
					findDislikeImage(swipedView)?.let { imageView ->
						fadeOutMarker(imageView) {
							hideDislikeMarker(imageView)
						}
					}
				}
				.withEndAction {
					onSwipeBackEnd(swipedView)
				}
				.setDuration(500)
				.start()

		}
	}

	private fun onSwipeBackEnd(swipedView: View) {
		// Undoes the elevation raised in runOnboardingSwipe.
		swipedView.translationZ = 0f
		callback?.onAction()
	}

	private fun findLikeImage(swipedView: View): ImageView? {
		return swipedView.findViewById<ImageView?>(ViewIds.image_view_like)
	}

	private fun animateSwipeRight(swipedView: View) {
		if (swipeOffset == null) {
			return
		}

		swipedView
			.animate()
			.x(swipeOffset!!.x + swipedView.width.toFloat() / 2)
			.rotation(10f)
			.scaleX(1.2f)
			.scaleY(1.2f)
			.withStartAction {
				findLikeImage(swipedView)?.let { imageView ->
					fadeInMarker(imageView)
				}
			}
			.withEndAction {
				onSwipeRightEnd(swipedView)
			}
			.setDuration(500)
			.start()
	}

	private fun onSwipeRightEnd(swipedView: View) {
		animateSwipeLeft(swipedView)
	}

	private fun animateSwipeLeft(swipedView: View) {
		swipedView
			.animate()
			.x(swipedView.x - swipedView.width)
			.rotation(-10f)
			.withStartAction {
				findLikeImage(swipedView)?.let { imageView ->
					fadeOutLikeMarker(imageView, swipedView)
				}
			}
			.withEndAction {
				onSwipeLeftEnd(swipedView)
			}
			.setDuration(1000)
			.start()
	}

	private fun onSwipeLeftEnd(swipedView: View) {
		animateSwipeBack(swipedView)
	}

	private fun fadeOutLikeMarker(likeImage: ImageView, swipedView: View) {
		// The dislike marker fades in only once the like marker has fully faded.
		fadeOutMarker(likeImage) {
			showDislikeMarker(likeImage, swipedView)
		}
	}

	private fun showDislikeMarker(likeImage: ImageView, swipedView: View) {
		likeImage.setGone()
		findDislikeImage(swipedView)?.let { imageView ->
			fadeInMarker(imageView)
		}
	}

	private fun findDislikeImage(swipedView: View): ImageView? {
		return swipedView.findViewById<ImageView?>(ViewIds.image_view_dislike)
	}

	private fun hideDislikeMarker(imageView: ImageView) {
		imageView.setGone()
	}

	private fun fadeOutMarker(imageView: View, action: () -> Unit) {
		imageView
			.animate()
			.alpha(0f)
			.withEndAction(action)
			.setDuration(500)
			.start()
	}

	private fun fadeInMarker(imageView: View) {
		// Zeroed before showing so the marker never flashes at full opacity.
		imageView.alpha = 0f
		imageView.setVisible()
		imageView.animate().alpha(1f).setDuration(500).start()
	}

	private fun getTouchOffset(): IntArray {
		val p = IntArray(2)
		anchorView.getLocationOnScreen(p)
		return p
	}

	private fun findSwipeView(): View? {
		return anchorView.children.firstOrNull {
			// Only presence of the tag counts, not its value.
			it.getTag(ViewIds.swipe) != null
		}
	}

	internal fun setCallback(callback: ActionCallback?) {
		this.callback = callback
	}

	fun runOnboardingSwipe() {
		val swipeView = findSwipeView()

		if (swipeView != null) {
			// Lifts the card above its siblings for the demo.
			swipeView.translationZ = 10000f;
			updateSwipeOffset(swipeView)
			animateSwipeRight(swipeView)
		} else {
			callback?.onAction()
		}
	}

	private companion object
}
