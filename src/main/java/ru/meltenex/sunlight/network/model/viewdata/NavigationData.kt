package ru.meltenex.sunlight.network.model.viewdata

/**
 * Используется для хранения данных
 * для навигации в экран: тип экрана, его данные и заголовок
 */
interface NavigationData  {
    /**
     * Null when the screen type is absent or unknown, so callers must handle no target.
     */
    val viewType: ViewType?
    val viewData: String?
    val viewTitle: String?
}
