package app.useractivity

import activities.model.Author

/**
 * A user activity entry; getViewData may return null.
 */
interface UserActivityData {

    fun getViewData(): String?
    val activityId: String?
    val media: Author?
}
