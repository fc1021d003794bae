/*
 * Implements the sheet behavior callback by keeping the BottomSheetController passed to its
 * constructor in a public final field.
 */
package com.vk.core.ui.bottomsheet;

import sheet.SheetBehavior;

public final class BottomSheetControllerCallback implements SheetBehavior.BottomSheetCallback {
    public final BottomSheetController sheet;

    public BottomSheetControllerCallback(BottomSheetController sheet) {
        this.sheet = sheet;
    }
}
