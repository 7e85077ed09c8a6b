/*
 * Robolectric tests drive HomeActivity and the pages it opens against the backend object in
 * TestApp, using the helpers imported from HomeTests. Each test builds Home with startHome, and
 * may first set server or device state (a sign-in, a watched title, a cached page) in the block it
 * passes. The main looper is paused, so every result that arrives asynchronously is polled with
 * TestApp.until rather than asserted right after a tap. Navigation is checked through started(),
 * which takes the next intent the app started and asserts its target class, so successive
 * started() calls consume the intents in the order they were launched.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.lanvevan.alu.database.roomdb.dbs.DownloadedVideoDatabase
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.m3u8_downloader.DownloadUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.TestApp
import com.lanvevan.alu.activities.HomeTests.cards
import com.lanvevan.alu.activities.HomeTests.children
import com.lanvevan.alu.activities.HomeTests.openDrawer
import com.lanvevan.alu.activities.HomeTests.row
import com.lanvevan.alu.activities.HomeTests.signIn
import com.lanvevan.alu.activities.HomeTests.slideDrawer
import com.lanvevan.alu.activities.HomeTests.startHome
import com.lanvevan.alu.activities.HomeTests.tab
import com.lanvevan.alu.activities.HomeTests.touch
import com.lanvevan.alu.appcontroller.ApplicationController
import com.lanvevan.alu.database.SharedPreference
import com.lanvevan.alu.fragments.CategoryContentFragment
import com.lanvevan.alu.fragments.PremiumContentFragment
import com.lanvevan.alu.fragments.ShowFragment
import com.lanvevan.alu.fragments.genre.GenreContentFragment
import com.lanvevan.alu.model.model.home3.Home3Model
import com.lanvevan.alu.uttils.Json
import com.lanvevan.alu.uttils.UserSessionStore
import com.lanvevan.alu.uttils.WebEngageEventUttils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.Executors

/** Home (drawer, tabs, rails, banners, bottom bar) against the backend stand-in, reached by the start chain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.lanvevan.alu.TestApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = TestApp.start()
    }

    /** The language page (from Settings): taps [name] and Update, which saves it on the server. */
    private fun pickLanguage(name: String) {
        // setup() drives create, start and resume; the language list still loads asynchronously
        // afterwards.
        val page = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = page.binding!!.languageRecyclerView
        // Waiting for more than one row means at least two languages are laid out, so the search
        // by name below has rows to look at.
        TestApp.until("languages") { list.childCount > 1 }
        // first throws if no row carries the name, which fails the test at once instead of leaving
        // it waiting.
        children(list).first { it.findViewById<TextView>(R.id.title_text).text.toString() == name }
            .findViewById<View>(R.id.title_text).performClick()
        page.binding!!.langUpdateTv.performClick()
        // The page finishes itself once the update call returns, so isFinishing is the sign that
        // the language is saved.
        TestApp.until("language saved") { page.isFinishing }
    }

    /**
     * Pops the next started activity intent and checks its target class; component!! fails on an
     * intent that names no class.
     */
    private fun started(cls: Class<*>): Intent {
        val next = TestApp.nextStarted()
        assertEquals(cls.name, next.component!!.className)
        return next
    }

    @Test fun homeShowsTheCategoryMenuRailsAndBannersOfTheCatalogue() {
        val home = startHome()
        val drawer = home.categoryList.map { it.name }
        // Only the first four entries are fixed in order; the others only need to be present
        // somewhere in the drawer.
        assertEquals(listOf("Home", "Movies", "Shows", "Music Videos"), drawer.take(4))
        assertTrue(drawer.containsAll(listOf("Downloads", "Settings", "About")))
        val movies = row(home, "Movies")!!
        // The Movies rail shows 3 cards, although the full category holds 4 titles (see
        // viewMoreOpensTheWholeCategory).
        assertEquals(3, cards(movies).size)
        assertTrue(row(home, "Shows") != null)
        // contentList is the list the banner test reads trailers from, so this checks which titles
        // the banners carry.
        assertTrue(tab(home)!!.contentList.map { it.title }.containsAll(listOf("River of Lights", "The Last Ledger")))
    }

    @Test fun aRailItemOpensItsDetailPage() {
        val home = startHome()
        cards(row(home, "Movies")!!)[0].performClick()
        val next = started(ContentDetailActivity::class.java)
        // The first Movies card is content 101, passed on as the content_id extra.
        assertEquals("101", next.getStringExtra("content_id"))
    }

    @Test fun viewMoreOpensTheWholeCategory() {
        val home = startHome()
        row(home, "Movies")!!.findViewById<View>(R.id.more_btn).performClick()
        val next = started(MoreActivity::class.java)
        // Movies is category "1"; its whole page then shows 4 titles, one more than the rail's 3.
        assertEquals("1", next.getStringExtra("category_id"))
        val more = Robolectric.buildActivity(MoreActivity::class.java, next).setup().get()
        val grid = more.binding!!.moreVideoRecyclerView
        TestApp.until("category shown") { grid.childCount == 4 }
        assertEquals("Movies", more.binding!!.titleText.text.toString())
    }

    /** The drawer's row at [position], scrolled wholly into the list. */
    private fun drawerRow(home: HomeActivity, position: Int): View {
        // Scrolls to the row, then waits until the row lies wholly between the list's top (top >=
        // 0) and its bottom (bottom <= height), so a touch at the row's centre lands on it. The
        // second lookup cannot be null because the wait has just seen the holder.
        val list = home.binding.recyclerView
        list.scrollToPosition(position)
        TestApp.until("drawer entry $position") {
            list.findViewHolderForAdapterPosition(position)?.itemView?.let { it.top >= 0 && it.bottom <= list.height } == true
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the drawer entry named [name] as the user would: opens the drawer, scrolls to the entry, taps it. */
    private fun drawerTap(home: HomeActivity, name: String) {
        openDrawer(home)
        // indexOfFirst gives -1 for an unknown name; no holder exists at -1, so the wait in
        // drawerRow can never succeed.
        touch(home, drawerRow(home, home.categoryList.indexOfFirst { it.name == name }).findViewById(R.id.cardView))
        // Closing the drawer afterwards lets later touches reach the page underneath it.
        slideDrawer(home, false)
    }

    @Test fun drawerEntriesOpenTheirPages() {
        val home = startHome()
        drawerTap(home, "Movies")
        // Drawer categories replace the fragment in R.id.frame instead of starting an activity.
        TestApp.until("category page") { home.supportFragmentManager.findFragmentById(R.id.frame) is CategoryContentFragment }
        drawerTap(home, "Shows")
        TestApp.until("shows page") { home.supportFragmentManager.findFragmentById(R.id.frame) is ShowFragment }
        drawerTap(home, "About")
        // About, unlike Movies and Shows, starts its own activity.
        started(AboutActivity::class.java)
    }

    @Test fun eachBottomTabOpensItsOwnPageWhereAFingerTapsItsLabel() {
        // The user signs in first, because a guest gets a login popup for Watchlist and Downloads
        // instead of their pages.
        val home = startHome { signIn() }
        val bar = home.binding
        // touch sends finger events to the label's position, whereas performClick would skip
        // hit-testing.
        touch(home, bar.searchText)
        started(SearchNewActivity::class.java)
        touch(home, bar.premiumTextView)
        started(SubscriptionActivity::class.java)
        touch(home, bar.downloadText)
        started(DownloadActivity::class.java)
        touch(home, bar.watchlistText)
        started(WatchListNewActivity::class.java)
        drawerTap(home, "Movies")
        TestApp.until("category page") { home.supportFragmentManager.findFragmentById(R.id.frame) is CategoryContentFragment }
        // Once a category page has replaced the Home tab, the Home label has to bring the tab
        // back.
        touch(home, bar.homeText)
        TestApp.until("home tab") { tab(home) != null }
    }

    @Test fun bottomBarAsksAGuestToLogInForWatchlistAndDownloads() {
        val home = startHome()
        // For each label, the popup's "no" button dismisses it without navigating.
        for (label in listOf(home.binding.watchlistText, home.binding.downloadText)) {
            touch(home, label)
            TestApp.until("login popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.no).performClick()
            // A null here means neither the label nor the "no" button started any activity.
            assertNull(shadowOf(TestApp.app).nextStartedActivity)
        }
    }

    @Test fun theDrawerShowsTheNameLabelAndReadableMenuTitles() {
        val home = startHome()
        openDrawer(home)
        val name = home.binding.usernameTv
        // isShown plus a non-zero width checks that the label is both visible and laid out.
        assertTrue(name.isShown && name.width > 0)
        assertEquals("Sign In", name.text.toString())
        // A guest's titles: white, and dimmed for the entries a guest can't open (Notifications, Settings).
        val colours = mutableSetOf<Int>()
        for (position in home.categoryList.indices) {
            val row = drawerRow(home, position)
            val title = row.findViewById<TextView>(R.id.menuTitleTv)
            // Hidden titles have nothing to read, so they are left out of both the colour set and
            // the contrast check.
            if (!title.isShown) continue
            colours += title.currentTextColor
            // A contrast ratio of at least 3.0 against the row's own background; the cast fails
            // the test if that background is not a plain colour.
            assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (row.background as ColorDrawable).color) >= 3.0)
        }
        // Exactly two distinct colours: the normal one and the dimmed one.
        assertEquals(2, colours.size)
    }

    @Test fun profileTapOpensLoginForAGuestAndSettingsWhenSignedIn() {
        val home = startHome()
        openDrawer(home)
        // A guest's profile picture leads to login, checked again after signing in.
        touch(home, home.binding.userProfilePicture)
        started(LoginActivity::class.java)
        slideDrawer(home, false)
        signIn()
        openDrawer(home)
        touch(home, home.binding.userProfilePicture)
        started(SettingsActivity::class.java)
    }

    @Test fun ticTocOpensTheShortsPage() {
        val home = startHome()
        // The toolbar's searchButton starts TicTocActivity, whose intent is then used to build
        // that page.
        home.binding.searchButton.performClick()
        val shorts = Robolectric.buildActivity(TicTocActivity::class.java, started(TicTocActivity::class.java)).setup().get()
        val pager = shorts.findViewById<RecyclerView>(R.id.ticTocRecyclerview)
        // One short per title of the catalogue, on the first page.
        TestApp.until("shorts") { pager.adapter?.itemCount == 7 }
    }

    @Test fun continueWatchingRailListsWhatTheUserWatchedAndViewMoreOpensIt() {
        // signIn returns the user's id, and watched records content 102 against it before Home
        // loads.
        val home = startHome { TestApp.backend.state.watched(signIn(), "102", 600) }
        val row = row(home, "Continue Watching")!!
        TestApp.until("continue watching card") { cards(row).size == 1 }
        // single() throws unless the rail holds exactly one title.
        assertEquals("102", tab(home)!!.continueWatchingList.single().id)
        row.findViewById<View>(R.id.more_btn).performClick()
        started(ContinueWatchingActivity::class.java)
    }

    @Test fun theUsersLanguageAddsItsRailAndScrollingToTheBottomLoadsTheNextPageOfRails() {
        val home = startHome {
            val user = signIn()
            // Nine sections for this user: the first page (7) leaves Genres and Music Videos for the next.
            TestApp.backend.state.watched(user, "101", 60)
            pickLanguage("Hindi")
        }
        val fragment = tab(home)!!
        // The first page counts as loaded when no load is running and the total count is known.
        TestApp.until("first page") { !fragment.isLoading && fragment.totalCount > 0 }
        // offset counts the sections fetched so far: 7 of this user's 9.
        assertEquals(7, fragment.offset)
        TestApp.until("language rail") { fragment.langContentList.size == 4 }
        assertEquals(listOf("River of Lights", "Midnight Verses", "Monsoon Melody", "Little Inventors"),
            fragment.langContentList.map { it.title })
        // Music Videos is one of the two sections left for the second page.
        assertTrue(row(home, "Music Videos") == null)
        // A finger drags the rails up past their end: the scroll view stops at its last line.
        val scroll = fragment.binding!!.nestedScrollView
        // The gesture starts at the scroll view's centre in window coordinates, so Home's
        // dispatchTouchEvent routes it to the rails.
        val at = IntArray(2).also { scroll.getLocationInWindow(it) }
        val x = at[0] + scroll.width / 2f
        val y = at[1] + scroll.height / 2f
        val time = SystemClock.uptimeMillis()
        // The small first move gets past the touch slop and starts the drag; the 5000-pixel move
        // goes far beyond the content, so the scroll is clamped at its end.
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to -100f, MotionEvent.ACTION_MOVE to -5000f))
            home.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y + dy, 0))
        // Lifted after a still moment, so no fling follows.
        home.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y - 5000f, 0))
        // The largest scroll position is the content height minus the view height plus the
        // vertical padding; scrollY equal to that value means the rails are at their last line.
        assertEquals(scroll.getChildAt(0).height - scroll.height + scroll.paddingTop + scroll.paddingBottom, scroll.scrollY)
        // Reaching the bottom fetches the remaining 2 sections, so offset goes from 7 to 9.
        TestApp.until("next page") { fragment.offset == 9 }
        TestApp.until("Music Videos rail") { row(home, "Music Videos") != null }
    }

    @Test fun pullToRefreshReplacesAPageCachedFromAnOlderCatalogue() {
        val home = startHome {
            // A Home page an earlier run cached, from a catalogue version the server no longer has.
            val old = """{"version":{"dash_version":"0ld"},"display_offset":1,"display_count":1,"dashboard":{"home_category":
                [{"cat_id":"1","cat_name":"Movies","category_type":"default","layout":"rectangle_16x9","is_bingeit":"0","bingeit_image":[],
                "cat_cntn":[{"id":"199","title":"Withdrawn Film","access_type":"free","is_group":"0","content_publish":[]}]}]}}"""
            // The page is stored under Home_0, the cache entry Home shows first. It has one Movies
            // category holding one title (199) and no Shows row.
            ApplicationController.getInstance()!!.getCacheManager()!!.put("Home_0", Json.parseAppLevel(old, Home3Model::class.java))
        }
        val fragment = tab(home)!!
        // The cached page is shown as it is, before any refresh.
        assertEquals(listOf("199"), fragment.categoryList.single().cat_cntn.map { it.id })
        assertTrue(row(home, "Shows") == null)

        // The pull-to-refresh gesture hands over to the layout's refresh listener.
        val swipe = fragment.binding!!.swipeRefreshLayout
        // SwipeRefreshLayout offers no getter for its listener, so its private field is read by
        // reflection; this depends on the library keeping that field name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        TestApp.until("the current page") { row(home, "Shows") != null }
        // After the refresh, Movies lists the current catalogue's four titles and 199 is gone.
        assertEquals(listOf("101", "102", "103", "105"), fragment.categoryList.first { it.cat_name == "Movies" }.cat_cntn.map { it.id })
        // The refresh also stores the server's version reply, which carries dash_version.
        assertTrue(SharedPreference().getString(home, "content_version_response").contains("dash_version"))
    }

    @Test fun aTitleNotLicensedInTheUsersCountryShowsTheRestrictionInsteadOfItsPage() {
        val home = startHome()
        // Monsoon Melody is licensed for the United Kingdom only; this caller is placed in India.
        TestApp.until("location") { SharedPreference().getString(home, "country_name") == "India" }
        cards(row(home, "Music Videos")!!).single().performClick()
        TestApp.until("restriction shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only the restriction dialog appears; no detail page is started.
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    @Test fun premiumAsksAGuestToLogIn() {
        val home = startHome()
        touch(home, home.binding.premiumTextView)
        TestApp.until("login popup") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // "yes" on the popup leads to the login page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        started(LoginActivity::class.java)
    }

    @Test fun premiumOpensThePaidTitlesForASubscriber() {
        val home = startHome {
            // The expiry is 30 days ahead in milliseconds: 30 × 24 × 3600 × 1000 = 2,592,000,000,
            // which is larger than Int can hold, so 30L keeps the arithmetic in Long.
            TestApp.backend.state.subscribedUntil[signIn()] = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        }
        // isSubscribed is set only after the subscription reply arrives.
        TestApp.until("subscription known") { home.isSubscribed }
        // The subscriber's Sponsored row is built bare: no shown row reads the layout's placeholder header.
        val headers = children(tab(home)!!.binding!!.displaycategoryRecyclerview)
            .mapNotNull { it.findViewById<TextView>(R.id.header_name) }.filter { it.isShown }.map { it.text.toString() }
        assertTrue(headers.containsAll(listOf("Movies", "Shows", "Premium")))
        // The list of headers is the assertion's message, so a failure prints the headers that
        // were found.
        assertFalse(headers.toString(), headers.contains("Section"))
        touch(home, home.binding.premiumTextView)
        TestApp.until("premium page") { home.supportFragmentManager.findFragmentById(R.id.frame) is PremiumContentFragment }
        val page = home.supportFragmentManager.findFragmentById(R.id.frame) as PremiumContentFragment
        val rails = page.binding.displaycategoryRecyclerview
        // Finds a premium rail by its header text, or gives null while that rail is not yet laid
        // out.
        fun rail(title: String) = children(rails).firstOrNull { it.findViewById<TextView>(R.id.header_name)?.text?.toString() == title }
        TestApp.until("premium rails") { rail("Premium Movies") != null && rail("Premium Shows") != null }
        // Premium Movies holds 3 paid titles.
        assertEquals(3, cards(rail("Premium Movies")!!).size)
    }

    @Test fun aLogoutPushSignsTheUserOutOnTheServerAndOnTheDevice() {
        var user = ""
        val home = startHome { user = signIn() }
        // A device has an id (the sign-out names it); Robolectric's has none until set.
        Settings.Secure.putString(home.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9e01a7b3d468")
        // The identity check (===) waits until this Home instance has registered itself as the
        // push listener, because the logout event is delivered only to that listener.
        TestApp.until("push listener") { WebEngageEventUttils.getInstance().listener === home }
        // What the push handler does with a logout campaign.
        WebEngageEventUttils.getInstance().setLogoutEvent("logout")
        started(LoginActivity::class.java)
        // The server no longer has a session for the user.
        assertFalse(TestApp.backend.state.sessionUsers.containsValue(user))
        // The device's session is cleared asynchronously, so it is awaited after the server check.
        TestApp.until("signed out here") { !UserSessionStore(home).isLoggedIn }
    }

    @Test fun backLeavesACategoryPageForHomeThenAsksBeforeExiting() {
        val home = startHome()
        drawerTap(home, "Movies")
        TestApp.until("category page") { home.supportFragmentManager.findFragmentById(R.id.frame) is CategoryContentFragment }
        // The first back press goes from the category page to the Home tab; the second, on Home,
        // asks before exiting.
        home.onBackPressed()
        TestApp.until("home tab") { tab(home) != null }
        assertEquals("Home", home.binding.titleTextView.text.toString())
        home.onBackPressed()
        TestApp.until("exit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        // "yes" on the exit dialog finishes Home.
        assertTrue(home.isFinishing)
    }

    @Test fun aCategoryPageShowsItsTitlesInAGrid() {
        val home = startHome()
        drawerTap(home, "Movies")
        TestApp.until("category page") { home.supportFragmentManager.findFragmentById(R.id.frame) is CategoryContentFragment }
        val page = home.supportFragmentManager.findFragmentById(R.id.frame) as CategoryContentFragment
        // page.view is checked first, because binding is read only once the fragment's view
        // exists.
        TestApp.until("category grid") { page.view != null && page.binding.displaycategoryRecyclerview.childCount == 4 }
        // The second cell of the grid is content 102.
        children(page.binding.displaycategoryRecyclerview)[1].performClick()
        assertEquals("102", started(ContentDetailActivity::class.java).getStringExtra("content_id"))
    }

    @Test fun theShowsPageListsTheShowsAndItsGenreChipsFilterThem() {
        val home = startHome()
        drawerTap(home, "Shows")
        TestApp.until("shows page") { home.supportFragmentManager.findFragmentById(R.id.frame) is ShowFragment }
        val page = home.supportFragmentManager.findFragmentById(R.id.frame) as ShowFragment
        // The grid lists the two shows, 201 and 202.
        TestApp.until("shows grid") { page.gridContent.size == 2 }
        assertEquals(listOf("201", "202"), page.gridContent.map { it.id })
        assertEquals(listOf("ALL", "Drama", "Crime", "Comedy", "Kids"), page.genreContent.map { it.title })
        val chips = page.binding.showGenreRecyclerview
        // The Kids chip is at position 4 (after ALL, Drama, Crime and Comedy) and may lie off
        // screen, so it is scrolled to and its holder awaited before the tap.
        chips.scrollToPosition(4)
        TestApp.until("Kids chip") { chips.findViewHolderForAdapterPosition(4) != null }
        chips.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.video_thumbnail_iv).performClick()
        // Filtering by Kids leaves only show 202.
        TestApp.until("kids shows") { page.gridContent.map { it.id } == listOf("202") }
    }

    @Test fun aBannerTapPlaysTheTitlesTrailerInTheBanner() {
        val home = startHome()
        val fragment = tab(home)!!
        val banners = fragment.binding!!.playerRecyclerView
        TestApp.until("banner") { banners.childCount > 0 }
        val banner = banners.getChildAt(0)
        // Tapping the thumbnail makes the banner's player view visible.
        banner.findViewById<View>(R.id.video_thumbnail_iv).performClick()
        TestApp.until("trailer playing") { banner.findViewById<View>(R.id.styledPlayerView).visibility == View.VISIBLE }
        // The path being played is the first banner title's trailer URL.
        assertEquals(fragment.contentList[0].trailer_url, fragment.getContentFilePath())
    }

    @Test fun theOffersPageListsTheGuestOffersAndAClaimKeepsTheCouponThroughSignIn() {
        val home = startHome()
        drawerTap(home, "Offers")
        val offers = Robolectric.buildActivity(OfferActivity::class.java, started(OfferActivity::class.java)).setup().get()
        val list = offers.binding.recyclerView
        // GUEST20 applies to the Monthly and Quarterly plans.
        TestApp.until("offers") { list.childCount == 2 }
        // Claims the first offer listed.
        list.getChildAt(0).findViewById<View>(R.id.claimNowButton).performClick()
        // A guest signs in first; the sign-in screen keeps the plan's price and its coupon (taken off at payment) for after.
        val login = started(LoginActivity::class.java)
        // The login intent carries the coupon code and the plan's price 99, both kept for after
        // sign-in.
        assertEquals("GUEST20", login.getStringExtra("couponCode"))
        assertEquals("99", login.getStringExtra("price"))
    }

    @Test fun aGenreOnHomeOpensItsPageWithItsTitlesPerCategory() {
        val home = startHome()
        // first fails the test if no genre card reads "Drama".
        cards(row(home, "Genres")!!).first { it.findViewById<TextView>(R.id.genureNameTv).text.toString() == "Drama" }
            .performClick()
        val intent = started(GenreActivity::class.java)
        // Drama is category "11".
        assertEquals("11", intent.getStringExtra("category_id"))
        val genre = Robolectric.buildActivity(GenreActivity::class.java, intent).setup().get()
        assertEquals("Drama", genre.binding!!.titleTv.text.toString())
        val tabs = genre.binding!!.recyclerView
        // The Genre page has three category tabs, for films, shows and music videos.
        TestApp.until("category tabs") { tabs.childCount == 3 }
        fun titles() = (genre.supportFragmentManager.findFragmentById(R.id.frame) as? GenreContentFragment)
            ?.binding?.moreVideoRecyclerView?.adapter?.itemCount
        // Drama films first, then Drama shows.
        TestApp.until("drama films") { titles() == 2 }
        // The second tab switches to Drama shows, of which there is one.
        tabs.getChildAt(1).findViewById<View>(R.id.showCategoryLayout).performClick()
        TestApp.until("drama shows") { titles() == 1 }
    }

    @Test fun aGenreTabWithoutTitlesShowsNoRecordsAndStopsItsSpinner() {
        val home = startHome()
        cards(row(home, "Genres")!!).first { it.findViewById<TextView>(R.id.genureNameTv).text.toString() == "Drama" }
            .performClick()
        val genre = Robolectric.buildActivity(GenreActivity::class.java, started(GenreActivity::class.java)).setup().get()
        val tabs = genre.binding!!.recyclerView
        TestApp.until("category tabs") { tabs.childCount == 3 }
        // No Drama music videos: the empty page shows the no-record view, and its spinner stops.
        tabs.getChildAt(2).findViewById<View>(R.id.showCategoryLayout).performClick()
        fun page() = (genre.supportFragmentManager.findFragmentById(R.id.frame) as? GenreContentFragment)?.binding
        TestApp.until("no records") { page()?.noRecordFoundLinearLayout?.isShown == true }
        // The spinner must be hidden once the empty result has come back.
        assertFalse(page()!!.rootProgressBarLayout.isShown)
    }

    /**
     * Sets the shadow ConnectivityManager's active network to a Wi-Fi network that is either
     * connected or disconnected.
     */
    private fun setOnline(online: Boolean) {
        val cm = TestApp.app.getSystemService(ConnectivityManager::class.java)
        val state = if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detail = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detail, ConnectivityManager.TYPE_WIFI, 0, true, state))
    }

    @Test fun offlineARailTapAsksToRetryAndOpensTheTitleOnceBackOnline() {
        val home = startHome()
        setOnline(false)
        // The third Movies card is content 103.
        cards(row(home, "Movies")!!)[2].performClick()
        TestApp.until("no-internet dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
        setOnline(true)
        // Retry after coming back online opens the title that was tapped while offline.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.retry).performClick()
        assertEquals("103", started(ContentDetailActivity::class.java).getStringExtra("content_id"))
    }

    @Test fun startedOfflineARetryBackOnlineClosesTheDialogAndLoadsHome() {
        // Splash's next started intent is the one that opens Home; the network goes offline before
        // Home is built, so the no-internet dialog shows while Home is being created.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val intent = TestApp.nextStarted()
        setOnline(false)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        setOnline(true)
        TestApp.click(dialog.findViewById(R.id.retry))
        TestApp.until("rails") { row(home, "Movies") != null }
        // A successful retry dismisses the same dialog.
        assertFalse(dialog.isShowing)
    }

    @Test fun aQueuedDownloadStartsWhenHomeResumesWithNothingDownloading() {
        // Every database call runs on a single worker thread, because Room by default refuses
        // queries on the main thread; get() blocks until each call finishes.
        val dao = DownloadedVideoDatabase.getDatabase(TestApp.app).getDownloadedVideoDao()
        val worker = Executors.newSingleThreadExecutor()
        val url = TestApp.backend.baseUrl() + "media/104/master.m3u8"
        // Registers block counts for the download directory's file system, so free space there
        // reads as non-zero.
        ShadowStatFs.registerStats(DownloadUtil.getDownloadDirectory(TestApp.app), 10000000, 10000000, 10000000)
        // A title queued earlier (status 0) while nothing is downloading.
        worker.submit { dao.insert(DownloadedVideo("104", "", "", "", "Pop", url, 0, "Song", "d", 0, false, 0L, 0L, null,
            null, "00:04:12", "2020", url, 0, "0", "01 Jan, 2030", "0", "", false, "U", "Movies", "", "", "", 0, 0)) }.get()
        try {
            startHome()
            var started: Intent? = null
            TestApp.until("download started") {
                // Polls the started services, discarding those with other actions, until one adds
                // a download.
                started = shadowOf(TestApp.app).nextStartedService; started?.action == DownloadService.ACTION_ADD_DOWNLOAD
            }
            // The download request names the queued title's playlist URL.
            assertEquals(url, started!!.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!.uri.toString())
            // Once the download starts, the row's status moves from 0 to 1.
            TestApp.until("row downloading") { worker.submit<Int> { dao.getAll().single().downloadStatus }.get() == 1 }
        } finally {
            // Removes every row, so the queued title does not carry over into other tests that
            // share the database.
            worker.submit { dao.getAll().forEach { dao.delete(it) } }.get()
        }
    }
}
