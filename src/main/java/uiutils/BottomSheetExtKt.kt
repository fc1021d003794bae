package uiutils

import com.vk.core.extensions.findActivity
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.bridges.superappInternalUi
import com.vk.superapp.bridges.superappUi

internal fun ModalBottomSheet.Builder.applyDefaultTheme(): ModalBottomSheet.Builder {
    // An activity theme that already defines the VK accent attribute is left as it is
    context.findActivity()?.let {
        if (it.theme.hasAccentAttribute()) {
            return this
        }
    }

    // Reached when no activity is found or its theme lacks vk_accent.
    setTheme(superappInternalUi.resolveStyle(superappUi))

    return this
}
