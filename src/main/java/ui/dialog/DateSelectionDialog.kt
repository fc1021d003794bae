package ui.dialog

import android.app.DatePickerDialog
import android.content.Context

/**
 * Date picker dialog that hands the picked date to [onDateSet] and then runs [onConfirm], both when
 * the positive button is pressed.
 */
class DateSelectionDialog(
    context: Context,
    onDateSet: OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    onConfirm: () -> Unit,
) : DatePickerDialog(
    context,
    { view, y, m, d ->
        onDateSet.onDateSet(view, y, m, d)
        onConfirm()
    },
    year,
    month,
    dayOfMonth,
)
