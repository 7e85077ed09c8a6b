/*
 * Robolectric tests of SolrarioCipher's checks of a loaded Home3Model against the version reply
 * stored under content_version_response. Each test either stores a reply with dash_version "v2" or
 * stores nothing. It then builds a home, with or without a dash_version, and asks one of
 * isVersionChanged, isDataStale or isAssetVersionChanged.
 */
package com.lanvevan.alu.uttils

import android.app.Application
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.model.model.home3.Version
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolrarioCipherTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Only dash_version is set in the Version, and a null is passed through as given.
     */
    private fun homeWithVersion(dashVersion: String?) = Home3Model().apply {
        version = Version().apply { dash_version = dashVersion }
    }

    // The version reply is stored the way the home screen's version callback stores it (written off the
    // calling thread), then read back once it has landed.
    private fun storeVersionReply(json: String) {
        SharedPreference().setStringValue(context, "content_version_response", json)
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5000 ms until the stored text equals the reply; on timeout
        // the test goes on, and its assertion decides.
        while (SharedPreference().getString(context, "content_version_response") != json && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
    }

    @Test
    fun newerServerVersionMakesLoadedHomeStale() {
        storeVersionReply("""{"dash_version":"v2"}""")
        assertTrue(SolrarioCipher.isVersionChanged(context, homeWithVersion("v1")))
    }

    @Test
    fun sameVersionKeepsLoadedHome() {
        storeVersionReply("""{"dash_version":"v2"}""")
        assertFalse(SolrarioCipher.isDataStale(context, homeWithVersion("v2")))
    }

    @Test
    fun noStoredVersionIsNeverAChange() {
        // Nothing is stored in this test, so even a home at "v1" is not a change.
        assertFalse(SolrarioCipher.isAssetVersionChanged(context, homeWithVersion("v1")))
    }

    @Test
    fun homeWithoutVersionIsStaleOnceAVersionIsKnown() {
        storeVersionReply("""{"dash_version":"v2"}""")
        // A Home3Model built without the Version that homeWithVersion adds still counts as changed
        // once "v2" is stored.
        assertTrue(SolrarioCipher.isVersionChanged(context, Home3Model()))
    }
}
