/*
 * Feeds DurationItem lists to BaseListAdapter, diffed by DurationDiffCallback and rendered by a
 * delegate built around onDurationSelected.
 */
package durationlist

import adapter.BaseListAdapter
import ru.meltenex.sunlight.dating_video_record_impl.presentation.adapters.durationDelegate as createDurationDelegate
import app.review.model.DurationItem

class DurationAdapter(
    onDurationSelected: (DurationItem) -> Unit
) : BaseListAdapter<DurationItem>(DurationDiffCallback(), createDurationDelegate(onDurationSelected))
