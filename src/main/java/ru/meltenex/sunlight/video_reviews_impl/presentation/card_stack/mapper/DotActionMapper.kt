package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import dispatchers.DispatchersProvider
import app.userprofile.dotaction.DotActionComplainData
import app.userprofile.dotaction.DotActionDeleteData
import dotactions.DotActionEntity
import reviewui.DotAction
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

/**
 * Maps a dot action entity to its UI action by the runtime type of its data.
 */
class DotActionMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<DotActionEntity?, DotAction?>(dispatchersProvider) {

    /**
     * A null entity and null data both give null; the caller drops these.
     */
    override suspend fun protectedMap(entity: DotActionEntity?): DotAction? = when (val data = entity?.data) {
        is DotActionComplainData -> {
            // A missing label becomes an empty string.
            DotAction.DotActionComplain(data.label.orEmpty())
        }

        is DotActionDeleteData -> {
            DotAction.DotActionDelete(data.label.orEmpty())
        }

        null -> null
    }
}
