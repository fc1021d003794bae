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
        // recomposition from the same text and binding; it is called inside a composable lambda
        // (handed on as a lambda object, it lacks the composer's form of invoke).
        val content = DescriptionTextContent(text, binding)
        DatingTheme { content() }
    }
}
