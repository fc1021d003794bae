package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import androidx.compose.runtime.Composable
import app.ui.binding6.VideoStoriesBinding
import app.dating2.DatingTheme

// Shows the review description inside the app theme.
internal class DescriptionBlock(
    private val text: String?,
    private val binding: VideoStoriesBinding
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wraps the text content in DatingTheme. A new content instance is built on every
        // recomposition from the same text and binding.
        DatingTheme(
            content = DescriptionTextContent(text, binding)
        )
    }
}
