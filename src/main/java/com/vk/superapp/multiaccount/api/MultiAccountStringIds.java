/*
 * Integer resource identifiers. vk_months_full holds the same value as
 * DateStringIds.vk_months_full, and it is assigned in the static block while the others are
 * assigned inline.
 */
package com.vk.superapp.multiaccount.api;

public final class MultiAccountStringIds {

    public static final int date_ago_hrs = 2130903043;

    public static final int months_short = 2130903045;

    public static final int short_time = 2130903046;

    public static final int vk_months_full;

    static {
        vk_months_full = 2130903049;
    }
}
