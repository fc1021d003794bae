package ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.vk

import androidx.annotation.DimenRes
import app.resources11.DimenResourceIds
import com.vk.auth.ui.fastloginbutton.VkFastLoginButton

/**
 * Where the VK sign-in button stands: the margins around it (dimension resources) and its look. The dating
 * onboarding's round button draws its own background, so its style is not read.
 */
enum class VkFastLoginButtonType(
    val marginParams: MarginParams,
    val buttonStyle: VkFastLoginButton.ButtonStyle
) {
    ONBOARDING_PHONE(
        MarginParams(DimenResourceIds.dp_16, DimenResourceIds.dp_16, DimenResourceIds.dp_16, DimenResourceIds.dp_0),
        VkFastLoginButton.ButtonStyle.WHITE
    ),
    ONBOARDING_CONFIRM_CODE(
        MarginParams(DimenResourceIds.dp_16, DimenResourceIds.dp_0, DimenResourceIds.dp_16, DimenResourceIds.dp_16),
        VkFastLoginButton.ButtonStyle.WHITE
    ),
    DATING_ONBOARDING(
        MarginParams(DimenResourceIds.dp_0, DimenResourceIds.dp_0, DimenResourceIds.dp_0, DimenResourceIds.dp_0),
        VkFastLoginButton.ButtonStyle.BLUE
    );

    class MarginParams(
        @DimenRes val left: Int,
        @DimenRes val top: Int,
        @DimenRes val right: Int,
        @DimenRes val bottom: Int
    )
}
