/*
 * Two integer resource identifiers, assigned at class initialization rather than declared inline.
 */
package com.vk.superapp.core;

public final class TimeAgoStringIds {
    public static final int vk_date_ago_mins;

    public static final int vk_date_ago_secs;

    static {
        vk_date_ago_mins = 2131755026;
        vk_date_ago_secs = 2131755027;
    }
}
