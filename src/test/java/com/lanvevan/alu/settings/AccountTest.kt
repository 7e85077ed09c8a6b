/*
 * Robolectric tests that drive the account screens (account tab, edit profile, About, delete
 * account) against the in-memory backend in TestApp.backend.state, then check both the views and
 * the server's records. Each test gets a user id from SignedIn.start(), and SignedIn.user(uid)
 * returns the live record the backend answers from: changes made to it before a screen opens alter
 * the replies, and later reads show what the app saved. The looper is paused, so queued
 * main-thread work runs only when the looper is idled or a `until` condition is polled. Session
 * and preference writes happen off the main thread, so tests wait on them instead of reading them
 * at once.
 */
package com.lanvevan.alu.settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.until
import com.lanvevan.alu.activities.AboutActivity
import com.lanvevan.alu.activities.DeleteAccountActivity
import com.lanvevan.alu.activities.EditProfileActivity
import com.lanvevan.alu.activities.HomeActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.OtpActivity
import com.lanvevan.alu.activities.SettingsActivity
import com.lanvevan.alu.activities.WebViewActivity
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/** The account side: account tab, edit profile, about, delete account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    /**
     * Runs before every test, after the class-wide start above.
     */
    @Before fun providers() = TestApp.providers()

    /**
     * Moves the paused main looper's clock on by one second, which runs any posted work that falls
     * due in that time.
     */
    private fun idle1s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The account tab shows the user's details, saves a consent choice on the server, opens
     * profile editing and signs out.
     */
    @Test fun accountTabShowsTheUserAndSignsOut() {
        val uid = SignedIn.start()
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Tab index 1 is the second tab, the account tab; the !! makes the test fail if there are
        // fewer than two tabs.
        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val email = SignedIn.user(uid).get("email").asString
        // The safe calls allow for the tab's views not being inflated yet, so the poll keeps
        // waiting instead of throwing.
        until("account tab") { a.findViewById<TextView>(R.id.user_email)?.text?.toString() == email }
        assertEquals("Asha", a.findViewById<TextView>(R.id.user_name).text.toString())
        // Fields the user never gave show empty.
        assertEquals("", a.findViewById<TextView>(R.id.user_mobile).text.toString())
        // A consent box: the choice is kept by the server.
        val options = a.findViewById<RecyclerView>(R.id.optionsRecyclerView)
        // The consent list fills in asynchronously, so its rows are awaited before row 0 is read.
        until("consent boxes") { options.childCount > 0 }
        val sms = options.getChildAt(0).findViewById<CheckBox>(R.id.checkBoxes)
        assertEquals("SMS", sms.text.toString())
        sms.performClick()
        // The safe call covers a record that has no check_sms key before the save reaches the
        // server.
        until("consent saved") { SignedIn.user(uid).get("check_sms")?.asString == "1" }

        a.findViewById<android.view.View>(R.id.account_edit_profile).performClick()
        assertEquals(EditProfileActivity::class.java.name, TestApp.nextStarted().component!!.className)
        // Lets a second of delayed main-thread work run between the edit-profile click and the
        // sign-out click.
        idle1s()
        a.findViewById<android.view.View>(R.id.SignOutButton).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
        // Sign-out is checked on both sides: the local session is cleared, and the backend no
        // longer maps any session to this user.
        until("session cleared") { !UserSessionStore(TestApp.app).isLoggedIn }
        assertFalse(TestApp.backend.state.sessionUsers.containsValue(uid))
    }

    @Test fun aSubscribersPlanShowsOnTheAccountTab() {
        val uid = SignedIn.start()
        // 30 * 86400000L is 2,592,000,000 ms, or 30 days. The L keeps the product in Long, because
        // the same product in Int would pass Int.MAX_VALUE (about 2.147e9).
        TestApp.backend.state.subscribedUntil[uid] = System.currentTimeMillis() + 30 * 86400000L
        // Home reads the user's subscription as it opens.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The account tab reads both the session's active flag and the stored status's package
        // list, so the test waits for both before opening Settings.
        until("subscription read") {
            UserSessionStore(TestApp.app).isSubscriptionActive && AppUtils.getSubscriptionStatus(TestApp.app)?.packages_list != null
        }
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        a.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        until("plan card") { a.findViewById<android.view.View>(R.id.active_plan)?.visibility == android.view.View.VISIBLE }
        assertEquals("Monthly", a.findViewById<TextView>(R.id.pack_type).text.toString())
        assertEquals("Active", a.findViewById<TextView>(R.id.planStatus).text.toString())
        // The subscribe button is hidden for a user whose plan is active.
        assertEquals(android.view.View.GONE, a.findViewById<android.view.View>(R.id.SubscribeNowButton).visibility)
    }

    /**
     * Name, gender and date of birth are edited, confirmed in the proceed alert, and checked in
     * the server record and in the session.
     */
    @Test fun profileEditIsSaved() {
        val uid = SignedIn.start()
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.first_name_edit_text_activity_edit_profile).setText("Ravi")
        a.findViewById<android.view.View>(R.id.femaleCard).performClick()
        a.findViewById<android.view.View>(R.id.dob).performClick()
        // The cast fails the test if the dialog shown last is not the date picker.
        val picker = SignedIn.latestDialog() as DatePickerDialog
        // DatePickerDialog months start at zero, so 4 is May, and 1990, 4, 12 is shown as
        // 12-05-1990 in day-month-year order.
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until("date shown") { a.findViewById<TextView>(R.id.date_of_birth).text.toString() == "12-05-1990" }
        a.findViewById<android.view.View>(R.id.save_button_activity_edit_profile).performClick()
        // The proceed alert: yes sends the profile.
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.yes).performClick()
        // isFinishing turns true once the screen has called finish() after a successful save.
        until("saved and closed") { a.isFinishing }
        val user = SignedIn.user(uid)
        assertEquals("Ravi", user.get("first_name").asString)
        assertEquals("Female", user.get("gender").asString)
        assertEquals("12-05-1990", user.get("dob").asString)
        // No state was ever given: the field's label is not sent as one.
        assertEquals("", user.get("state").asString)
        // The session's fields are written one by one on AsyncTask's thread.
        until("session shows it") {
            UserSessionStore(TestApp.app).firstName == "Ravi" && UserSessionStore(TestApp.app).userDob == "12-05-1990"
        }
    }

    /**
     * A reply without is_parental must still be stored, which the session's new first name shows.
     */
    @Test fun aProfileReplyWithoutTheParentalFieldIsStoredWhole() {
        val uid = SignedIn.start()
        // A record the server keeps without is_parental, so the reply to the edit has none.
        SignedIn.user(uid).remove("is_parental")
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.first_name_edit_text_activity_edit_profile).setText("Ravi")
        a.findViewById<android.view.View>(R.id.save_button_activity_edit_profile).performClick()
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.yes).performClick()
        until("saved and closed") { a.isFinishing }
        until("session shows it") { UserSessionStore(TestApp.app).firstName == "Ravi" }
    }

    @Test fun aNewPhoneNumberIsVerifiedByOtpAndSaved() {
        val uid = SignedIn.start()
        val user = SignedIn.user(uid)
        // The number is blanked on the server record and in the session, so the phone field starts
        // empty.
        user.addProperty("contact_no", "")
        UserSessionStore(TestApp.app).saveUserData(user.toString())
        until("no number stored") { UserSessionStore(TestApp.app).phoneNumber.isEmpty() }
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        // The tenth digit looks the number up: no account has it, so its code is asked for.
        val phone = "98765" + uid.padStart(5, '0').takeLast(5)
        a.findViewById<EditText>(R.id.mobileNumber).setText(phone)
        // Typing the number alone is expected to start the OTP screen; no button is pressed.
        val next = TestApp.nextStarted()
        assertEquals(OtpActivity::class.java.name, next.component!!.className)
        val otp = Robolectric.buildActivity(OtpActivity::class.java, next).setup().get()
        until("code sent") { TestApp.backend.state.otps.containsKey(phone) }
        // The backend's otps map is keyed by the phone number and holds the code it issued.
        otp.findViewById<EditText>(R.id.editTextOtp).setText(TestApp.backend.state.otps[phone])
        until("number saved") { otp.isFinishing }
        // Reading the live record again shows the number the server saved.
        assertEquals(phone, user.get("contact_no").asString)
        until("session has it") { UserSessionStore(TestApp.app).phoneNumber == phone }
    }

    /** A phone user with no e-mail yet (the e-mail field is open) on the edit-profile screen, [email] typed and saved. */
    private fun saveWithEmail(email: String): com.google.gson.JsonObject {
        // The e-mail is blanked, the login type is set to phone and the mail is marked unverified,
        // on the server and in the session, so the e-mail field is open.
        val user = SignedIn.user(SignedIn.start())
        user.addProperty("email", "")
        user.addProperty("login_type", "phone")
        user.addProperty("is_mail_verify", "0")
        UserSessionStore(TestApp.app).saveUserData(user.toString())
        // The session is written off the main thread, so the screen waits to open until the blank
        // e-mail has been stored.
        until("no e-mail stored") { UserSessionStore(TestApp.app).email.isEmpty() }
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.first_name_edit_text_activity_edit_profile).setText("Ravi")
        a.findViewById<EditText>(R.id.email_edit_text_activity_edit_profile).setText(email)
        a.findViewById<android.view.View>(R.id.save_button_activity_edit_profile).performClick()
        return user
    }

    /**
     * The address is rejected on the device: a toast, no proceed dialog, and the server record
     * still has its old first name.
     */
    @Test fun invalidEmailIsRefusedBeforeAnyRequest() {
        val user = saveWithEmail("ravi@nowhere")
        assertEquals("Message email validation error", toastText())
        assertNull(SignedIn.latestDialog())
        assertEquals("Asha", user.get("first_name").asString)
    }

    @Test fun anEmailAnotherAccountHasIsRefused() {
        val other = com.google.gson.JsonObject()
        // getAndIncrement gives a fresh id, so the other account does not clash with any existing
        // user.
        val id = TestApp.backend.state.nextUserId.getAndIncrement()
        other.addProperty("id", id)
        other.addProperty("email", "taken$id@example.com")
        TestApp.backend.state.users[id] = other
        val user = saveWithEmail("taken$id@example.com")
        until("refused") { toastText() == "Your email is already linked with other account!" }
        assertNull(SignedIn.latestDialog())
        // The refused address never reaches the user's record, which keeps its blank e-mail.
        assertEquals("", user.get("email").asString)
    }

    @Test fun aboutTermsOpenInTheWebView() {
        SignedIn.start()
        val a = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.termsOfUse).performClick()
        val web = Robolectric.buildActivity(WebViewActivity::class.java, TestApp.nextStarted()).setup().get()
        assertEquals("Terms of Use", web.findViewById<TextView>(R.id.boldTextView3).text.toString())
        // The terms are loaded as HTML data through loadDataWithBaseURL, not by URL, so the
        // shadow's recorded data is checked.
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Terms of Use"))
    }

    @Test fun deleteAccountLogsOut() {
        val uid = SignedIn.start()
        val a = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        // Position 1 is the first real reason; position 0 is the placeholder, as the next test
        // shows.
        a.findViewById<Spinner>(R.id.delete_activity_reason_list).setSelection(1)
        until("reason picked") { a.selectedReason.isNotEmpty() }
        // The check box must be ticked before the submit button sends the request.
        a.findViewById<CheckBox>(R.id.captchaCheckBox).performClick()
        a.findViewById<android.view.View>(R.id.delete_activity_submit).performClick()
        // The backend's users map is keyed by Int while the uid is a String, hence toInt().
        until("deleted") { !TestApp.backend.state.users.containsKey(uid.toInt()) }
        until("success popup") { SignedIn.latestDialog()?.isShowing == true }
        // Closing the success popup leads to the login screen.
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.close).performClick()
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
        until("session cleared") { !UserSessionStore(TestApp.app).isLoggedIn }
    }

    @Test fun aReasonPutBackToThePlaceholderIsNotSent() {
        val uid = SignedIn.start()
        val a = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        val reasons = a.findViewById<Spinner>(R.id.delete_activity_reason_list)
        reasons.setSelection(1)
        until("reason picked") { a.selectedReason.isNotEmpty() }
        // Selecting back to the placeholder must clear the reason; the layout wait and idle let
        // the selection listener run before submit.
        reasons.setSelection(0)
        until("placeholder shown") { !reasons.isLayoutRequested }
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<CheckBox>(R.id.captchaCheckBox).performClick()
        a.findViewById<android.view.View>(R.id.delete_activity_submit).performClick()
        // Instead of sending, the screen shows a dialog asking for a reason, and the account
        // remains on the server.
        until("asked for a reason") { SignedIn.latestDialog()?.isShowing == true }
        assertTrue(TestApp.backend.state.users.containsKey(uid.toInt()))
    }

    @Test fun anUnverifiedEmailIsVerifiedByOtpFirst() {
        val uid = SignedIn.start()
        val user = SignedIn.user(uid)
        user.addProperty("is_mail_verify", "0")
        UserSessionStore(TestApp.app).saveUserData(user.toString())
        // Delete account reads the verified flag from the session, so that write must land before
        // the screen opens.
        until("unverified") { !UserSessionStore(TestApp.app).getIsMailVerified() }
        val a = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        a.findViewById<android.view.View>(R.id.delete_activity_submit).performClick()
        // Asked to verify the stored e-mail: a code is sent to it.
        SignedIn.latestDialog()!!.findViewById<android.view.View>(R.id.yes).performClick()
        val email = user.get("email").asString
        // Both conditions are needed: the code has been issued, and the OTP dialog has replaced
        // the prompt.
        until("code sent") { TestApp.backend.state.otps.containsKey(email) && SignedIn.latestDialog()?.findViewById<EditText>(R.id.editTextOtp) != null }
        val dialog = SignedIn.latestDialog()!!
        dialog.findViewById<EditText>(R.id.editTextOtp).setText(TestApp.backend.state.otps[email])
        dialog.findViewById<android.view.View>(R.id.verify).performClick()
        // The dialog closes and the session's flag turns on only after a correct code.
        until("verified") { !dialog.isShowing && UserSessionStore(TestApp.app).getIsMailVerified() }
        assertEquals("1", user.get("is_mail_verify").asString)
        // Verifying the e-mail does not delete the account; it only marks the mail verified.
        assertTrue(TestApp.backend.state.users.containsKey(uid.toInt()))
    }
}
