/*
 * Shows a bottom navigation bar and a titled header, then hands the list views and the intent's
 * category values to CategoryContentController, which loads and pages the grid. Any navigation
 * choice opens another screen, or passes the item to the shared selection listener, and always
 * closes this one.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanvevan.alu.R
import com.lanvevan.alu.data.more.CategoryContentController
import com.lanvevan.alu.databinding.HomeBottomNavBinding
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.PreferenceData
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * "View more" of a Home rail: the whole category (or language rail) as a paged grid. Started by
 * HomeActivity.onDataReceived with the extras category_id, category_name and category_type_key.
 */
class MoreActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * binding and controller are null until onCreate assigns them, so the later !! uses depend on
     * that order.
     */
    var binding: HomeBottomNavBinding? = null
    var controller: CategoryContentController? = null

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_search -> startActivity(Intent(this, SearchNewActivity::class.java))
            R.id.navigation_download -> startActivity(Intent(this, DownloadActivity::class.java))
            R.id.navigation_watchlist -> startActivity(Intent(this, WatchListNewActivity::class.java))
            // Home and any other item go back to the Home screen, which handles the selection.
            else -> BottomNavigationItemSelecListenerUttils.getInstance().select(item)
        }
        // Every selection closes this screen. Returning false leaves the tapped item unselected in
        // this bar.
        finish()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more)
        // The menu is inflated in code, and the listener is attached after it.
        binding!!.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        binding!!.bottomNavigation.setOnNavigationItemSelectedListener(this)

        // toString() on a missing extra yields the text "null"; category_type_key is passed on as
        // a nullable value instead.
        val categoryId = intent.getStringExtra("category_id").toString()
        val categoryName = intent.getStringExtra("category_name").toString()
        val categoryType = intent.getStringExtra("category_type_key")
        binding!!.titleText.text = categoryName
        binding!!.backButton.setOnClickListener { finish() }

        // The controller gets the recycler, both progress bars, the empty-state layout, the
        // category values and two stored preferences read under content_list and lang_content.
        controller = CategoryContentController(this)
        controller!!.initialize(
            binding!!.moreVideoRecyclerView,
            binding!!.rootProgressBar,
            binding!!.loadMoreProgressBar,
            binding!!.noRecordFoundLayout,
            categoryId,
            PreferenceData.getPreference(this, "content_list"),
            PreferenceData.getPreference(this, "lang_content"),
            categoryName,
            categoryType
        )
    }
}
