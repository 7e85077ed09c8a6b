/*
 * Robolectric tests that drive the parental-control screens against the backend kept by TestApp.
 * Each test checks the outcome in up to three places: the backend's user record, the backend's PIN
 * check at parental_validate, and the "Altt" preferences on the device. Every test first signs in
 * through signedIn. For the PIN screen, fillAndSubmit fills the form and taps its button, and
 * provePassword then answers the identity dialog and waits for a caller-chosen sign of success.
 * The main looper is paused, so asynchronous work is awaited with until, and the clock is moved on
 * with idleFor where a tap needs time to have passed.
 */
package com.lanvevan.alu.settings

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.until
import com.lanvevan.alu.activities.parental.ParentalActivity
import com.lanvevan.alu.activities.parental.ParentalEnabledActivity
import com.lanvevan.alu.activities.parental.ParentalLockViewingRestrictionActivity
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Parental control: a PIN and viewing level set through the screens, and a changed PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ParentalTest {
    companion object {
        /**
         * TestApp.start runs once for the whole class, while TestApp.providers on the next line
         * runs again before each test.
         */
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    @Before fun providers() = TestApp.providers()

    /**
     * A getter, so every use asks TestApp.app for the "Altt" preferences afresh; mode 0 is
     * Context.MODE_PRIVATE.
     */
    private val altt get() = TestApp.app.getSharedPreferences("Altt", 0)

    /** A signed-in e-mail user, once the app's background writes of the sign-in (login type, e-mail) have landed. */
    private fun signedIn(): String {
        // The uid returned is later turned into an Int by SignedIn.user, so it must be a numeric
        // string.
        val uid = SignedIn.start()
        // Both sign-in values are awaited together, so no test starts with only one of them
        // written.
        until("sign-in kept") { altt.getString("login_type", "") == "email" && UserSessionStore(TestApp.app).email.isNotEmpty() }
        return uid
    }

    /** Whether the stand-in takes [pin] as the user's PIN (the check a locked title makes). */
    private fun standInTakes(uid: String, pin: String) = TestApp.post("parental_validate", "u_id=$uid&pin=$pin").contains("\"code\":1")

    /** Lock on at [level] with PIN 2468, on the stand-in and on the device, as the PIN screen leaves it. */
    private fun lockOn(uid: String, level: Int) {
        // The backend gets status=1 and the level; the next statement mirrors the same state on
        // the device.
        TestApp.post("parental_add", "u_id=$uid&pin=2468&status=1&level=$level")
        // commit writes synchronously, so the three keys are in place before a test builds the
        // enabled screen.
        altt.edit().putInt("is_parental", 1).putInt("parental_restriction_level", level)
            .putBoolean("is_parental_control_enabled", true).commit()
    }

    /** Types the PINs, picks the level row, taps the button: the password dialog (or a refusal) follows. */
    private fun fillAndSubmit(a: ParentalActivity, pin: String, confirm: String, row: Int) {
        val list = a.findViewById<RecyclerView>(R.id.restriction_list)
        // The row must exist in the adapter first: row 3 needs at least four items, since the
        // check is itemCount > row.
        until("age groups listed") { (list.adapter?.itemCount ?: 0) > row }
        // A RecyclerView only has a view holder for positions it has laid out, so the row is
        // scrolled to and its holder awaited before its radio button is touched.
        list.scrollToPosition(row)
        until("level row shown") { list.findViewHolderForAdapterPosition(row) != null }
        a.findViewById<EditText>(R.id.parental_pin).setText(pin)
        a.findViewById<EditText>(R.id.parental_confirm_pin).setText(confirm)
        // The !! holds because the holder was awaited two steps earlier.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioButton>(R.id.simpleRadioButton).performClick()
        // Runs the main-looper work queued by the radio click and moves the paused clock on one
        // second before the submit tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.findViewById<android.view.View>(R.id.set_parental_lock).performClick()
    }

    /** The account password in the identity dialog, then (by default) the saved lock's success dialog. */
    private fun provePassword(saved: () -> Boolean = { SignedIn.latestDialog()?.findViewById<android.view.View>(R.id.start_watching) != null }) {
        // The dialog appears only after the submit tap has been handled, so it is awaited by its
        // password field rather than taken at once.
        until("password dialog") { SignedIn.latestDialog()?.findViewById<EditText>(R.id.password) != null }
        val dialog = SignedIn.latestDialog()!!
        dialog.findViewById<EditText>(R.id.password).setText(SignedIn.PASSWORD)
        // The dialog's button ignores taps in the clock's first second (its last tap counts from 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<android.view.View>(R.id.submit).performClick()
        // The default predicate looks for the success dialog's start_watching button. Callers
        // whose flow ends elsewhere pass their own: the switch test reads the preferences, and the
        // level screen test checks isFinishing.
        until("saved", saved)
    }

    @Test fun pinAndLevelCreatedThroughTheScreensAreStored() {
        val uid = signedIn()
        val a = Robolectric.buildActivity(ParentalActivity::class.java).setup().get()
        // Without a "from" extra the button shows the create text; the update test checks the
        // other text.
        assertEquals(a.getString(R.string.set_parental_lock), a.findViewById<TextView>(R.id.set_parental_lock).text.toString())
        // Row 3 is the level the backend then stores as 16; other tests show row 2 giving 13 and
        // row 1 giving 7.
        fillAndSubmit(a, "2468", "2468", 3)
        provePassword()

        // The user record is read straight from the backend's state, not through the app.
        val user = SignedIn.user(uid)
        assertEquals(1, user.get("is_parental").asInt)
        assertEquals(16, user.get("restriction_level").asInt)
        assertTrue(standInTakes(uid, "2468"))
        // The device writes land after the backend reply, so they are polled rather than asserted
        // at once.
        until("lock kept on the device") {
            altt.getBoolean("is_parental_control_enabled", false) && altt.getInt("parental_restriction_level", 0) == 16 &&
                altt.getInt("is_parental", 0) == 1
        }
        // The success dialog's button goes Home.
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.start_watching).performClick()
        // nextStarted yields the intent the tap started, and its component names the activity.
        assertEquals(com.lanvevan.alu.activities.HomeActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun changedPinMustMatchItsConfirmationThenReplacesTheOld() {
        val uid = signedIn()
        val first = Robolectric.buildActivity(ParentalActivity::class.java).setup().get()
        // The first lock is made at row 1, level 7, so there is an old PIN and level for the
        // update to replace.
        fillAndSubmit(first, "2468", "2468", 1)
        provePassword()
        until("lock kept on the device") { altt.getInt("is_parental", 0) == 1 }

        // Change PIN, as the enabled screen's card opens it.
        val a = Robolectric.buildActivity(ParentalActivity::class.java, Intent().putExtra("from", "update")).setup().get()
        // With from=update the same activity shows the update text on its button.
        assertEquals(a.getString(R.string.update_parental_lock), a.findViewById<TextView>(R.id.set_parental_lock).text.toString())
        // A confirmation of 1358 does not match 1357, so the screen refuses with a toast before
        // any identity dialog.
        fillAndSubmit(a, "1357", "1358", 2)
        assertEquals("Pin Not Match", ShadowToast.getTextOfLatestToast())
        // The refused attempt left the backend on the old PIN.
        assertTrue(standInTakes(uid, "2468"))

        // Only the confirmation is retyped. The PIN and the row 2 choice stay from the refused
        // attempt, which is why the saved level is 13.
        a.findViewById<EditText>(R.id.parental_confirm_pin).setText("1357")
        a.findViewById<android.view.View>(R.id.set_parental_lock).performClick()
        provePassword()
        assertTrue(standInTakes(uid, "1357"))
        // After the change, the old PIN 2468 no longer validates.
        assertTrue(!standInTakes(uid, "2468"))
        assertEquals(13, SignedIn.user(uid).get("restriction_level").asInt)
    }

    @Test fun lockTurnedOffOnTheEnabledScreen() {
        val uid = signedIn()
        lockOn(uid, 16)
        // parental_status 1, together with the preferences from lockOn, presents the lock as on,
        // which the checked switch confirms.
        val a = Robolectric.buildActivity(ParentalEnabledActivity::class.java, Intent().putExtra("parental_status", 1)).setup().get()
        val lock = a.findViewById<CompoundButton>(R.id.parentalLockSwitch)
        assertTrue(lock.isChecked)
        lock.performClick()
        // Turning the lock off ends without the success dialog, so success is read from the
        // preferences: is_parental 2 and the enabled flag false. The default of true makes an
        // absent flag fail the check.
        provePassword { altt.getInt("is_parental", 0) == 2 && !altt.getBoolean("is_parental_control_enabled", true) }
        assertEquals(2, SignedIn.user(uid).get("is_parental").asInt)
        assertEquals("Disabled", a.findViewById<TextView>(R.id.enableStatus).text.toString())
        // After the change the switch is usable again and shows off.
        assertTrue(lock.isEnabled && !lock.isChecked)
    }

    @Test fun refusedPhoneCodeLeavesTheLockOnAndItsSwitchUsable() {
        val uid = signedIn()
        lockOn(uid, 16)
        // The number is "98765" followed by the uid padded with zeros to five characters; for
        // example, uid 42 gives 9876500042.
        val phone = "98765" + uid.padStart(5, '0')
        // The backend record is switched to a phone login with that number.
        SignedIn.user(uid).addProperty("login_type", "phone")
        SignedIn.user(uid).addProperty("contact_no", phone)
        // The device's login type and number are switched to match, with commit so they are in
        // place before the screen is built.
        altt.edit().putString("login_type", "phone").putString("temp_phone_number", phone).commit()
        // The hour's codes to the number are used up, so the next one is refused.
        repeat(3) { TestApp.post("login_phone", "phone=$phone&type=phone") }
        val a = Robolectric.buildActivity(ParentalEnabledActivity::class.java, Intent().putExtra("parental_status", 1)).setup().get()
        val lock = a.findViewById<CompoundButton>(R.id.parentalLockSwitch)
        // This tap asks for a phone code, which the backend refuses after the three requests made
        // above.
        lock.performClick()
        // The outcome shows only once the switch is usable again, so it is awaited rather than
        // checked at once.
        until("switch usable again") { lock.isEnabled }
        // A refused code leaves the switch checked and the status text on Enabled.
        assertTrue(lock.isChecked)
        assertEquals("Enabled", a.findViewById<TextView>(R.id.enableStatus).text.toString())
    }

    @Test fun viewingLevelChangedOnItsScreenIsKept() {
        val uid = signedIn()
        lockOn(uid, 16)
        // The level screen is opened directly, with the lock already at 16 from lockOn.
        val a = Robolectric.buildActivity(ParentalLockViewingRestrictionActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.restriction_list)
        // These are the same waits as in fillAndSubmit, for row 1, which the backend stores as
        // level 7.
        until("age groups listed") { (list.adapter?.itemCount ?: 0) > 1 }
        list.scrollToPosition(1)
        until("level row shown") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.simpleRadioButton).performClick()
        // A touch through scrollToAndTouch rather than performClick, which first requires the
        // button to sit whole inside the window.
        SignedIn.scrollToAndTouch(a, a.findViewById(R.id.set_parental_lock))
        // This screen finishes after saving, so isFinishing marks success.
        provePassword { a.isFinishing }
        assertEquals(7, SignedIn.user(uid).get("restriction_level").asInt)
        until("level kept on the device") {
            // The device keeps both the level number and its title, here "U/A 7+" for level 7.
            altt.getInt("parental_restriction_level", 0) == 7 && altt.getString("restriction_title", "") == "U/A 7+"
        }
        // The change is also recorded in a static flag on ParentalEnabledActivity, read here
        // without building that screen.
        assertTrue(ParentalEnabledActivity.viewingRestrictionChanged)
    }

    @Test fun phoneUserProvesIdentityByOtpAndThePinIsCreated() {
        val uid = signedIn()
        val phone = "98765" + uid.padStart(5, '0')
        SignedIn.user(uid).addProperty("login_type", "phone")
        SignedIn.user(uid).addProperty("contact_no", phone)
        // A phone sign-in as the app keeps it.
        altt.edit().putString("login_type", "phone").putString("temp_phone_number", phone).commit()
        val a = Robolectric.buildActivity(ParentalActivity::class.java).setup().get()
        // Row 2, which the backend stores as 13, as the last assertion checks.
        fillAndSubmit(a, "8642", "8642", 2)

        // For a phone login the identity check is an OTP dialog instead of the password dialog.
        until("OTP dialog") { SignedIn.latestDialog()?.findViewById<EditText>(R.id.editTextOtp) != null }
        val dialog = SignedIn.latestDialog()!!
        // The code is the one the backend recorded for this number in state.otps.
        dialog.findViewById<EditText>(R.id.editTextOtp).setText(TestApp.backend.state.otps[phone])
        dialog.findViewById<android.view.View>(R.id.verify).performClick()
        // Success is the same start_watching dialog as on the password path.
        until("saved") { SignedIn.latestDialog()?.findViewById<android.view.View>(R.id.start_watching) != null }
        assertTrue(standInTakes(uid, "8642"))
        assertEquals(13, SignedIn.user(uid).get("restriction_level").asInt)
    }
}
