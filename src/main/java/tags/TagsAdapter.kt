/*
 * A ListAdapter of TextLabel: submitted lists are diffed through LabelDiff, and rows are inflated
 * from VideoLabelBinding without attaching to the parent. Binding a row sets the label's text and
 * loads its image url.
 */
package tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.VideoLabelBinding
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.video_reviews_engine_api.data.TextLabel

/**
 * The labels under a video review card: each shows its image and text.
 */
class TagsAdapter : ListAdapter<TextLabel, TagsAdapter.LabelHolder>(LabelDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder =
        LabelHolder(VideoLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        val label = getItem(position)
        holder.binding.labelText.text = label.text
        holder.binding.labelImage.loadImage(label.image.url)
    }

    class LabelHolder(val binding: VideoLabelBinding) : RecyclerView.ViewHolder(binding.root)

    private object LabelDiff : DiffUtil.ItemCallback<TextLabel>() {
        /**
         * Identity is the text alone, so two labels with equal text count as one item.
         * areContentsTheSame then compares the whole labels, image included.
         */
        override fun areItemsTheSame(oldItem: TextLabel, newItem: TextLabel) = oldItem.text == newItem.text
        override fun areContentsTheSame(oldItem: TextLabel, newItem: TextLabel) = oldItem == newItem
    }
}
