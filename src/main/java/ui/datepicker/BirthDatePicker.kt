/*
 * Shows a date dialog for picking a birth date between 1 January 1900 and a cutoff one day beyond
 * 18 years before now, and reports the choice through onDateSelected. The chosen year, month and
 * day live in fields that setSelectedDate clamps to the cutoff. showDialog seeds the dialog from
 * those fields, buffers changes in locals, and copies them back only when the dialog's final
 * callback runs.
 */
package ui.datepicker

import android.content.Context
import android.view.ViewGroup
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.GregorianCalendar
import ui.dialog.DateSelectionDialog

class BirthDatePicker(
    private val context: Context,
    private val onDateSelected: (GregorianCalendar) -> Unit,
    initialDate: GregorianCalendar? = null,
) {
    private companion object {
        // Marks a date part that has not been picked yet
        const val NOT_SET = -1
    }

    private val minDate = GregorianCalendar(1900, 0, 1)

    // Latest allowed date: 18 years and one day before today
    private val maxDate: GregorianCalendar =
        GregorianCalendar().also { today ->
            today.add(YEAR, -18)
            // Computed once at construction, so a picker kept alive across midnight still uses the
            // earlier cutoff.
            today.add(DAY_OF_MONTH, -1)
        }

    private var selectedYear: Int = NOT_SET
    private var selectedMonth: Int = NOT_SET
    private var selectedDay: Int = NOT_SET

    init {
        // The current time is always later than the cutoff, so a picker made without initialDate
        // starts at maxDate.
        setSelectedDate(initialDate ?: GregorianCalendar())
    }

    private fun GregorianCalendar.isNotAfterMax(): Boolean {
        return this.compareTo(maxDate) <= 0
    }

    fun setSelectedDate(date: GregorianCalendar) {
        // A date after maxDate is not rejected but replaced by maxDate's year, month and day.
        // Dates earlier than minDate are kept as given.
        date.takeIf { it.isNotAfterMax() }
            ?.let { cal ->
                selectedYear = cal.get(YEAR)
                selectedMonth = cal.get(MONTH)
                selectedDay = cal.get(DAY_OF_MONTH)
            }
            ?: run {
                selectedYear = maxDate.get(YEAR)
                selectedMonth = maxDate.get(MONTH)
                selectedDay = maxDate.get(DAY_OF_MONTH)
            }
    }

    fun showDialog(initialDate: GregorianCalendar? = null) {
        initialDate?.let {
            setSelectedDate(it)
        }

        // The locals absorb every change reported by the dialog, so the fields stay unchanged
        // unless the final callback copies them back.
        var _year: Int = selectedYear
        var _month: Int = selectedMonth
        var _day: Int = selectedDay

        val datePickerDialog = DateSelectionDialog(
            context,
            { _, year, month, day ->
                _year = year
                _month = month
                _day = day
            },
            selectedYear,
            selectedMonth,
            selectedDay,
            callback@{
                // Nothing is stored or reported while any part still holds NOT_SET.
                if (_year == NOT_SET ||
                    _month == NOT_SET ||
                    _day == NOT_SET
                ) {
                    return@callback
                }

                selectedYear = _year
                selectedMonth = _month
                selectedDay = _day

                // Built from the three parts alone, so the time of day is midnight in the default
                // time zone.
                GregorianCalendar(_year, _month, _day)
                    .let {
                        onDateSelected(it)
                    }
            },
        )

        // Limits the dialog to dates from minDate to maxDate.
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        datePickerDialog
            .updateDate(
                selectedYear,
                selectedMonth,
                selectedDay,
            )
        datePickerDialog.show()
        // Called after show(), once the dialog window exists, to stretch it to full width while
        // keeping its height fitted to its content.
        datePickerDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
}
