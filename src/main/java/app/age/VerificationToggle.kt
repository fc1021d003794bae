package app.age

import R6.c_2

/**
 * The JSON key verification_param maps to feedParamName, not to a matching name.
 */
data class VerificationToggle(
    /**
     * Заголовок тоггла
     */
    @c_2("title")
    val title: String,
    /**
     * Описание тоггла
     */
    @c_2("text")
    val text: String,
    /**
     * Параметр тоггла
     */
    @c_2("verification_param")
    val feedParamName: String
)
