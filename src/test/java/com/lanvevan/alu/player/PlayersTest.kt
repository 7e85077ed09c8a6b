/*
 * Tests the players outside the detail page: the shorts pager in TicTocActivity, the
 * continue-watching player, the full-screen player, and ThumbnailSignature cutting a scrub-preview
 * tile. TestApp.start runs once per class. Before each test a session, the endpoints and a
 * signed-in user are set up, with the user's id kept in userId. Each test builds its screen with
 * Robolectric and waits with TestApp.until until the player reached through the view plays the
 * expected file. Trailers (trailer.m3u8) and full titles (master.m3u8) are told apart by the end
 * of the URI.
 */
package com.lanvevan.alu.player

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.ContinueWatchingVideoPlayerActivity
import com.lanvevan.alu.activities.FullScreenVideoPlayerActivity
import com.lanvevan.alu.activities.TicTocActivity
import com.lanvevan.alu.uttils.VideoPlayConstantUttils
import com.solrario.ott.multitvvideoplayer.playerglide.ThumbnailSignature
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The players outside the detail page (shorts, continue watching, full screen) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PlayersTest {
    companion object { @BeforeClass @JvmStatic fun start() = TestApp.start() }

    private lateinit var userId: String

    /** The start chain's session, then its endpoints and a user signed in on that session. */
    @Before fun signIn() {
        TestApp.session()
        TestApp.loadEndpoints()
        userId = TestApp.signIn()
    }

    /**
     * False when there is no player; the !! calls run only after isPlaying is true, when an item
     * is loaded.
     */
    private fun playing(p: ExoPlayer?, file: String) =
        p?.isPlaying == true && p.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith(file)

    /**
     * The player of the pager's item at position, or null while that item is not bound.
     */
    private fun short(pager: RecyclerView, position: Int) = pager.findViewHolderForAdapterPosition(position)
        ?.itemView?.findViewById<StyledPlayerView>(R.id.videoPlayer)?.player as ExoPlayer?

    @Test fun shortsPageToTheNextItem() {
        val shorts = Robolectric.buildActivity(TicTocActivity::class.java).setup().get()
        val pager = shorts.findViewById<RecyclerView>(R.id.ticTocRecyclerview)
        TestApp.until("first short playing") { playing(short(pager, 0), "101/trailer.m3u8") }
        val first = short(pager, 0)!!
        // Paging on: the pager settles on the next short, whose player takes over.
        pager.smoothScrollToPosition(1)
        TestApp.until("next short playing") { playing(short(pager, 1), "102/trailer.m3u8") }
        assertFalse(first.isPlaying)
        // "Open the show" of this short opens its title's page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pager.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.showsButton).performClick()
        val next = TestApp.nextStarted()
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("102", next.getStringExtra("content_id"))
    }

    @Test fun aShortStartsOverAtItsEnd() {
        val shorts = Robolectric.buildActivity(TicTocActivity::class.java).setup().get()
        val pager = shorts.findViewById<RecyclerView>(R.id.ticTocRecyclerview)
        TestApp.until("first short playing") { playing(short(pager, 0), "101/trailer.m3u8") }
        // A short (a trailer) lasts a minute: past its end it plays on from its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        assertTrue(short(pager, 0)!!.isPlaying)
        assertTrue(short(pager, 0)!!.currentPosition < 60000)
    }

    @Test fun continueWatchingResumesAtTheStoredPosition() {
        // 300 is in seconds, hence the check against 300000 ms below.
        TestApp.backend.state.watched(userId, "101", 300)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The helper only starts the activity from host; the test builds it from the captured
        // intent.
        VideoPlayConstantUttils().openContinueWatchingPlayer(host, "101")
        val a = Robolectric.buildActivity(ContinueWatchingVideoPlayerActivity::class.java, TestApp.nextStarted()).setup().get()
        val p = { a.binding.styledPlayerView.getExoPlayer().player as ExoPlayer? }
        TestApp.until("resumed") { playing(p(), "101/master.m3u8") }
        assertTrue(p()!!.currentPosition >= 300000)
    }

    @Test fun continueWatchingATitleTheServerNoLongerHasClosesOnItsDialog() {
        // Id 999 is not on the server, so the player has no URL and shows its dialog.
        val intent = Intent(TestApp.app, ContinueWatchingVideoPlayerActivity::class.java).putExtra("content_id", "999")
        val a = Robolectric.buildActivity(ContinueWatchingVideoPlayerActivity::class.java, intent).setup().get()
        TestApp.until("no-url dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing the dialog must finish the player's screen too.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dismiss).performClick()
        assertTrue(a.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test fun fullScreenStartsWhereTheOpeningPlayerWas() {
        // The extras the banner player's full-screen button hands on (TabHomeFragment.onFullScreenClick).
        val intent = Intent(TestApp.app, FullScreenVideoPlayerActivity::class.java).putExtra("content_id", "101")
            .putExtra("trailer_key", false).putExtra("video_player_play_duration", 95000L).putExtra("volume_key", true)
        val a = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, intent).setup().get()
        val p = { FullScreenVideoPlayerActivity.getBinding(a).playerView.getExoPlayer().player as ExoPlayer? }
        TestApp.until("full screen playing") { playing(p(), "101/master.m3u8") }
        // It starts from the 95000 ms handed on; the upper bound allows up to 30 s of play while
        // until polls.
        assertTrue(p()!!.currentPosition in 95000..125000)
    }

    @Test fun fullScreenLeftPausedStaysPausedWhenTheScreenTurnsOn() {
        val intent = Intent(TestApp.app, FullScreenVideoPlayerActivity::class.java).putExtra("content_id", "101")
        val c = Robolectric.buildActivity(FullScreenVideoPlayerActivity::class.java, intent).setup()
        val p = { FullScreenVideoPlayerActivity.getBinding(c.get()).playerView.getExoPlayer().player as ExoPlayer? }
        TestApp.until("full screen playing") { playing(p(), "101/master.m3u8") }
        // The user leaves the app, then the screen turns on while the player's screen is still in the background.
        c.pause().stop()
        assertFalse(p()!!.isPlaying)
        // The screen-on broadcast must not restart a player whose screen is still stopped.
        TestApp.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(p()!!.isPlaying)
    }

    @Test fun aScrubPreviewCutsOneTileOutOfTheSpriteSheet() {
        // A sheet of 5 rows of 5 tiles, 100 x 60 each; the first ten seconds are its top-left tile.
        val sheet = BitmapResource.obtain(Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888), Glide.get(TestApp.app).bitmapPool)!!
        // A 500 x 300 sheet cut into 5 columns and 5 rows gives 500 / 5 = 100 by 300 / 5 = 60 per
        // tile.
        val tile = ThumbnailSignature(5000, 5).transform(TestApp.app, sheet, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        assertEquals(100 to 60, tile.width to tile.height)
    }
}
