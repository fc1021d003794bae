/*
 * Compose banner for a promo code, laid out as one row. It holds a gradient on a rounded 12dp
 * background, an optional 32dp left icon, a text column and an optional 24dp right icon. The
 * gradient's two colour strings come from the state's background model and go through parseColor.
 * Because clickable comes before padding in the modifier chain, the tap area covers the whole row,
 * padding included.
 */
package promocode.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import promo.banner.PromoCodeBannerState

/**
 * The promo code banner: the background's two colours as a gradient, the left icon, the title and
 * subtitle, the right icon; a tap calls onClick.
 */
@Composable
fun PromoCodeBanner(state: PromoCodeBannerState, onClick: () -> Unit) {
    // With no background model, the fixed default pair is used. Otherwise each colour is parsed on
    // its own, so one bad string falls back only for its own stop of the gradient.
    val colors = state.backgroundModel
        ?.let { listOf(parseColor(it.leftColor), parseColor(it.rightColor)) }
        ?: listOf(Color(0xFF6A3DE8), Color(0xFFB13DE8))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(colors), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        state.leftIconRes?.let { Image(painterResource(it), null, Modifier.size(32.dp)) }
        // weight(1f) gives the text column all the width the icons leave, which pushes the right
        // icon to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = state.title, color = Color.White, fontSize = 16.sp)
            // A null or empty subtitle draws no second Text, so the column holds only the title.
            state.subtitle?.takeIf { it.isNotEmpty() }?.let { Text(text = it, color = Color.White, fontSize = 13.sp) }
        }
        state.rightIconRes?.let { Image(painterResource(it), null, Modifier.size(24.dp)) }
    }
}

/**
 * android.graphics.Color.parseColor throws on a string it cannot read, such as "not-a-colour".
 * runCatching turns that into the same value as the default gradient's left stop, so a bad server
 * colour never breaks the banner.
 */
private fun parseColor(value: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(Color(0xFF6A3DE8))
