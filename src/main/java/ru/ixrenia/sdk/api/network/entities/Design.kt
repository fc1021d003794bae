package ru.ixrenia.sdk.api.network.entities

/**
 * A campaign's look: colours of its form, texts, controls and buttons, and corner radii.
 */
data class Design(
    val mainColor: ColorType,
    val bgColor: ColorType,
    val iconColor: ColorType,
    val controlIconColor: ColorType,
    val controlBgColorActive: ColorType,
    val inputBgColor: ColorType,
    val inputBorderColor: ColorType,
    val text01Color: ColorType,
    val text02Color: ColorType,
    val text03Color: ColorType,
    val errorColorPrimary: ColorType,
    val errorColorSecondary: ColorType,
    val btnTextColor: ColorType,
    val btnBgColor: ColorType,
    val btnBgColorActive: ColorType,
    val formBorderRadius: DimenType,
    val btnBorderRadius: DimenType,
    val lightNavigationBar: Boolean = false
)
