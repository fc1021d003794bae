/*
 * Draws a full-width, 56dp-tall row that shows a promo code next to a copy icon, outlined by a
 * dashed rounded border. Tapping the row copies the code to the clipboard, switches the icon to
 * its copied form and then calls onClick. One remembered rounded shape is used for the background,
 * the dashed border and the clip, so all three share the same corners.
 */
package ru.meltenex.sunlight.dating_promocode_impl.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import resources.ColorIds
import app.resources2.DrawableIds
import app.dating2.DatingTypography
import kotlin.Unit

@Composable
fun PromoCodeButton(
    text: String,
    onClick: () -> Unit = {},
) {
    // This separate interaction source, used with indication = null, means a tap shows no ripple
    // or press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    val clipboard = LocalClipboardManager.current
    val secondaryTextColor = colorResource(ColorIds.dating_additional_gray_600)
    val primaryTextColor = colorResource(ColorIds.dating_additional_gray_200)
    val primaryBackgroundColor = colorResource(ColorIds.transparent)
    val padding = 16.dp
    // The corner radius reuses the 16dp padding value.
    val shape = remember { RoundedCornerShape(padding) }
    // The icon id is held in remembered state. In this code it only ever changes from the copy
    // icon to the copied icon, so it stays copied for as long as this composable remains in the
    // composition.
    var icon by remember { mutableIntStateOf(DrawableIds.dating_promocode__ic_copy) }

    // The clipboard is written first and the icon swapped next, so by the time onClick runs, the
    // text is already copied.
    fun copyAndNotify() {
        clipboard.setText(AnnotatedString(text))
        icon = DrawableIds.dating_promocode__ic_copied
        onClick()
    }

    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .background(primaryBackgroundColor, shape)
            .drawWithContent {
                // The content is drawn before the border, so the dashed stroke paints on top of
                // the text and icon.
                drawContent()
                drawDashedBorder(shape, secondaryTextColor)
            }
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = { copyAndNotify() },
            )
            .padding(
                start = 24.dp,
                end = 28.dp,
                top = 16.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Codes too long for the row are cut to one line and end with an ellipsis.
        Text(
            text = text,
            color = primaryTextColor,
            style = DatingTypography.caption,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 14.dp),
        )
    }
}

/**
 * Builds the outline from the shape at the current draw size and strokes it with butt caps, so
 * each dash is exactly its set length. For example, at density 2 this gives 4px lines with 12px
 * dashes and 24px gaps, repeating every 36px.
 */
private fun DrawScope.drawDashedBorder(shape: Shape, color: Color) {
    val outline = shape.createOutline(size, layoutDirection, this)
    val borderWidth = 2.dp.toPx()
    val dashLength = 6.dp.toPx()
    val gapLength = 12.dp.toPx()

    // The array alternates on and off lengths.
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength))

    val style = Stroke(
        width = borderWidth,
        pathEffect = dashPathEffect,
        cap = StrokeCap.Butt
    )

    drawOutline(
        outline = outline,
        brush = SolidColor(color),
        style = style
    )
}
