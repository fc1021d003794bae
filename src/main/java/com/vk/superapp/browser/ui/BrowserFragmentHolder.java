/*
 * Holds one VkBrowserFragment in a final field, for use where a ThemeCallbacks.BottomSheetCallback
 * is expected.
 */
package com.vk.superapp.browser.ui;

import ui.theme.ThemeCallbacks;

public final class BrowserFragmentHolder implements ThemeCallbacks.BottomSheetCallback {

    public final VkBrowserFragment fragment;

    public BrowserFragmentHolder(VkBrowserFragment fragment) {
        this.fragment = fragment;
    }

}
