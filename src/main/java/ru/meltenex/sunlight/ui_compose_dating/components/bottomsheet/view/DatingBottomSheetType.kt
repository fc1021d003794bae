/*
 * Lists the sheet variants the fragment wrapper passes to DatingBottomSheet as its sheetType.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.view

enum class DatingBottomSheetType {
    STANDARD,
    EXPANDABLE,
    FULL_SCREEN_DRAGGABLE,
    FULL_SCREEN_SIMPLE
}
