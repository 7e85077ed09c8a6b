/*
 * Inflates the about-screen layout through DataBindingUtil and checks that the binding class
 * chosen depends on the screen configuration. inflateAbout checks the bound views and the included
 * adapter binding. It also checks that the root view maps back to the same binding object. The
 * default configuration gives AboutBinding2 and sw600dp gives AboutScreenBindingImpl. The last
 * test shows the mapper throwing when a known layout's root has had its tag removed.
 */
package com.lanvevan.alu.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.DataBinderMapperImpl
import com.lanvevan.alu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The generated bindings inflate through the databinding stand-in as the screens use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingInflateTest {

    /**
     * A getter, so each use takes the inflater from the current test's application.
     */
    private val inflater: LayoutInflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    // The about screen as AboutActivity inflates it: ids, the binding_1 host and the adapter_about include.
    private fun inflateAbout(): AboutBinding {
        val binding = DataBindingUtil.inflate<AboutBinding>(inflater, R.layout.activity_about, null, false)
        for (view in listOf(binding.rateButton, binding.shareButton, binding.backButton, binding.progressRoot, binding.versionText)) {
            assertNotNull(view)
        }
        // The include is bound as a TermsPrivacyBinding, and both of its text views must be bound.
        assertTrue(binding.adapter is TermsPrivacyBinding)
        assertNotNull(binding.adapter.privacyPolicyText)
        assertNotNull(binding.adapter.termsOfUseText)
        // getBinding on the root must return this same object, so the binding is attached to its
        // root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        return binding
    }

    @Test
    fun phoneLayoutGivesTheDefaultBinding() {
        assertEquals(AboutBinding2::class.java, inflateAbout().javaClass)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletLayoutGivesTheSw600dpBinding() {
        assertEquals(AboutScreenBindingImpl::class.java, inflateAbout().javaClass)
    }

    @Test
    fun untaggedRootOfAKnownLayoutIsRefused() {
        val root = inflater.inflate(R.layout.alert_retry, null, false)
        // Clearing the root's tag must make getDataBinder throw a RuntimeException whose message
        // is exactly "view must have a tag".
        root.tag = null
        val error = assertThrows(RuntimeException::class.java) {
            DataBinderMapperImpl().getDataBinder(DataBindingUtil.getDefaultComponent(), root, R.layout.alert_retry)
        }
        assertEquals("view must have a tag", error.message)
    }
}
