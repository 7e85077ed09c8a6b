package com.lanvevan.alu.uttils.dialog.date

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/**
 * Date-of-birth picker: no date after today. The callback gets day, month (0 to 11) and year.
 */
object BirthDateDialog {

    @JvmStatic
    fun show(context: Context, onDateSelected: (day: Int, month: Int, year: Int) -> Unit) {
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            { _, year, month, day -> onDateSelected(day, month, year) },
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.maxDate = today.timeInMillis
        dialog.show()
    }
}
