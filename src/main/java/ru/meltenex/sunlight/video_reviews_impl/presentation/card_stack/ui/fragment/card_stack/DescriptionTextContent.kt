/*
 * Draws the review description as expandable text with maxLines set to 80. A null text becomes an
 * empty string, and the "more" label is read from string resources through the binding's root
 * context.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import androidx.compose.runtime.Composable
import app.cardstack.ExpandableText
import app.ui.binding6.VideoStoriesBinding
import app.res.VideoReviewStrings
import ru.meltenex.sunlight.extensions.rootContext

internal class DescriptionTextContent(
    private val text: String?,
    private val binding: VideoStoriesBinding
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ExpandableText(
            text = text.orEmpty(),
            moreText = binding.rootContext.getString(VideoReviewStrings.video_reviews__more),
            maxLines = 80
        )
    }
}
