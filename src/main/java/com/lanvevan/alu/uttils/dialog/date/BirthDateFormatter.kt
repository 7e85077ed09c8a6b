package com.lanvevan.alu.uttils.dialog.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The text a picked date of birth is shown and sent as, e.g. 3 June 1990 gives "03-06-1990".
 */
object BirthDateFormatter {

    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(date)
}
