/*
 * Declares an empty nested marker interface used as ThemeUtils' observer type.
 */
package ui.theme

interface ThemeCallbacks {
    interface BottomSheetCallback
}
