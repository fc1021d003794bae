/*
 * Public integer resource identifiers, assigned in a static initializer, so they are not
 * compile-time constants and are not inlined into callers.
 */
package com.vk.superapp.core;

public final class DateStringIds {
    public static final int vk_date_ago_hrs;
    public static final int vk_months_full;
    public static final int vk_months_short;

    static {
        vk_date_ago_hrs = 2130903048;
        vk_months_full = 2130903049;
        vk_months_short = 2130903050;
    }
}
