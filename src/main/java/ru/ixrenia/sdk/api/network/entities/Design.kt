/*
 * Describes a campaign's colours and corner radii, either passed in directly or read from a host
 * theme's TypedArray by the secondary constructor. That constructor reads each UXFBStyle attribute
 * in the order of the primary parameters, through color for colours and dimen for radii, and reads
 * lightNavigationBar as a plain boolean that defaults to false. Both helpers keep the raw value
 * next to a derived form, and a missing attribute becomes 0 rather than failing.
 */
package ru.ixrenia.sdk.api.network.entities

import android.content.Context
import android.content.res.TypedArray
import app.resources20.R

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
) {
    /** The look that a host theme gives through the UXFBStyle attributes (IxreNia.setTheme). */
    constructor(attrs: TypedArray, context: Context) : this(
        color(attrs, R.styleable.UXFBStyle_uxfb_mainColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_bgColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_iconColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_controlIconColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_controlBgColorActive),
        color(attrs, R.styleable.UXFBStyle_uxfb_inputBgColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_inputBorderColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_text01Color),
        color(attrs, R.styleable.UXFBStyle_uxfb_text02Color),
        color(attrs, R.styleable.UXFBStyle_uxfb_text03Color),
        color(attrs, R.styleable.UXFBStyle_uxfb_errorColorPrimary),
        color(attrs, R.styleable.UXFBStyle_uxfb_errorColorSecondary),
        color(attrs, R.styleable.UXFBStyle_uxfb_btnTextColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_btnBgColor),
        color(attrs, R.styleable.UXFBStyle_uxfb_btnBgColorActive),
        dimen(attrs, R.styleable.UXFBStyle_uxfb_formBorderRadius),
        dimen(attrs, R.styleable.UXFBStyle_uxfb_btnBorderRadius),
        attrs.getBoolean(R.styleable.UXFBStyle_uxfb_lightNavigationBar, false)
    )

    private companion object {
        fun color(attrs: TypedArray, index: Int): ColorType {
            // An unset attribute yields 0, which formats as #00000000, a fully transparent colour.
            val value = attrs.getColor(index, 0)
            // %08X prints the ARGB int as eight hex digits without a sign, so opaque red,
            // 0xFFFF0000 (negative as an Int), becomes #FFFF0000.
            return ColorType(String.format("#%08X", value), value)
        }

        fun dimen(attrs: TypedArray, index: Int): DimenType {
            val value = attrs.getDimension(index, 0f)
            // getDimension gives pixels as a float; toInt truncates, so 12.75f becomes 12 in the
            // first field while the second keeps 12.75.
            return DimenType(value.toInt(), value)
        }
    }
}
