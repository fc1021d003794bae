/*
 * Builds a VK fast-login button for a given VkFastLoginButtonType. createButton creates the view
 * with a custom style and a fixed view id. It then sets layout params, margins from the type's
 * dimension resources and, last, the visual style. DATING_ONBOARDING gets a 56dp square with a
 * borderless ripple and a 0.5dp icon. Every other type fills the parent width and gets a
 * start-aligned 24dp icon with the type's own button style.
 */
package app.vklogin

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.setMargins
import app.resources11.DimenResourceIds
import app.resources11.DrawableIds
import app.resources11.StyleResourceIds
import app.resources11.ViewIdResources
import com.vk.auth.ui.fastloginbutton.VkFastLoginButton
import drawables.DrawableResolver
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.vk.VkFastLoginButtonType
import ru.meltenex.sunlight.extensions.dpToPixels

object VkFastLoginButtonFactory {

    fun createButton(context: Context, buttonType: VkFastLoginButtonType): VkFastLoginButton {
        return VkFastLoginButton(context, null, StyleResourceIds.VkAuthCustomButton).apply {
            // Each created button receives this same id, whatever its type.
            id = ViewIdResources.button_login_by_vk
            applyLayoutParams(buttonType)
            // marginParams holds dimension resource ids, which are resolved here to whole pixels.
            // For example, a 16dp resource on a 3x density screen gives 48.
            setMargins(
                resources.getDimensionPixelSize(buttonType.marginParams.left),
                resources.getDimensionPixelSize(buttonType.marginParams.top),
                resources.getDimensionPixelSize(buttonType.marginParams.right),
                resources.getDimensionPixelSize(buttonType.marginParams.bottom)
            )
            applyStyle(buttonType, context)
        }
    }

    /**
     * DATING_ONBOARDING gets a fixed 56dp by 56dp box converted with dpToPixels. All other types
     * stretch to the parent's width and wrap their content height.
     */
    private fun VkFastLoginButton.applyLayoutParams(buttonType: VkFastLoginButtonType) {
        layoutParams = when (buttonType) {
            VkFastLoginButtonType.DATING_ONBOARDING -> ConstraintLayout.LayoutParams(
                context.dpToPixels(56F),
                context.dpToPixels(56F)
            )
            else -> ConstraintLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    }

    /**
     * Any type other than DATING_ONBOARDING falls into the else branch, so a new type gets the
     * default style.
     */
    private fun VkFastLoginButton.applyStyle(buttonType: VkFastLoginButtonType, context: Context) {
        when (buttonType) {
            VkFastLoginButtonType.DATING_ONBOARDING -> {
                applyWelreViaStyle(context)
            }
            else -> {
                applyDefaultStyle(buttonType, context)
            }
        }
    }

    private fun VkFastLoginButton.applyWelreViaStyle(context: Context) {
        // resolveAttribute with resolveRefs true fills outValue with the theme's borderless ripple
        // drawable id, which is then set as the foreground.
        val outValue = TypedValue()

        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)

        setBackgroundCornerRadius(resources.getDimension(DimenResourceIds.vk_button_corner_radius_30dp))
        foreground = DrawableResolver.getDrawable(context, outValue.resourceId)
        setBackgroundResource(DrawableIds.vk_button_background)
        // Icon and progress sizes are set to 0.5dp, far below the 24dp used by the default style.
        setVkIconSize(context.dpToPixels(0.5f))
        setProgressSize(context.dpToPixels(0.5f))
        // Only the left icon margin is nonzero, at 23dp. The other three sides use the dp_0
        // resource.
        setVkIconMargins(VkFastLoginButton.ItemMargins(context.dpToPixels(23F),
            resources.getDimensionPixelSize(DimenResourceIds.dp_0),
            resources.getDimensionPixelSize(DimenResourceIds.dp_0),
            resources.getDimensionPixelSize(DimenResourceIds.dp_0)))
    }

    private fun VkFastLoginButton.applyDefaultStyle(
        buttonType: VkFastLoginButtonType,
        context: Context
    ) {
        // The default look uses the larger corner radius resource and the button style carried by
        // the type.
        setBackgroundCornerRadius(resources.getDimension(DimenResourceIds.vk_button_corner_big_radius))
        setButtonStyle(buttonType.buttonStyle)
        setVkIconGravity(VkFastLoginButton.VkIconGravity.START)
        setVkIconSize(context.dpToPixels(24F))
        // One-line texts get 16dp above and below and no side margins.
        setOneLineTextsMargins(
            VkFastLoginButton.ItemMargins(
                resources.getDimensionPixelSize(DimenResourceIds.dp_0),
                resources.getDimensionPixelSize(DimenResourceIds.dp_16),
                resources.getDimensionPixelSize(DimenResourceIds.dp_0),
                resources.getDimensionPixelSize(DimenResourceIds.dp_16),
            )
        )
        // The icon gets the same 16dp vertical margins plus 10dp on the left and right.
        setVkIconMargins(
            VkFastLoginButton.ItemMargins(
                resources.getDimensionPixelSize(DimenResourceIds.dp_10),
                resources.getDimensionPixelSize(DimenResourceIds.dp_16),
                resources.getDimensionPixelSize(DimenResourceIds.dp_10),
                resources.getDimensionPixelSize(DimenResourceIds.dp_16),
            )
        )
    }

}
