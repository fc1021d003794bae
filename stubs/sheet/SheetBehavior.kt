// Stand-in (stubs/): VK UI core's sheet behavior callbacks (sheet.SheetBehavior), not served: the callback type that a
// sheet's listeners implement (no callback overrides a member).
package sheet

interface SheetBehavior {
    interface BottomSheetCallback
}
