/*
 * Robolectric tests of AppUtils.checkAccess, which in these cases returns a value to play with, or
 * null for a refusal. Free content and subscribers get the key, and a rental gets the id only for
 * the title it was bought for. The user's packages are fed in through
 * SubscriptionResultCallback.onSuccess, as the app receives them. receivePackages waits until the
 * stores written from that callback have landed before access is checked.
 */
package com.lanvevan.alu.uttils

import android.app.Activity
import android.app.Application
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsAccessTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // What ApplicationController.onCreate sets up for the subscription callback's stores.
        if (ApplicationController.sharedPreference == null) ApplicationController.sharedPreference = SharedPreference()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    // The user's packages arrive as the app's subscription callback receives them; the stores it
    // writes run off the calling thread, so wait until they have landed.
    private fun receivePackages(json: String, subscribed: Boolean) {
        AppUtils.SubscriptionResultCallback(activity, "").onSuccess(json)
        // Polls every 10 ms for at most 5000 ms; on timeout it returns without failing, and the
        // following assertion decides.
        val end = System.currentTimeMillis() + 5000
        while ((SharedPreference().getString(activity, "user_package_data") != json ||
                    UserSessionStore(activity).isSubscriptionActive != subscribed) && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
    }

    @Test
    fun freeContentIsOpenToAGuest() {
        assertEquals("k42", AppUtils.checkAccess(activity, "42", "k42", "free", "7"))
    }

    @Test
    fun paidContentOpensOnlyForASubscriber() {
        // Before any packages arrive, paid content is refused.
        assertNull(AppUtils.checkAccess(activity, "42", "k42", "paid", "7"))
        receivePackages("""{"is_subscriber":"1","expire_days":20,"packages_list":[{"package_id":"9","package_mode":"OTT","title":"Gold","subscription_id":"s9","download_limit":"5","start_date":"2026-12-01","end_date":"2027-01-01"}]}""", true)
        assertEquals("k42", AppUtils.checkAccess(activity, "42", "k42", "paid", "7"))
    }

    @Test
    fun rentalOpensOnlyTheTitleItWasBoughtFor() {
        receivePackages("""{"is_subscriber":"0","packages_list":[{"package_id":"5","content_id":"42","package_mode":"RENTAL","title":"Rent 42","subscription_id":"s5","start_date":"2026-12-01","end_date":"2026-12-08"}]}""", false)
        // A rental passes null as the key, and the result is the id "42" itself; a different id,
        // "43", is refused.
        assertEquals("42", AppUtils.checkAccess(activity, "42", null, "paid", "2"))
        assertNull(AppUtils.checkAccess(activity, "43", null, "paid", "2"))
    }

    @Test
    fun expiredDownloadIsRefusedEvenToASubscriber() {
        receivePackages("""{"is_subscriber":"1","expire_days":20,"packages_list":[{"package_id":"9","package_mode":"OTT","title":"Gold","subscription_id":"s9","download_limit":"5","start_date":"2026-12-01","end_date":"2027-01-01"}]}""", true)
        // This is the same subscription as in the paid test, yet with "0" instead of "7" as the
        // last argument the result is null.
        assertNull(AppUtils.checkAccess(activity, "42", "k42", "paid", "0"))
    }
}
