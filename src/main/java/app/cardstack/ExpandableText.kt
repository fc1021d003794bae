/*
 * Composable text that shows a shortened preview with a colored more label, and expands to the
 * full text with an animated size change when tapped.
 */
package app.cardstack

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.dating2.DatingTypography
import app.resources.ColorResources

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    moreText: String,
    maxLines: Int,
    initiallyExpanded: Boolean = false
) {
    // Keyed on initiallyExpanded, so a new value for that parameter resets the state; otherwise it
    // survives recomposition.
    val isExpanded = remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }
    val moreTextColor = colorResource(ColorResources.dating_additional_gray_500)

    val annotatedText = remember(isExpanded.value, text) {
        buildAnnotatedString {
            if (isExpanded.value) {
                append(text)
            } else {
                // Truncates by characters, not lines: "Hello world" with maxLines 5 shows "Hello
                // ... " followed by moreText, while text no longer than maxLines is shown alone.
                append(text.take(maxLines))
                if (text.length > maxLines) {
                    append(" ... ")
                    withStyle(SpanStyle(color = moreTextColor)) {
                        append(moreText)
                    }
                }
            }
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = modifier.animateContentSize(),
        style = DatingTypography.tinyMuted,
        onClick = { offset ->
            isExpanded.value = true
        }
    )
}
