/*
 * Robolectric tests of Utils.isAgeAllowed, where true means a title asks for the PIN. Under level
 * 16, the ratings "18" and "-1" ask for it, while "13" and "999" do not. With no lock, "18" does
 * not ask either. enableParentalLevel turns the lock on through UserSessionStore and waits until
 * both the enabled flag and the level have been stored.
 */
package com.lanvevan.alu.uttils

import android.app.Application
import com.lanvevan.alu.database.SharedPreference
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParentalGateTest {

    private val context get() = RuntimeEnvironment.getApplication()

    // Turned on the way the parental screens do it; the stores land off the calling thread.
    private fun enableParentalLevel(level: Int) {
        UserSessionStore(context).setParentalControl(true, level)
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5000 ms in 10 ms steps for both values; on timeout it returns, and the
        // assertion decides.
        while ((!UserSessionStore(context).getIsParentalControlEnabled() ||
                    SharedPreference().getInt(context, "parental_restriction_level") != level) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
    }

    @Test
    fun titleRatedAtOrAboveTheLevelAsksForThePin() {
        enableParentalLevel(16)
        assertTrue(Utils.isAgeAllowed(context, "18"))
    }

    @Test
    fun titleRatedBelowTheLevelPlaysFreely() {
        enableParentalLevel(16)
        assertFalse(Utils.isAgeAllowed(context, "13"))
    }

    @Test
    fun adultRatedTitleAsksForThePinUnderAnyLevel() {
        enableParentalLevel(16)
        assertTrue(Utils.isAgeAllowed(context, "-1"))
    }

    @Test
    fun universalRatedTitlePlaysFreelyUnderALock() {
        enableParentalLevel(16)
        assertFalse(Utils.isAgeAllowed(context, "999"))
    }

    @Test
    fun noLockWithoutParentalControl() {
        // No lock is enabled here, so the same "18" that asks for the PIN under level 16 gives
        // false.
        assertFalse(Utils.isAgeAllowed(context, "18"))
    }
}
