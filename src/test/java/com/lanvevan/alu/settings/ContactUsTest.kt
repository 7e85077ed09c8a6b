package com.lanvevan.alu.settings

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.lanvevan.alu.R
import com.lanvevan.alu.databinding.ContactUsFormBinding
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.TestApp.until
import com.lanvevan.alu.activities.ContactUsActivity
import com.lanvevan.alu.adapter.faq.FaqAdapter
import com.lanvevan.alu.adapter.faq.FaqContentAdapter
import com.lanvevan.alu.fragments.contactUs.ContactFragment
import com.lanvevan.alu.fragments.contactUs.FaqFragment
import com.lanvevan.alu.uttils.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.time.Duration

/** Contact us: the FAQ tab, and the query form sent to the helpdesk (the stand-in) as a ticket with a screenshot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ContactUsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    @Before fun providers() = TestApp.providers()

    /** The general query form opened, with a query type picked. */
    private fun openQueryForm(): Pair<ContactUsActivity, ContactUsFormBinding> {
        // The form takes the signed-in user's e-mail, which the app keeps off the main thread.
        until("e-mail kept") { UserSessionStore(TestApp.app).email.isNotEmpty() }
        val a = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        a.binding.tabLayout.getTabAt(1)!!.select()
        // The pager slides to the form's page as frames run (the test host draws none).
        until("form's page in view") { a.binding.viewPager.computeScroll(); a.binding.viewPager.scrollX == a.binding.viewPager.width }
        val f = a.supportFragmentManager.fragments.filterIsInstance<ContactFragment>().single()
        val form = f.binding!!
        f.view!!.findViewById<TextView>(R.id.otherQuery).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The form opens without the dropdown that only the payment mode "Other" shows.
        assertFalse(form.otherPaymentModeLayout.isShown)
        // As the spinner's own selection runs (Robolectric's shortcut hands the listener no view).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        form.otherQueryType.setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return a to form
    }

    /** The general query form, a query type picked, [description] typed and one screenshot attached; then Submit. */
    private fun submitQuery(description: String): ContactUsActivity {
        val (a, form) = openQueryForm()
        form.startToWrite.setText(description)

        // A picture from the gallery.
        val png = File(a.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        form.attachScreenShot.performClick()
        val picker = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        until("screenshot attached") { form.uploadImageShow.adapter?.itemCount == 1 }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        SignedIn.scrollToAndTouch(a, form.submit)
        return a
    }

    private fun tickets(uid: String) = SignedIn.user(uid).getAsJsonArray("tickets")

    private fun dialogText(): String? =
        SignedIn.latestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.alertTitle)?.text?.toString()

    @Test fun queryFormCreatesATicketWithItsScreenshot() {
        val uid = SignedIn.start()
        submitQuery("The player stops after the intro")
        until("success dialog") { dialogText() == "Contact success: description" }
        val ticket = tickets(uid).single() as JsonObject
        assertEquals("The player stops after the intro", ticket.get("description").asString)
        assertEquals("Dropdown: values", ticket.get("subject").asString)
        assertEquals(SignedIn.user(uid).get("email").asString, ticket.get("email").asString)
        assertEquals(1, ticket.get("attachments").asInt)
    }

    /** The form itself sends an empty description; the helpdesk refuses it (400) and the failure popup shows. */
    @Test fun emptyDescriptionIsRefusedByTheHelpdeskAndNoTicketKept() {
        val uid = SignedIn.start()
        submitQuery("")
        until("failure dialog") { dialogText() == "Failed: description" }
        assertFalse(SignedIn.user(uid).has("tickets"))
    }

    /** Two files picked at once, the first of them no picture: the picture is still attached, the other one left out. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPickedFileThatIsNoPictureLeavesThePictureAttached() {
        SignedIn.start()
        val (a, form) = openQueryForm()
        val notes = File(a.cacheDir, "notes.txt").apply { writeText("not a picture") }
        val png = File(a.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = ClipData.newRawUri("", Uri.fromFile(notes)).apply { addItem(ClipData.Item(Uri.fromFile(png))) }
        form.attachScreenShot.performClick()
        val picker = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        until("picture attached") { (form.uploadImageShow.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, form.uploadImageShow.adapter!!.itemCount)
    }

    /** Contact us opened on its FAQ tab, with the topics listed. */
    private fun openFaq(): Pair<org.robolectric.android.controller.ActivityController<ContactUsActivity>, androidx.recyclerview.widget.RecyclerView> {
        val c = Robolectric.buildActivity(ContactUsActivity::class.java).setup()
        val list = c.get().supportFragmentManager.fragments.filterIsInstance<FaqFragment>().single().binding.faqRecyc
        until("topics") { list.findViewHolderForAdapterPosition(0) != null }
        return c to list
    }

    private fun faqConfig() {
        TestApp.startChain()
        // Home fetches the config the FAQ tab reads (its drawer leads here); it is kept off the main thread.
        com.lanvevan.alu.uttils.AppUtils.loadAppData(Robolectric.buildActivity(Activity::class.java).setup().get())
        until("FAQ config kept") { TestApp.app.getSharedPreferences("Altt", 0).contains("inner_json_config_data") }
    }

    @Test fun faqTopicListsItsQuestionsWhichExpandAndBackReturnsToTheTopics() {
        faqConfig()
        val (c, list) = openFaq()
        val a = c.get()
        assertEquals("Account and sign-in", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.commonText).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.common).performClick()

        until("questions") { list.adapter is FaqAdapter && list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("How do I set a parental PIN?", row.findViewById<TextView>(R.id.question).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.isExpandableFaq).visibility)
        row.findViewById<View>(R.id.root_layout_faq_item_layout).performClick()
        until("answer shown") {
            list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.isExpandableFaq)?.visibility == View.VISIBLE
        }

        a.binding.imageButton.performClick()
        until("topics again") { list.adapter is FaqContentAdapter }
        assertFalse(a.isFinishing)
    }

    /** Left while a topic's questions show, Contact us opens again on the topics, and back closes it. */
    @Test fun faqLeftOnItsQuestionsOpensAgainOnTheTopics() {
        faqConfig()
        val (first, list) = openFaq()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.common).performClick()
        until("questions") { list.adapter is FaqAdapter }
        first.pause().stop().destroy()
        val again = openFaq().first.get()
        again.binding.imageButton.performClick()
        assertTrue(again.isFinishing)
    }
}
