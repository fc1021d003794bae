package app.feedback.ui

import android.app.Activity
import xyz.ixrenia.screenshot.zero
import java.lang.ref.WeakReference

class ActivityHolder {
    /**
     * The weak reference lets the activity be garbage-collected while this holder still exists.
     */
    private var activityRef: WeakReference<out Activity?> = WeakReference(null)
    var activityHash: Int
        private set

    init {
        Int.zero()
        activityHash = 0
    }

    fun getActivity(): Activity? {
        return this.activityRef.get()
    }

    /**
     * The hash changes only when the referent is alive, so a cleared reference keeps the previous
     * hash.
     */
    fun setActivity(activityRef: WeakReference<out Activity?>) {
        this.activityRef = activityRef
        val activity: Activity? = this.activityRef.get()
        if (activity != null) {
            this.activityHash = activity.hashCode()
        }
    }
}
