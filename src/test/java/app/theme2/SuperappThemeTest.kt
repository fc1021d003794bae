package app.theme2

import com.vk.superapp.bridges.DefaultSuperappThemeBridge
import com.vk.superapp.g_2
import org.junit.Assert.assertEquals
import org.junit.Test

/** The kit's theme follows the theme bridge that the kit's start registers as `superappUi`. */
class SuperappThemeTest {

    @Test
    fun darkThemeBridgeGivesTheDarkStyleAndTheDefaultBridgeTheLightOne() {
        val theme = SuperappTheme()
        assertEquals(g_2.VkSuperappkit_Dark, theme.resolveStyle(DefaultSuperappThemeBridge(isDark = true)))
        assertEquals(g_2.VkSuperappkit_Light, theme.resolveStyle(DefaultSuperappThemeBridge()))
    }
}
