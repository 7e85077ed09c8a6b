/*
 * Alert listener whose primary, secondary and close actions all do nothing.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.dialog.AlertDialogHelper

internal class NoOpDialogListener : AlertDialogHelper.AlertActionListener {
    override fun onPrimaryAction() {}

    override fun onSecondaryAction() {}

    override fun close() {}
}
