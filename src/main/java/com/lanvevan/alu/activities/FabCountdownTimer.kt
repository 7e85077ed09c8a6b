/*
 * Fills the FabButton's progress ring as a CountDownTimer2 counts down.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.CountDownTimer2
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton

/** FAB BUTTON COUNTDOWN  */
class FabCountdownTimer(
    private val fabButton: FabButton,
    totalTime: Long,
) : CountDownTimer2(2000, totalTime, true) {
    override fun onTick(millisUntilFinished: Long) {
        // Progress is measured against 2000 ms, not totalTime: with 500 ms left it is 100 - 25 =
        // 75.
        fabButton.setProgress(100F - millisUntilFinished.toFloat() / 2000 * 100F)
    }

    override fun onFinish() {
    }
}
