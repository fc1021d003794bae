package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

/**
 * A rule of the campaign's page flow: when the condition on the source (a field of a page) holds,
 * the action is applied to the target (show a field or button, or go to a page, an address or a
 * deep link).
 */
data class Transforms(
    val id: String,
    val from: TransformSource,
    val to: TransformTarget,
    val condition: TransformCondition
)

/** The page and the field whose values a rule reads. */
data class TransformSource(
    val page: String,
    val field: String
)

/** What a rule does: its action, the kind of target and the target's id or address. */
data class TransformTarget(
    val action: TransformAction,
    val type: TransformType,
    val value: String
)

/** The rule (null: always) and the values that it compares the source field's values with. */
data class TransformCondition(
    val rule: TransformRule?,
    val value: List<String>
)

enum class TransformRule {
    @SerializedName("equal")
    EQUAL,

    @SerializedName("contain")
    CONTAIN,

    @SerializedName("filled")
    FILLED,

    @SerializedName("unfilled")
    UNFILLED
}

enum class TransformType {
    @SerializedName("field")
    FIELD,

    @SerializedName("button")
    BUTTON,

    @SerializedName("page")
    PAGE,

    @SerializedName("url")
    URL,

    @SerializedName("deeplink")
    DEEPLINK
}

enum class TransformAction {
    @SerializedName("show")
    SHOW,

    @SerializedName("transition")
    TRANSITION
}
