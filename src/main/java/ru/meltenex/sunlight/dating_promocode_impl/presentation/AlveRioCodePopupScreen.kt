package ru.meltenex.sunlight.dating_promocode_impl.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.dating2.DatingTypography
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import resources.ColorIds
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup

/**
 * The promo code popup: its title and text, the code to copy ([onDismiss] hears the copy, which
 * the fragment reports as the copy click) and the button that leads on ([onConfirm]).
 * The popup's video ([cache], [apiKey]) is not played here.
 */
@Composable
fun AlveRioCodePopupScreen(
    popup: AlveRioCodePopup,
    cache: SimpleCache,
    apiKey: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        popup.title?.let {
            Text(text = it, style = DatingTypography.titleLargeBold, color = colorResource(ColorIds.dating_additional_gray_200))
        }
        popup.subtitle?.let {
            Text(text = it, style = DatingTypography.bodyLarge, color = colorResource(ColorIds.dating_additional_gray_600))
        }
        popup.promoCode?.let { PromoCodeButton(text = it, onClick = onDismiss) }
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
            Text(text = popup.buttonLabel)
        }
    }
}
