package com.lanvevan.alu.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.click
import com.lanvevan.alu.activities.country_code.CountryCodeActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.model.model.subscriptiondata.SubscriptionDataModel
import com.lanvevan.alu.uttils.AppUtils
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration

/** Sign-in and sign-up (e-mail, mobile OTP, forgot password, device limit, social), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoginActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    private val state get() = TestApp.backend.state

    /** The app as the user has it when they sign in: started (Splash's chain) and on Home, which loads the configs. */
    @Before fun startApp() {
        TestApp.providers()
        // A device has an id (the device limit counts it); Robolectric's settings have none.
        Settings.Secure.putString(TestApp.app.contentResolver, Settings.Secure.ANDROID_ID, "3b9f0c2d7e4a1856")
        TestApp.startChain()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        TestApp.until("configs") {
            AppUtils.getMessage(TestApp.app).messages != null && AppUtils.getCountryData(TestApp.app).globalSetting != null &&
                AppUtils.getInnerJsonResponse(TestApp.app).form != null
        }
        while (shadowOf(TestApp.app).nextStartedActivity != null) Unit
        ShadowToast.reset()
    }

    /** The picked country outlives the screens (companion fields), as the login screen's back button knows. */
    @After fun forgetCountry() { CountryCodeActivity.countryPicked = false }

    private var login: ActivityController<LoginActivity>? = null

    private fun open(intent: Intent = Intent(TestApp.app, LoginActivity::class.java)): LoginActivity {
        login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        val a = login!!.get()
        // The form (email and mobile sign-in, the text watcher) comes from the app controller on a coroutine.
        TestApp.until("form") { a.binding.emailEditText.hint?.isNotEmpty() == true }
        return a
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** What a user does: types into a field they see. */
    private fun type(v: TextView, text: String) {
        assertTrue(v.resources.getResourceEntryName(v.id) + " shown", v.isShown)
        v.setText(text)
    }

    /** A tap past the app's one-second click debounce. */
    private fun tap(v: View) {
        idle(2)
        click(v)
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    private fun screen(i: Intent) = i.component!!.className

    private fun user(email: String) = state.users.values.firstOrNull { it.get("email").asString == email }

    /** Types the e-mail and leaves the field, which looks it up. */
    private fun enterEmail(a: LoginActivity, email: String, expectedButton: String) {
        a.binding.emailEditText.requestFocus()
        type(a.binding.emailEditText, email)
        a.binding.passwordEditText.requestFocus()
        // The button reads "Submit" from the start: the lookup's answer is in once its progress is gone.
        TestApp.until("lookup") { a.binding.rootProgressBarLogIn.visibility == View.GONE && a.binding.loginButton.text.toString() == expectedButton }
    }

    private fun signUp(email: String, password: String, intent: Intent = Intent(TestApp.app, LoginActivity::class.java)): LoginActivity {
        val a = open(intent)
        enterEmail(a, email, "Continue")
        assertEquals("Sign Up", a.binding.signInText.text.toString())
        type(a.binding.passwordEditText, password)
        type(a.binding.logInDateOfBirthText, "01-01-1990")
        click(a.binding.termsAndConditionsCheckBox)
        tap(a.binding.loginButton)
        assertEquals(View.VISIBLE, a.binding.secondSection.visibility)
        click(a.binding.femaleRadio)
        type(a.binding.stateName, "Haryana")
        tap(a.binding.loginButton)
        return a
    }

    /** An e-mail account made through the sign-up screen, once per JVM. */
    private fun account(email: String, password: String) {
        if (user(email) != null) return
        signUp(email, password)
        TestApp.nextStarted()
    }

    private fun signIn(email: String, password: String, intent: Intent = Intent(TestApp.app, LoginActivity::class.java)): LoginActivity {
        val b = open(intent)
        enterEmail(b, email, "Submit")
        type(b.binding.passwordEditText, password)
        tap(b.binding.loginButton)
        return b
    }

    // Jobs.

    @Test fun emailSignUpThenSignIn() {
        val a = signUp("asha@example.com", "secret123")
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        val user = user("asha@example.com")!!
        assertEquals("Female", user.get("gender").asString)
        assertEquals("Haryana", user.get("state").asString)
        assertEquals("01-01-1990", user.get("dob").asString)
        assertEquals(user.get("id").asString, UserSessionStore(a).userId)

        val b = open()
        enterEmail(b, "asha@example.com", "Submit")
        assertEquals("Sign In", b.binding.signInText.text.toString())
        type(b.binding.passwordEditText, "secret123")
        tap(b.binding.loginButton)
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        assertTrue(UserSessionStore(b).isLoggedIn)
    }

    /** A new e-mail account's mail is not verified yet ("0"): the account tab offers to verify it. */
    @Test fun aNewEmailAccountIsAskedToVerifyItsMail() {
        signUp("meera@example.com", "secret123")
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        TestApp.until("account kept") { UserSessionStore(TestApp.app).email == "meera@example.com" }
        val s = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        s.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        TestApp.until("account tab") { s.findViewById<TextView>(R.id.user_email)?.text?.toString() == "meera@example.com" }
        assertTrue(s.findViewById<View>(R.id.verify_mail).isShown)
    }

    @Test fun signInFromAPlanGoesOnToThePlansPayment() {
        account("plan@example.com", "secret123")
        // A guest's plan tap (AppUtils) opens the login screen with the plan's extras.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppUtils.proceedToSubscriptionForGuest(host, SubscriptionDataModel("subscription", 2, "SVOD", "199", "149", "month", "SAVE50", "INR", "1"))
        val b = signIn("plan@example.com", "secret123", TestApp.nextStarted())
        val next = TestApp.nextStarted()
        assertEquals(SubscriptionPaymentActivity::class.java.name, screen(next))
        assertEquals(2, next.getIntExtra("id", 0))
        assertEquals("149", next.getStringExtra("price"))
        assertEquals("199", next.getStringExtra("actual_amount"))
        assertEquals("SAVE50", next.getStringExtra("couponCode"))
        assertEquals("INR", next.getStringExtra("currency"))
        assertTrue(b.isFinishing)
    }

    @Test fun mobileNewNumberSignsUpWithTheOtp() {
        val otp = mobileToOtpScreen("9876500001", newNumber = true)
        assertEquals("Female", otp.intent.getStringExtra("gender"))
        enterCode(otp, state.otps["9876500001"]!!)
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        val user = state.users.values.first { it.get("contact_no").asString == "9876500001" }
        assertEquals("Haryana", user.get("state").asString)
        assertEquals(user.get("id").asString, UserSessionStore(otp).userId)
        assertTrue(UserSessionStore(otp).isLoggedIn)
    }

    @Test fun mobileExistingNumberSignsInWithTheOtp() {
        phoneAccount("9876500002")
        val otp = mobileToOtpScreen("9876500002", newNumber = false)
        enterCode(otp, state.otps["9876500002"]!!)
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
    }

    @Test fun otpResendAfterTheCountdown() {
        phoneAccount("9876500003")
        val otp = mobileToOtpScreen("9876500003", newNumber = false)
        val resend = otp.findViewById<View>(R.id.resentRelative)
        assertEquals(View.GONE, resend.visibility)
        val first = state.otps["9876500003"]
        idle(121)
        assertEquals(View.VISIBLE, resend.visibility)
        do {
            click(otp.findViewById(R.id.resend_otp))
            TestApp.until("new code") { resend.visibility == View.GONE }
        } while (state.otps["9876500003"] == first) // a new code may by chance equal the old one
        enterCode(otp, state.otps["9876500003"]!!)
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
    }

    @Test fun anSmsWithTheCodeFillsItAndSignsIn() {
        phoneAccount("9876500006")
        val otp = mobileToOtpScreen("9876500006", newNumber = false)
        val code = state.otps["9876500006"]!!
        otp.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf<Any>(deliverPdu("Your code is $code"))))
        idle(1)
        assertEquals(code, otp.findViewById<EditText>(R.id.editTextOtp).text.toString())
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
    }

    @Test fun countryCodePickedBySearchSetsTheDialCodeAndLength() {
        val a = open()
        // E-mail and mobile sign-in are both on: the field is shown from the start, the dialling code once digits are typed.
        type(a.binding.emailEditText, "7")
        val c = countryPicker(a)
        val list = c.findViewById<RecyclerView>(R.id.countryList)
        type(c.findViewById(R.id.countySearch), "kingdom")
        idle(1)
        assertEquals(1, list.adapter!!.itemCount)
        type(c.findViewById(R.id.countySearch), "+971")
        idle(1)
        assertEquals("United Arab Emirates", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.countryName)).text)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.itemText))
        assertTrue(c.isFinishing)
        // Back on the login screen: with mobile sign-in on for all countries, numbers outside India take the
        // global length for the rest of the world.
        login!!.pause().resume()
        assertEquals("+971", a.binding.countryCodeText.text.toString())
        assertEquals(12, a.maxMobileLength)
    }

    @Test fun mobileNumberUnderAnotherDiallingCodeGetsItsOtp() {
        val otp = mobileToOtpScreen("501234567", newNumber = true, dialCode = "+971")
        assertEquals("+971", otp.intent.getStringExtra("phoneCode"))
        assertTrue(state.otps.containsKey("501234567"))
    }

    @Test fun forgotPasswordResetsAndTheNewPasswordWorks() {
        account("forgot@example.com", "secret123")
        val a = open()
        // A fresh form has no "Forgot password?": it shows (click checks) once the lookup finds the account.
        assertFalse(a.binding.forgotPasswordText.isShown)
        enterEmail(a, "forgot@example.com", "Submit")
        click(a.binding.forgotPasswordText)
        TestApp.until("forgot dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sendVerificationCode) != null }
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("forgot@example.com", ask.findViewById<TextView>(R.id.emailEditText).text.toString())
        click(ask.findViewById(R.id.sendVerificationCode))
        TestApp.until("code dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.verify) != null }
        val verify = ShadowDialog.getLatestDialog()
        type(verify.findViewById(R.id.editTextOtp), state.otps["forgot@example.com"]!!)
        click(verify.findViewById(R.id.verify))
        TestApp.until("new password dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.save) != null }
        val reset = ShadowDialog.getLatestDialog()
        type(reset.findViewById(R.id.newPassword), "changed456")
        type(reset.findViewById(R.id.confirmPassword), "changed456")
        click(reset.findViewById(R.id.save))
        TestApp.until("password created") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.login) != null }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.login))

        // Sign in with the new password.
        type(a.binding.passwordEditText, "changed456")
        tap(a.binding.loginButton)
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
    }

    @Test fun deviceLimitDialogAndClearingLetsTheLoginThrough() {
        account("devices@example.com", "secret123")
        val user = user("devices@example.com")!!
        val uid = user.get("id").asString
        // A subscriber whose plan allows one device, already in use on another device.
        state.subscribedUntil[uid] = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        user.getAsJsonArray("devices").add("another-device")
        signIn("devices@example.com", "secret123")
        TestApp.until("device dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.reset) != null }
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.reset))
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        assertFalse(user.getAsJsonArray("devices").toString().contains("another-device"))
    }

    @Test fun appleSignInRegistersAndSignsIn() {
        val a = open()
        click(a.binding.appleIcon)
        val web = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        // Apple's sign-in page ends on the redirect with the code and the user it signed in.
        val userJson = URLEncoder.encode("{\"name\":{\"firstName\":\"Ravi\",\"lastName\":\"Kumar\"},\"email\":\"ravi@example.com\"}", "UTF-8")
        val redirect = Uri.parse("https://applesign.streaming.example/login/callback?code=apple-code-1&id_token=x.y&user=$userJson")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(redirect))
        assertEquals(HomeActivity::class.java.name, screen(TestApp.nextStarted()))
        val user = user("ravi@example.com")!!
        assertEquals("apple", user.get("login_type").asString)
        assertEquals(user.get("id").asString, UserSessionStore(a).userId)
    }

    @Test fun appleHelpLinkOpensInTheSignInPage() {
        val a = open()
        click(a.binding.appleIcon)
        val dialog = ShadowDialog.getLatestDialog()
        val web = dialog.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        // A link on Apple's sign-in page, not the redirect back to the app.
        val help = Uri.parse("https://support.apple.com/en-us/102654")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(help))
        assertTrue(dialog.isShowing)
        assertEquals(help.toString(), shadowOf(web).lastLoadedUrl)
    }

    @Test fun googleSignInWithNoAccountServiceSaysItFailed() {
        val a = open()
        click(a.binding.googleIcon)
        val chooser = shadowOf(a).nextStartedActivityForResult
        // The account chooser answers with an account; the sign-in service (stand-in) is unreachable.
        val result = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, result)
        TestApp.until("failure shown") { toast() == "Google Sign in Unsuccessful" }
        assertFalse(UserSessionStore(a).isLoggedIn)
    }

    /** Text measured with the real fonts, as a phone lays it out. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun signUpFormsPrivacyPolicyLinksReadWhole() {
        val a = open()
        enterEmail(a, "links@example.com", "Continue")
        for (link in listOf(a.binding.privacyPolicyCbText, a.binding.privacyPolicyText)) {
            assertTrue(link.isShown)
            assertEquals("Privacy policy", link.text.toString())
            assertEquals(1, link.lineCount)
        }
    }

    /** A tablet's form: the dialling code, hidden in e-mail mode, stands beside the field, not around it. */
    @Config(qualifiers = "sw600dp")
    @Test fun theEmailFieldShowsOnATablet() {
        val a = open()
        assertTrue(a.binding.emailEditText.isShown)
        enterEmail(a, "tablet@example.com", "Continue")
    }

    @Test fun termsOfUseOpenInTheWebView() {
        val a = open()
        click(a.binding.termsOfUse)
        val next = TestApp.nextStarted()
        assertEquals(WebViewActivity::class.java.name, screen(next))
        assertTrue(next.getStringExtra("html_text_web_view_key")!!.isNotEmpty())
    }

    // Rules and error paths.

    @Test fun emptyEmailIsRefusedBeforeAnyRequest() {
        val a = open()
        tap(a.binding.loginButton)
        assertEquals(a.responseMessage.messages[0].messageEmailMobileEmptyError, toast())
        TestApp.until("progress hidden") { a.binding.rootProgressBarLogIn.visibility == View.GONE }
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    @Test fun leavingTheEmailFieldEmptyKeepsTheSignInForm() {
        val a = open()
        TestApp.until("progress hidden") { a.binding.rootProgressBarLogIn.visibility == View.GONE }
        val title = a.binding.signInText.text.toString()
        a.binding.emailEditText.requestFocus()
        a.binding.passwordEditText.requestFocus()
        assertTrue(a.binding.passwordEditText.hasFocus())
        TestApp.until("no lookup pending") { a.binding.rootProgressBarLogIn.visibility == View.GONE }
        assertEquals(title, a.binding.signInText.text.toString())
        assertFalse(a.binding.logInDobCard.isShown)
    }

    @Test fun wrongPasswordIsRefusedWithTheServersMessage() {
        account("wrong@example.com", "secret123")
        val b = signIn("wrong@example.com", "not-it-999")
        TestApp.until("refusal") { toast() == "Incorrect email or password" }
        assertFalse(b.isFinishing)
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    @Test fun wrongOtpSaysSo() {
        phoneAccount("9876500004")
        val otp = mobileToOtpScreen("9876500004", newNumber = false)
        val right = state.otps["9876500004"]!!
        enterCode(otp, if (right == "0000") "1111" else "0000")
        val said = AppUtils.getMessageConfig(otp).messages!![0].messageOTPValidationError
        TestApp.until("refusal") { toast() == said }
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
        assertEquals(right, state.otps["9876500004"])
    }

    @Test fun otpLimitStopsGetOtp() {
        phoneAccount("9876500005") // one code sent
        for (i in 1..3) {   // the app lets counts up to the hour's limit (3) through; the server sends two more and refuses the third
            val otp = mobileToOtpScreen("9876500005", newNumber = false)
            if (i == 3) TestApp.until("server refusal") { toast() == "You have reached the limit of codes, please try again later" }
            otp.finish()
        }
        val a = open()
        type(a.binding.emailEditText, "9876500005")
        TestApp.until("lookup") { a.binding.loginButton.text.toString() == "Get OTP" }
        tap(a.binding.loginButton)
        TestApp.until("limit") { toast() == a.responseMessage.messages[0].messageOtpResendLimitReached }
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    // Mobile helpers.

    /** The dialling-code picker, opened by a tap on the code shown beside the typed digits. */
    private fun countryPicker(a: LoginActivity): CountryCodeActivity {
        click(a.binding.countryCodeText)
        val pick = TestApp.nextStarted()
        assertEquals(CountryCodeActivity::class.java.name, screen(pick))
        val c = Robolectric.buildActivity(CountryCodeActivity::class.java, pick).setup().get()
        TestApp.until("countries") { (c.findViewById<RecyclerView>(R.id.countryList).adapter?.itemCount ?: 0) > 1 }
        return c
    }

    /** Types the number (under +91 the tenth digit looks it up; under another [dialCode], picked on the picker, the
     *  button does), fills what a new number needs and asks for the code. */
    private fun mobileToOtpScreen(phone: String, newNumber: Boolean, dialCode: String = "+91"): OtpActivity {
        val a = open()
        type(a.binding.emailEditText, phone)
        if (dialCode != "+91") {
            val c = countryPicker(a)
            type(c.findViewById(R.id.countySearch), dialCode)
            idle(1)
            click(c.findViewById<RecyclerView>(R.id.countryList).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.itemText))
            login!!.pause().resume()
            tap(a.binding.loginButton)
        }
        TestApp.until("lookup") { a.binding.loginButton.text.toString() == if (newNumber) "Sign Up" else "Get OTP" }
        if (newNumber) {
            type(a.binding.logInDateOfBirthText, "01-01-1990")
            click(a.binding.termsAndConditionsCheckBox)
            tap(a.binding.loginButton)
            assertEquals("Get OTP", a.binding.loginButton.text.toString())
            click(a.binding.femaleRadio)
            type(a.binding.stateName, "Haryana")
        }
        tap(a.binding.loginButton)
        val next = TestApp.nextStarted()
        assertEquals(OtpActivity::class.java.name, screen(next))
        ShadowToast.reset()
        val otp = Robolectric.buildActivity(OtpActivity::class.java, next).setup().get()
        // The screen asks for RECEIVE_SMS, for the code's auto-read.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", TestApp.nextStarted().action)
        // The screen took login_phone's answer: it keeps the account's id (the code is checked for it) and starts the
        // countdown, which hides the resend row; or it shows the refusal. The stand-in holds the code before it answers.
        val resend = otp.findViewById<View>(R.id.resentRelative)
        TestApp.until("code sent") { resend.visibility == View.GONE || toast() != null }
        return otp
    }

    private fun enterCode(otp: OtpActivity, code: String) {
        type(otp.findViewById(R.id.editTextOtp), code)
    }

    /** A phone account, made by the OTP sign-up once per JVM. */
    private fun phoneAccount(phone: String) {
        if (state.users.values.any { it.get("contact_no").asString == phone }) return
        val otp = mobileToOtpScreen(phone, newNumber = true)
        enterCode(otp, state.otps[phone]!!)
        TestApp.nextStarted()
    }

    /** An SMS-DELIVER PDU (3GPP, GSM 7-bit) from +919876500000 with [text], as the radio hands it over. */
    private fun deliverPdu(text: String): ByteArray {
        val head = intArrayOf(0x00, 0x04, 0x0C, 0x91, 0x19, 0x89, 0x67, 0x05, 0x00, 0x00, 0x00, 0x00,
            0x62, 0x21, 0x71, 0x21, 0x00, 0x00, 0x00, text.length).map { it.toByte() }.toByteArray()
        val packed = ArrayList<Byte>()
        var bits = 0
        var acc = 0
        for (c in text) {
            acc = acc or (c.code shl bits)
            bits += 7
            while (bits >= 8) { packed.add((acc and 0xFF).toByte()); acc = acc ushr 8; bits -= 8 }
        }
        if (bits > 0) packed.add((acc and 0xFF).toByte())
        return head + packed.toByteArray()
    }

    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "POST"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
