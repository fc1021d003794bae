package app.superapp.ui

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappUi
import com.vk.superapp.ui.R
import uiutils.hasAccentAttribute

fun Context.contextWithStyledTheme(): Context {
    // Если тема уже подходит, контекст возвращается без изменений;
    // при любой ошибке получения стиля используется VkSuperappkit_Light.
    val styleId = try {
        val ctx = this
        // This return leaves the whole function from inside the try, so no wrapper is built for a
        // theme that already fits.
        if (ctx.theme.hasAccentAttribute()) return ctx
        val internalUi = superappInternalUi
        val uiOptions = superappUi
        internalUi.resolveStyle(uiOptions)
    } catch (e: Throwable) {
        R.style.VkSuperappkit_Light
    }
    return ContextThemeWrapper(this, styleId)
}
