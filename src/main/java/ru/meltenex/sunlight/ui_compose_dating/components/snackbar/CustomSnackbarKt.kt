/*
 * Draws a rounded gray snackbar row with a leading icon chosen from a SnackbarIcon, then a
 * one-line title and an optional subtitle. CustomSnackbar lays out the row and the text column. It
 * passes the icon type and subtitle to CustomSnackbarImage, which loads a remote image through
 * Glide or a drawable through ImageWithIcon. Whether a subtitle is present is the one input both
 * parts share, and it tightens the vertical paddings in each.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dating2.DatingTypography
import resources.ColorResources
import app.resources.DrawableIds
import app.snackbar.SnackbarIcon
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@Composable
internal fun CustomSnackbar(snackbarType: SnackbarIcon, title: String, subtitle: String? = null) {
    // Padding comes before background, so the outer 12dp margin stays transparent and the gray
    // rounded shape is drawn only inside it.
    Row(
        modifier = Modifier
            .padding(12.dp)
            .background(
                colorResource(ColorResources.dating_additional_gray_400),
                RoundedCornerShape(16.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomSnackbarImage(snackbarType, subtitle)
        // Without a subtitle, top and end padding are 18dp. With one they drop to 16dp, while
        // bottom stays 18dp.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = 12.dp,
                    top = if (subtitle == null) 18.dp else 16.dp,
                    end = if (subtitle == null) 18.dp else 16.dp,
                    bottom = 18.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is cut to one line with an ellipsis. The subtitle below has no line limit
            // and can wrap.
            Text(
                text = title,
                color = colorResource(ColorResources.gray_900),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DatingTypography.tiny
            )
            // The spacer and subtitle appear only when subtitle is non-null, so an empty string
            // still adds the 4dp gap and an empty text line.
            subtitle?.run {
                Spacer(Modifier.padding(top = 4.dp))
                Text(
                    text = subtitle,
                    color = colorResource(ColorResources.gray_900),
                    style = DatingTypography.microMuted
                )
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun CustomSnackbarImage(snackbarType: SnackbarIcon, subtitle: String? = null) {
    // The same value is used for top and bottom: 16dp without a subtitle, 14dp with one. End
    // padding is zero because the text column adds its own 12dp start padding.
    val topPadding = if (subtitle == null) 16.dp else 14.dp
    val modifier = Modifier
        .padding(
            start = 16.dp,
            top = topPadding,
            end = 0.dp,
            bottom = topPadding
        )
    // Only CustomUrl loads through Glide. Every other case draws a local drawable resource, and no
    // icon gets a content description.
    when(snackbarType) {
        is SnackbarIcon.CustomUrl -> GlideImage(
            model = snackbarType.iconUrl,
            contentDescription = null,
            modifier = modifier
        )
        is SnackbarIcon.Custom -> ImageWithIcon(modifier, snackbarType.iconRes)
        SnackbarIcon.SuccessIcon -> ImageWithIcon(modifier, DrawableIds.ic_custom_snackbar_success)
        SnackbarIcon.ErrorIcon -> ImageWithIcon(modifier, DrawableIds.ic_custom_snackbar_error)
        SnackbarIcon.WarningIcon -> ImageWithIcon(modifier, DrawableIds.ic_custom_snackbar_warning)
        SnackbarIcon.InfoIcon -> ImageWithIcon(modifier, DrawableIds.ic_custom_snackbar_info)
    }
}

@Composable
private fun ImageWithIcon(modifier: Modifier, iconRes: Int) = Image(
    painter = painterResource(iconRes),
    contentDescription = null,
    modifier = modifier
)
