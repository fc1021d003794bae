/*
 * Integer resource identifiers whose values match those in MultiAccountStringIds and
 * DateStringIds. months_short and vk_months_full are assigned in the static block, the rest
 * inline.
 */
package com.vk.superapp.ui;

public final class UiStringIds {
    public static final int date_ago_hrs = 2130903043;

    public static final int months_short;

    public static final int short_time = 2130903046;

    public static final int vk_date_ago_hrs = 2130903048;

    public static final int vk_months_full;

    public static final int vk_months_short = 2130903050;

    static {
        months_short = 2130903045;
        vk_months_full = 2130903049;
    }
}
