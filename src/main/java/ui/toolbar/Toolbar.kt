/*
 * Draws a Material 3 top app bar with a title and one navigation icon button, padded below the
 * status bar. The colors and the icon default to app resources that are resolved during
 * composition, so callers need to supply only the title and the click handler.
 */
package ui.toolbar

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import resources.ColorResources
import app.resources.DrawableIds
import app.dating2.DatingTypography

/**
 * Opts in to the experimental Material 3 API that TopAppBar and its color defaults use.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
internal fun Toolbar(
    title: String,
    backgroundColor: Color = colorResource(id = ColorResources.dating_additional_gray_850),
    textColor: Color = colorResource(id = ColorResources.brand_dating_white),
    iconRes: Painter = painterResource(id = DrawableIds.ic_back_arrow_left_24dp),
    iconTint: Color = colorResource(id = ColorResources.brand_dating_white),
    onIconClick: () -> Unit
) {
    // The title Text and the Icon set their colors explicitly, so titleContentColor and
    // navigationIconContentColor here match those values rather than decide them.
    TopAppBar(
        modifier = Modifier.statusBarsPadding(),
        title = {
            Text(
                text = title,
                color = textColor,
                style = DatingTypography.subtitle
            )
        },
        navigationIcon = {
            IconButton(onClick = { onIconClick() }) {
                // A null contentDescription leaves the icon without a spoken label for
                // accessibility services.
                Icon(
                    painter = iconRes,
                    contentDescription = null,
                    tint = iconTint
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor,
            titleContentColor = textColor,
            navigationIconContentColor = iconTint
        )
    )
}
