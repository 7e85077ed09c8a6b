/*
 * Drives SearchNewActivity against a local Backend that start() launches once for the class on a
 * temporary copy of the data files, with the Backend's address in the base_url system property.
 * Before launch it adds 14 copies of film 102 to catalogue.json. The helpers read the section list
 * (one header and one card row per category), scroll a section into view, and type into the
 * SimpleSearchView's text field. Each test opens the activity, waits for the three popular-search
 * sections, then types, clicks, filters or feeds a voice result. It checks the headers and card
 * counts, and after a pick the Backend's recorded state.
 */
package com.lanvevan.alu.watch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.ContentDetailActivity
import com.lanvevan.alu.activities.LoginActivity
import com.lanvevan.alu.activities.SearchNewActivity
import com.lanvevan.alu.appcontroller.ApplicationController
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Search - popular and recent searches, typed search, the filter sheet, load more, picking a result.
 * The stand-in serves the catalogue plus 14 more films, so that popular searches run past one page of 15.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchTest {
    companion object {
        private lateinit var b: Backend

        @BeforeClass @JvmStatic fun start() {
            // The edits below go to a temporary copy, so the files under stubs/backend/data stay
            // unchanged between runs.
            val dir = Files.createTempDirectory("search-data")
            Files.list(Paths.get("stubs/backend/data")).use { files -> files.forEach { Files.copy(it, dir.resolve(it.fileName)) } }
            val cat = JsonParser.parseString(Files.readString(dir.resolve("catalogue.json"))).asJsonObject
            val titles: JsonArray = cat.getAsJsonArray("titles")
            // Film 102 is the template for the copies.
            val film = titles.map { it.asJsonObject }.first { it.get("id").asString == "102" }
            for (i in 1..14) {
                val extra: JsonObject = film.deepCopy()
                // Ids run 901 to 914: for i = 1 the copy is "901", titled "Extra Film 1".
                extra.addProperty("id", (900 + i).toString())
                extra.addProperty("title", "Extra Film $i")
                extra.addProperty("des", "An extra film, number $i.")
                // The copies have no cast or director fields.
                extra.remove("cast")
                extra.remove("director")
                titles.add(extra)
            }
            Files.writeString(dir.resolve("catalogue.json"), cat.toString())
            // Started only after catalogue.json is rewritten, so the Backend serves the enlarged
            // catalogue; the address is read back from baseUrl().
            b = Backend.start(0, dir)
            // Set before any test opens an activity.
            System.setProperty("base_url", b.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = b.stop()
    }

    private fun open(): SearchNewActivity {
        val a = Robolectric.buildActivity(SearchNewActivity::class.java).setup().get()
        // Three sections (Movies, Music Videos, Shows) make the first page of popular searches;
        // every test starts from this state.
        TestApp.until("popular searches") { sections(a).adapter!!.itemCount == 3 }
        return a
    }

    private fun sections(a: SearchNewActivity) = a.findViewById<RecyclerView>(R.id.displaycategoryRecyclerview)

    /** A section's row, scrolled into view. */
    private fun section(a: SearchNewActivity, i: Int): View {
        val rv = sections(a)
        // The looper is paused, so after scrolling the holder exists only once layout has run, and
        // until then findViewHolderForAdapterPosition gives null.
        rv.scrollToPosition(i)
        var h: RecyclerView.ViewHolder? = null
        TestApp.until("section $i laid out") { h = rv.findViewHolderForAdapterPosition(i); h != null }
        return h!!.itemView
    }

    /** The section headers shown. */
    private fun headers(a: SearchNewActivity) = (0 until sections(a).adapter!!.itemCount)
        .map { section(a, it).findViewById<TextView>(R.id.header_name).text.toString() }

    private fun cards(a: SearchNewActivity, i: Int) = section(a, i).findViewById<RecyclerView>(R.id.recycler_view_list)

    private fun type(a: SearchNewActivity, text: String): EditText {
        // The text field is taken as the SimpleSearchView's first child.
        val edit = a.findViewById<SimpleSearchView>(R.id.searchView).getChildAt(0) as EditText
        // Setting the text alone starts a typed search, as the filter and short-query tests show;
        // an editor action is sent only to submit.
        edit.setText(text)
        return edit
    }

    private fun idle(a: SearchNewActivity) =
        TestApp.until("search answered") { !WatchTests.shown(a.findViewById(R.id.rootProgressBarLayout)) }

    @Test fun popularSearchesLoadMore() {
        TestApp.loadEndpoints()
        val a = open()
        TestApp.until("laid out") { sections(a).childCount > 0 }
        // A scroll far past the end reaches the last section, which asks for the next page; a
        // fourth section, Movies again, is then added.
        sections(a).scrollBy(0, 10000)
        TestApp.until("next page") { sections(a).adapter!!.itemCount == 4 }
        assertEquals(listOf("Movies", "Music Videos", "Shows", "Movies"), headers(a))
        TestApp.until("cards of the next page") { cards(a, 3).adapter!!.itemCount == 6 }
    }

    @Test fun typedSearchPickIsRecordedOpensAndIsRecent() {
        TestApp.loadEndpoints()
        val userId = TestApp.signIn()
        val a = open()
        // IME_ACTION_SEARCH submits the query as if the keyboard's search key were pressed.
        type(a, "River").onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.until("results") { sections(a).adapter!!.itemCount == 1 }
        idle(a)
        assertEquals(listOf("Movies"), headers(a))
        val row = cards(a, 0)
        TestApp.until("one card") { row.childCount == 1 }
        row.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        val next = TestApp.nextStarted()
        assertEquals(ContentDetailActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("content_id"))
        // The pick is recorded on the Backend for this user (recentPicks) and counted once for the
        // title (searchPicks).
        TestApp.until("pick recorded") { b.state.recentPicks[userId]?.toList() == listOf("101") }
        assertEquals(1, b.state.searchPicks["101"])

        // The recent tab then lists the picked title alone, under Movies.
        a.findViewById<View>(R.id.recentSearchTv).performClick()
        TestApp.until("recent searches") { sections(a).adapter!!.itemCount == 1 }
        idle(a)
        assertEquals(listOf("Movies"), headers(a))
        TestApp.until("one recent title") { cards(a, 0).adapter!!.itemCount == 1 }
    }

    @Test fun filterSheetNarrowsTypedResults() {
        TestApp.loadEndpoints()
        val a = open()
        type(a, "Hindi")
        // "Hindi" is typed without a submit, and hits in all three categories come back.
        TestApp.until("results") { sections(a).adapter!!.itemCount == 3 }
        idle(a)
        assertEquals(listOf("Movies", "Music Videos", "Shows"), headers(a))
        a.findViewById<View>(R.id.filterButton).performClick()
        val year = a.findViewById<Spinner>(R.id.yearSpinner)
        // The year spinner offers "None" and then 2021, 2022 and 2024; index 3 picks 2024.
        assertEquals(listOf("None", "2021", "2022", "2024"), (0 until year.adapter.count).map { year.adapter.getItem(it) })
        year.setSelection(3)
        // The looper is idled so the spinner's selection is handled before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.submitSearch).performClick()
        TestApp.until("filtered") { sections(a).adapter!!.itemCount == 2 }
        idle(a)
        // With 2024 chosen, the Movies section drops out and two sections remain.
        assertEquals(listOf("Music Videos", "Shows"), headers(a))
    }

    @Test fun typedWordsWithASpaceAreSearchedWhole() {
        TestApp.loadEndpoints()
        val a = open()
        // "The" alone finds titles of every section; the whole title finds the one film.
        type(a, "The Last Ledger")
        TestApp.until("results") { sections(a).adapter!!.itemCount == 1 }
        idle(a)
        assertEquals(listOf("Movies"), headers(a))
    }

    @Test fun submittedQueryUnderThreeCharactersIsNotSearched() {
        TestApp.loadEndpoints()
        val a = open()
        val edit = type(a, "Ri")
        idle(a)
        // Two characters still give typed results, here two sections.
        TestApp.until("typed results") { sections(a).adapter!!.itemCount == 2 }
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Submitting the two-character query starts no search: no progress is shown and the
        // sections stay as they were.
        assertFalse(WatchTests.shown(a.findViewById(R.id.rootProgressBarLayout)))
        assertEquals(2, sections(a).adapter!!.itemCount)
    }

    @Test fun guestRecentSearchesAskToLogIn() {
        // No signIn here, so the user is a guest.
        TestApp.startChain()
        val a = open()
        a.findViewById<View>(R.id.recentSearchTv).performClick()
        val empty = a.findViewById<TextView>(R.id.emptyViewTextView)
        // For a guest, the recent tab shows the recent-search message and no sections, and a
        // sign-in dialog appears.
        assertEquals(a.getString(R.string.recent_search_message), empty.text.toString())
        assertEquals(0, sections(a).adapter!!.itemCount)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Sign in to keep watching your titles and downloads.",
            dialog.findViewById<TextView>(R.id.alertTitle).text.toString())
        dialog.findViewById<View>(R.id.yes).performClick()
        // Answering yes starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, TestApp.nextStarted().component!!.className)
    }

    @Test fun queryWithoutMatchShowsContentNotFound() {
        TestApp.loadEndpoints()
        val a = open()
        type(a, "zzz")
        TestApp.until("no results") { sections(a).adapter!!.itemCount == 0 }
        idle(a)
        val empty = a.findViewById<TextView>(R.id.emptyViewTextView)
        // A query with no match leaves no sections and shows "Content not found.".
        assertEquals("Content not found.", empty.text.toString())
        assertTrue(WatchTests.shown(empty))
    }

    @Test fun filterWithNothingPickedIsRefused() {
        TestApp.loadEndpoints()
        val a = open()
        a.findViewById<View>(R.id.filterButton).performClick()
        a.findViewById<View>(R.id.submitSearch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Not a valid selection", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        // Submitting the filter with nothing picked raises the toast "Not a valid selection" and
        // leaves the three popular sections in place.
        assertEquals(3, sections(a).adapter!!.itemCount)
    }

    @Test fun voiceResultIsSearched() {
        TestApp.loadEndpoints()
        val a = open()
        // What the search bar's microphone starts; the recogniser answers with what it heard.
        val ask = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // The request is started with SimpleSearchView.REQUEST_VOICE_SEARCH, so the result is
        // handled as a voice search.
        a.startActivityForResult(ask, SimpleSearchView.REQUEST_VOICE_SEARCH)
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("river"))
        // The recogniser's reply is delivered to onActivityResult with RESULT_OK and "river".
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, heard)
        // The lower-case word is searched like typed text and finds the one film, River of Lights.
        TestApp.until("results") { sections(a).adapter!!.itemCount == 1 }
        idle(a)
        assertEquals(listOf("Movies"), headers(a))
        TestApp.until("one card") { cards(a, 0).adapter!!.itemCount == 1 }
    }
}
