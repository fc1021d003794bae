package com.vk.superapp.api.dto.story

/**
 * The kind of a story sticker's action, named in JSON by [value] ("action_type").
 */
enum class WebStickerType(val value: String) {
    TEXT("text"),
    HASHTAG("hashtag"),
    MENTION("mention"),
    GEO("geo"),
    LINK("link"),
    TIME("time"),
    QUESTION("question"),
    EMOJI("emoji"),
    STICKER("sticker"),
    MARKET_ITEM("market_item"),
    APP("app"),
    SITUATIONAL_THEME("situational_theme");

    companion object {
        /** The type named [value], or null for a name that no type has. */
        @JvmStatic
        fun parse(value: String?): WebStickerType? = entries.firstOrNull { it.value == value }
    }
}
