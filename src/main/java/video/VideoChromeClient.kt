package video

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * The web screens' chrome client: a page's full-screen video (the custom view that the web view
 * hands over) is shown in the activity's video layout in place of the page, and the page comes back
 * when the video ends or back is pressed.
 */
open class VideoChromeClient(
    private val activityNonVideoView: View,
    private val activityVideoView: ViewGroup,
) : WebChromeClient() {

    private var videoView: View? = null
    private var videoViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (videoView != null) {
            callback.onCustomViewHidden()
            return
        }
        videoView = view
        videoViewCallback = callback
        activityNonVideoView.visibility = View.INVISIBLE
        activityVideoView.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        activityVideoView.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        val view = videoView ?: return
        activityVideoView.visibility = View.INVISIBLE
        activityVideoView.removeView(view)
        activityNonVideoView.visibility = View.VISIBLE
        videoViewCallback?.onCustomViewHidden()
        videoView = null
        videoViewCallback = null
    }

    /**
     * Back leaves a full-screen video first: true when it did, false when no video was shown.
     */
    fun onBackPressed(): Boolean {
        if (videoView == null) return false
        onHideCustomView()
        return true
    }
}
