package ru.meltenex.sunlight.network.cookie

/**
 * Session cookie state derived from the cached cookie snapshot.
 */
enum class CookieSessionIdState {
    ACTUAL, //Актуальный
    EXPIRED, //Протухший
    NOT_EXIST, //Не существует
}
