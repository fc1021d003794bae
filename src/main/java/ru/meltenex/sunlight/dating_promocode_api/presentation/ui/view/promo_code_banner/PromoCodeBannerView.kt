/*
 * Wraps the PromoCodeBanner composable in a classic Android view, so callers set its state and
 * click callback as plain properties.
 */
package ru.meltenex.sunlight.dating_promocode_api.presentation.ui.view.promo_code_banner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import promo.banner.PromoCodeBannerState
import promocode.banner.PromoCodeBanner
import ru.meltenex.sunlight.ui_compose_dating.components.NorsaTecView

class PromoCodeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NorsaTecView(context, attrs, defStyleAttr) {
    /**
     * Compose state: assigning a new value recomposes the banner. It starts with an empty title
     * and subtitle.
     */
    var state: PromoCodeBannerState by mutableStateOf(
        PromoCodeBannerState(
            title = "",
            subtitle = "",
        ),
    )
    var onClick: () -> Unit = { }


    @Composable
    override fun Component() {
        // The lambda reads onClick at click time, so reassigning it later still works.
        PromoCodeBanner(state = state, onClick = { onClick() })
    }
}
