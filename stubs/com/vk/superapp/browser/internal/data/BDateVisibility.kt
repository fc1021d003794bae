// Stand-in (stubs/): the VK mini-app library's birth date visibility (no file holds it): the VK API's user field
// bdate_visibility, 1 the whole date shown, 2 the day and month only, 0 none.
package com.vk.superapp.browser.internal.data

enum class BDateVisibility(val value: Int) {
    HIDE(0), SHOW(1), HIDE_YEAR(2);

    companion object {
        fun fromValue(value: Int?) = values().firstOrNull { it.value == value }
    }
}
