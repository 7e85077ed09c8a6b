package com.lanvevan.alu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start of the program (README: `mvn -B test -Dtest=StartProgram`): starts the backend stand-in, launches the
 * manifest's launcher activity with its Application under Robolectric, follows each screen the app opens, and prints
 * each screen reached (activity and visible texts) with a PNG of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic fun startBackend() {
            backend = Backend.start(0)
            System.setProperty("base_url", backend.baseUrl())
        }

        @AfterClass @JvmStatic fun stopBackend() = backend.stop()

        /** Lets the app's threads and main looper run until no work came for a while, or the time is up. */
        fun settle(ms: Long = 8000, quiet: Long = 1500) {
            val end = System.currentTimeMillis() + ms
            var lastBusy = System.currentTimeMillis()
            val looper = shadowOf(Looper.getMainLooper())
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastBusy < quiet) {
                if (!looper.isIdle) { looper.idle(); lastBusy = System.currentTimeMillis() }
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) return
                Thread.sleep(50)
            }
        }

        fun texts(v: View, out: MutableList<String>) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().trim())
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }

        fun report(n: Int, a: Activity) {
            val root = a.window.decorView
            val out = mutableListOf<String>()
            texts(root, out)
            println("SCREEN $n: ${a.javaClass.name}")
            out.forEach { println("  | $it") }
            val b = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(b))
            File("target/screens").mkdirs()
            FileOutputStream("target/screens/$n-${a.javaClass.simpleName}.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    @Test fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's providers, as Android installs them before any screen (Robolectric installs none).
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        for (n in 1..8) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            report(n, activity)
            intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component == null) break
        }
    }
}
