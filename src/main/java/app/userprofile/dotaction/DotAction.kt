/*
 * Abstract base for a dot action: each subclass supplies its own typed data payload, and an
 * optional DotActionType can be assigned through setActionType.
 */
package app.userprofile.dotaction

import ru.meltenex.sunlight.video_reviews_engine_api.data.dots.DotActionType

abstract class DotAction {
    abstract val data: DotActionData
    private var actionType: DotActionType? = null

    fun setActionType(value: DotActionType?) {
        actionType = value
    }
}
