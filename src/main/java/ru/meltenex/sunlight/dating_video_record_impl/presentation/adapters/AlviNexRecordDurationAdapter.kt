package ru.meltenex.sunlight.dating_video_record_impl.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import app.review.model.DurationItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/** The record screen's row of durations, one text a duration; a tap reports the item. */
class AlviNexRecordDurationAdapter(
    onDurationSelected: (DurationItem) -> Unit,
) : AsyncListDifferDelegationAdapter<DurationItem>(DurationDiff, durationDelegate(onDurationSelected))

private object DurationDiff : DiffUtil.ItemCallback<DurationItem>() {
    override fun areItemsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: DurationItem, newItem: DurationItem): Boolean =
        oldItem == newItem
}
