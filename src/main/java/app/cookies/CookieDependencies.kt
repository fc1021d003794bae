package app.cookies

import app.di.registry.BaseFeature
import ru.meltenex.sunlight.session.SessionInfoProvider

/**
 * Зависимости для DI-контейнера cookie.
 */
interface CookieDependencies : BaseFeature {

    /**
     * Данные сессии пользователя.
     */
    fun getSession(): SessionInfoProvider
}
