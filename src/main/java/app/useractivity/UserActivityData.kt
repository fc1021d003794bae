package app.useractivity

import activities.model.Author

/**
 * A user activity entry; viewData may be null.
 */
interface UserActivityData {

    val viewData: String?
    val view: String?
    val author: Author?
}
