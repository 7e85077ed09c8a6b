/*
 * Robolectric tests that show ExitDialog on a bare Activity and tap its buttons. Yes calls the
 * listener's onExit once and closes the dialog, while no closes it without calling onExit.
 */
package com.lanvevan.alu.uttils.dialog.exit

import android.app.Activity
import android.app.Application
import com.lanvevan.alu.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogTest {

    /**
     * JUnit builds a new instance for each test, so the count starts at 0 in both.
     */
    private var exits = 0

    private fun showExitDialog(): android.app.Dialog {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExitDialog(activity).show(activity, object : ExitDialog.Listener {
            override fun onExit() {
                exits++
            }
        })
        // The dialog is taken as the latest one Robolectric saw shown, so show must display it
        // before returning.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun yesExitsTheApp() {
        val dialog = showExitDialog()
        dialog.findViewById<android.view.View>(R.id.yes).performClick()
        assertEquals(1, exits)
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun noOnlyClosesTheDialog() {
        val dialog = showExitDialog()
        dialog.findViewById<android.view.View>(R.id.no).performClick()
        assertEquals(0, exits)
        assertEquals(false, dialog.isShowing)
    }
}
