/*
 * Shows a screen that requests a category list on creation and, if it has entries, lists them in a
 * horizontal row and puts a GenreContentFragment for the first entry into the frame; an empty or
 * failed response shows the no-record layout instead. Tapping an entry in the row calls back into
 * onItemSelected, which replaces the fragment and adds it to the back stack. categoryId, read from
 * the launching intent, is passed to every fragment along with the entry's id. An expired token
 * hands control to SessionRequestHelper with a GenreSessionPresenter, which either re-runs
 * fetchCategories or finishes the activity. Bottom-navigation taps finish this screen after
 * starting another activity or passing the item to a shared selection helper.
 */
package com.lanvevan.alu.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.R
import com.lanvevan.alu.adapter.GenreCategoryAdapter
import com.lanvevan.alu.apirequest.ApiRequestHelper
import com.lanvevan.alu.databinding.MainBottomNavBinding
import com.lanvevan.alu.fragments.genre.GenreContentFragment
import com.lanvevan.alu.listeners.OnItemSelectedListener
import com.lanvevan.alu.networkrequest.ApiRequest
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.session.SessionRequestHelper
import com.lanvevan.alu.uttils.BottomNavigationItemSelecListenerUttils
import com.lanvevan.alu.uttils.Json
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrario.ott.multitvvideoplayer.models.GenreCategoryModel

class GenreActivity : AppCompatActivity(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    OnItemSelectedListener {


    /**
     * Holds the last parsed response; it stays null until a request succeeds.
     */
    var categoryModel: GenreCategoryModel? = null
    var binding: MainBottomNavBinding? = null
    var genreAdapter: GenreCategoryAdapter? = null

    /**
     * Copied from the category_id extra in onCreate and passed unchanged to each
     * GenreContentFragment.
     */
    var categoryId = ""
    /**
     * Set only by the add button; once true, handleNavigationItem ignores every later
     * bottom-navigation tap on this instance.
     */
    var navigationLocked = false

    /**
     * Returning false tells the bottom navigation view not to show the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        handleNavigationItem(menuItem)
        return false
    }

    /**
     * Items are matched by their displayed title text, so renaming or translating a menu title
     * sends it to the final branch. Every branch that runs finishes this activity.
     */
    fun handleNavigationItem(item: MenuItem) {
        if (!navigationLocked) {
            if (item.title == "Watchlist") {
                val intent = Intent(this, WatchListNewActivity::class.java)
                startActivity(intent)
                finish()
            } else if (item.title == "Download") {
                val intent = Intent(this, DownloadActivity::class.java)
                startActivity(intent)
                finish()

            } else if (item.title == "Search") {
                val intent = Intent(this, SearchNewActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // Any title other than the three above goes to the shared selection helper instead
                // of starting an activity here.
                BottomNavigationItemSelecListenerUttils.getInstance().select(item)
                finish()
            }
        }
    }

    /**
     * Finishes directly without calling super, so fragments that onItemSelected added to the back
     * stack are never popped.
     */
    override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val window: Window = this@GenreActivity.window
        window.navigationBarColor = resources.getColor(R.color.black)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_genre)
        binding!!.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
        binding!!.bottomNavigation.setOnNavigationItemSelectedListener(this)

        val categoryName: String
        // The !! throws in onCreate if the launcher leaves out either extra. An empty
        // category_name falls back to the genre_title string.
        categoryName = intent.getStringExtra("category_name")!!
        categoryId = intent.getStringExtra("category_id")!!


        if (categoryName.isNotEmpty()) binding!!.titleTv.text = categoryName
        else binding!!.titleTv.text = this.getString(R.string.genre_title)
        binding!!.backButton.setOnClickListener {
            this@GenreActivity.finish()
        }
        binding!!.addButton.setOnClickListener {
            navigationLocked = true
            BottomNavigationItemSelecListenerUttils.getInstance().clear()
            finish()
        }
        fetchCategories()
    }



    /**
     * Sends a GET to the genre category endpoint with an empty header map, and the listener
     * updates the layout. GenreSessionPresenter calls this again after a new session is created.
     */
    fun fetchCategories() {

        val headerMap = HashMap<String, String>()

        // Stays visible until the request returns; both the success and error paths hide it.
        binding!!.rootProgressBarLayout.visibility = View.VISIBLE

        ApiRequest(this@GenreActivity, object : NetworkResponseListener {
            override fun onSuccess(response: String) {
                binding!!.rootProgressBarLayout.visibility = View.GONE
                categoryModel = Json.parseAppLevel(response, GenreCategoryModel::class.java)

                // A null model and an empty category list both take the no-record branch.
                if (null != categoryModel && categoryModel!!.category.size > 0) {
                    binding!!.headerLinearLayout.visibility = View.VISIBLE
                    val recyclerViewLayoutManager = LinearLayoutManager(this@GenreActivity)
                    recyclerViewLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                    binding!!.recyclerView.layoutManager = recyclerViewLayoutManager
                    genreAdapter = GenreCategoryAdapter(
                        this@GenreActivity, categoryModel?.category, this@GenreActivity
                    )
                    binding!!.recyclerView.adapter = genreAdapter
                    // Highlights entry 0 and loads its content so the frame is filled without a
                    // tap. For example, a list [A, B] opens showing A.
                    genreAdapter?.setSelectedPosition(0)
                    val genreId = categoryModel?.category?.get(0)?.id
                    showGenreContent(genreId, categoryId)

                    binding!!.headerLinearLayout.visibility = View.VISIBLE
                    binding!!.noRecordFoundLinearLayout.visibility = View.GONE
                } else {
                    binding!!.rootProgressBarLayout.visibility = View.GONE
                    binding!!.headerLinearLayout.visibility = View.GONE
                    binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
                }
            }

            // The progress layout stays visible here while a new session is requested.
            override fun tokenExpired() {
                val sessionRequestStatusValidator = SessionRequestHelper(
                    this@GenreActivity,
                    GenreSessionPresenter(this@GenreActivity)
                )
                sessionRequestStatusValidator.createSession()
            }

            // Any error ends in the no-record view
            override fun onError(message: String) {
                binding!!.rootProgressBarLayout.visibility = View.GONE
                binding!!.headerLinearLayout.visibility = View.GONE
                binding!!.noRecordFoundLinearLayout.visibility = View.VISIBLE
            }
        }).sendGetRequest(ApiRequestHelper.GENURE_CATEGORY_API, "content_list", headerMap)
    }


    /**
     * This makes the same replacement as onItemSelected, but without the addToBackStack(null) step.
     */
    fun showGenreContent(id: String?, categoryId: String) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

        fragmentTransaction.replace(
            R.id.frame,
            GenreContentFragment.newInstance(id.toString(), categoryId)
        )
        fragmentTransaction.commit()
    }


    /**
     * Fills the frame with the tapped tab's titles of the genre this screen was opened with (its
     * category_id extra).
     */
    override fun onItemSelected(id: String, position: Int) {
        // Clears a no-record view left by an earlier error and moves the adapter highlight to the
        // tapped position before the content is swapped.
        binding!!.noRecordFoundLinearLayout.visibility = View.GONE
        genreAdapter?.setSelectedPosition(position)
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.frame,
            GenreContentFragment.newInstance(id.toString(), categoryId)
        )
        // Each tap adds one back-stack entry.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
