/*
 * Draws a 40dp round, cropped avatar that Glide loads from a URL and that reports taps through
 * onAvatarClick. When the user is online, it lays a status badge over the avatar's bottom-right
 * corner. The badge is a stack of boxes: a 24dp box anchored bottom-end holds a 12dp gray ring,
 * and an 8dp green dot sits centered in that ring.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import resources.ColorResources

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun AvatarWithOnlineStatus(
    avatarUrl: String,
    isOnline: Boolean,
    onAvatarClick: () -> Unit
) {
    // The outer box fixes the 40dp bounds, and the badge's BottomEnd alignment is measured against
    // them.
    Box(modifier = Modifier.size(40.dp)) {
        // With contentDescription set to null, accessibility services get no label for the image.
        GlideImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { onAvatarClick() },
            contentScale = ContentScale.Crop
        )
        if (isOnline) {
            // Online badge: a green dot inside a gray ring in the avatar's corner
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp),
                contentAlignment = Alignment.BottomEnd
            ) {
                // Padding comes before clip and background, so 2dp is taken off the end and bottom
                // of the 12dp box. This leaves a 10dp gray circle, drawn 2dp in from the corner.
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .padding(end = 2.dp, bottom = 2.dp)
                        .clip(CircleShape)
                        .background(colorResource(ColorResources.dating_additional_gray_850))
                ) {
                    // The 8dp dot is centered in the 10dp gray area, which leaves a 1dp gray ring
                    // on every side.
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(colorResource(ColorResources.dating_special_green))
                    )
                }
            }
        }
    }
}
