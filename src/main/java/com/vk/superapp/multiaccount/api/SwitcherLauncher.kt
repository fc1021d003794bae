package com.vk.superapp.multiaccount.api

import androidx.fragment.app.FragmentManager
import com.vk.superapp.multiaccount.api.SwitcherConfig.Options as SympathyDataMapper

/**
 * Интерфейс, реализующий функцию запуска экрана, на котором пользователь сможет выбрать аккаунт
 * для последующего переключения
 */
interface SwitcherLauncher {

    /**
     * The mode decides how the chosen account is reported back, for example through a parcelled
     * callback.
     */
    fun launch(fm: FragmentManager, from: SympathyDataMapper, switcherLaunchMode: SwitcherLaunchMode)

    companion object {
        val noOp = object : SwitcherLauncher {
            override fun launch(
                fm: FragmentManager,
                from: SympathyDataMapper,
                switcherLaunchMode: SwitcherLaunchMode
            ) = Unit
        }
    }
}
