package ru.ixrenia.sdk.api.network.entities

import com.google.gson.annotations.SerializedName

/** What a page button does; the service knows one kind, the button that submits the page. */
enum class ButtonType {
    @SerializedName("button")
    BUTTON
}
