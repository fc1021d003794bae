package app.navigation5

import app.screen.NavigationShareAction

/**
 * Базовый навигационный интерфейс экрана.
 */
interface NavigationTarget : NavigationShareAction {

    /**
     * Вернуться на предыдущий **экран**.
     */
    fun goBack()
}
