/*
 * Converts a profile dot-action entity into the matching UI dot action through the
 * CoroutineIOMapper base, which is built with the dispatchers provider, and keeps only complain
 * and delete actions.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper

import dispatchers.DispatchersProvider
import app.userprofile.dotaction.DotActionComplainData
import app.userprofile.dotaction.DotActionDeleteData
import app.privofen.ui.DotAction
import app.userprofile.dotaction.DotAction as DotActionEntity
import ru.meltenex.sunlight.mapper.CoroutineIOMapper

class DotActionMapper(
    dispatchersProvider: DispatchersProvider,
) : CoroutineIOMapper<DotActionEntity?, DotAction?>(dispatchersProvider) {

    /**
     * A null entity, null data and data of another kind all give null; the caller drops these.
     */
    override suspend fun doMap(entity: DotActionEntity?): DotAction? = when (val data = entity?.data) {
        is DotActionComplainData -> {
            // A null label becomes an empty string, so each UI action that is produced carries a
            // non-null label.
            DotAction.DotActionComplain(data.label.orEmpty())
        }

        is DotActionDeleteData -> {
            DotAction.DotActionDelete(data.label.orEmpty())
        }

        else -> null
    }
}
