/*
 * Gives each screen constant a fixed Russian label through screenName, which callers read as the
 * human-readable screen name. The enum holds no other state or logic, so adding a screen means
 * adding one constant with its label.
 */
package ru.meltenex.analytic.base.firebase

/**
 * screenName is the only property; finding a constant by its label means scanning values(), and
 * the labels are not all unique in form or language.
 */
enum class FirebaseScreen(val screenName: String) {
    FAVOURITES("Избранные товары"),
    SHOWED("Просмотренные"),
    CATALOG("Каталог"),
    PRODUCT_CARD("Карточка товара"),
    SEARCH("Поиск"),
    FILTER("Фильтр изделий"),
    FILTER_PARAMS("Параметры фильтра изделий"),
    PROFILE("Профиль"),
    SETTINGS("Настройки"),
    SUBSCRIPTION("Управление подписками"),
    QUICK_FILL("Попап в профиле. Заполнение профиля"),
    PUSH_HISTORY("История уведомлений"),
    PROMO("Промокоды пользователя"),
    COUPONS_LIST("Доступные купоны"),
    EDIT_PROFILE("Редактирование профиля"),
    MY_ORDERS("Мои покупки"),
    MY_ORDERS_SALE("Экран чека"),
    ONLINE_ORDER("Онлайн заказ"),
    TRACK_ORDER("Экран отслеживания заказа"),
    ONLINE_ORDER_LIST("Список онлайн заказов"),
    CART("Корзина"),
    CART_CREATE_ORDER("Оформление заказа"),
    COLLECTIONS("Экран коллекции"),
    CHAT("Выбор чата поддержки"),
    CATALOG_MENU("Меню каталога"),
    MAIN_PAGE("Главная"),
    STORIES("Сторис"),
    SCANNER("Сканер"),
    REGION("Выбор региона"),
    WISH_LIST("Список желаний"),
    ONBOARDING_REGION("Онбординг регионы"),
    AUTHORIZATION_PHONE("Экран авторизации. Ввод номера"),
    AUTHORIZATION_CODE("Экран авторизации. Ввод кода"),
    BLOGGER_PROFILE("Профиль блогера"),
    UNDEFINED("Не определено"),
    COUPON("Купон"),
    EDIT_EMAIL("Редактирование Email"),
    GAME("Игра"),
    /**
     * MAIN and MAIN_PAGE are separate constants with different labels, so code that picks one of
     * them produces a different name than the other.
     */
    MAIN("Экран главной"),
    MEMORY_EVENTS_LIST("Памятные события"),
    PARTNER_ACTION("Партнеры"),
    /**
     * Unlike its neighbours, this label repeats the constant's own name instead of a Russian
     * phrase.
     */
    PARTNER_ACTION_INFO("PARTNER_ACTION_INFO"),
    PROFILE_AVATAR("Аватар"),
    RATE_SALE("Оценить заказ"),
    SALE("Покупка"),
    SERVICE_MENU_ACTIVITY(""),
    SPLASH("Стартовый экран"),
    USER_INFO_ACTIVITY(""),
    WEB("Встроенный браузер"),
    ONBOARDING("Онбординг"),
    UPSALE_ADDED_ITEM("Сопутствующий товар Upsale"),
    WIDGET("Виджет знакомства")
}
