/*
 * Fills the detail page's metadata line with age rating, year, language and genre. Each one shows
 * only when the matching flag in the response's others is 1, and a null others counts as off.
 * Values come partly from the arguments and partly from the activity's contentDetails. The blocks
 * run in order and share the dot separators, so a later block can override visibility set by an
 * earlier one.
 */
package com.lanvevan.alu.activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvevan.alu.adapter.GenreAdapter2
import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.Utils

suspend fun ContentDetailActivity.setContentMetaCoroutine(
    contentDetailResponse: AppControllerResponse,
    ageRating: String?,
    ageRatingCode: String?,
    year: String?
) {
    if (contentDetailResponse.others?.age_rating == 1) {
        // A text rating wins over a code. With only ageRatingCode set, the label comes from
        // Utils.getAgeRatingLabel.
        if (!ageRating.isNullOrEmpty()) {
            binding?.ageAppGroupTv?.visibility = View.VISIBLE
            binding?.ageAppGroupTv?.text = "$ageRating"
        } else if (!ageRatingCode.isNullOrEmpty()) {
            binding?.ageAppGroupTv?.visibility = View.VISIBLE
            binding?.ageAppGroupTv?.text = Utils.getAgeRatingLabel(ageRatingCode)
        } else {
            binding?.ageAppGroupTv?.visibility = View.GONE
        }
    } else {
        // With age rating off, the year and genre separators are hidden too.
        binding?.ageAppGroupTv?.visibility = View.GONE
        binding?.yearView?.visibility = View.GONE
        binding?.genureDots?.visibility = View.GONE
    }
    if (contentDetailResponse.others?.year == 1) {
        if (!year.isNullOrEmpty()) {
            // The year argument only decides whether the year is shown; the text shown is the year
            // from contentDetails meta.
            val contentYear = contentDetails?.content?.meta?.year
            binding?.yearTv?.text = contentYear
            binding?.yearTv?.visibility = View.VISIBLE
            // The separator before the year appears only when age rating is also on, so age_rating
            // 0 with year 1 shows the year with no separator.
            binding?.yearView?.visibility =
                if (contentDetailResponse.others?.age_rating == 1) View.VISIBLE else View.GONE
        } else {
            binding?.yearTv?.visibility = View.GONE
            binding?.yearView?.visibility = View.GONE
        }
    } else {
        binding?.yearTv?.visibility = View.GONE
        binding?.yearView?.visibility = View.GONE
        binding?.genureDots?.visibility = View.GONE
    }
    //Language
    if (contentDetailResponse.others?.language == 1) {
        // Language shows, with a leading space, only when meta and its language are both present.
        if (contentDetails.content.meta != null) {
            val language = contentDetails?.content?.meta?.language
            if (!language.isNullOrEmpty()) {
                binding?.languageAppTv?.text = " $language"
                binding?.languageLayout?.visibility = View.VISIBLE
            } else {
                binding?.languageLayout?.visibility = View.GONE
            }
        } else {
            binding?.languageLayout?.visibility = View.GONE
        }
    } else {
        binding?.languageLayout?.visibility = View.GONE
    }
    //Genre
    if (contentDetailResponse.others?.genre == 1) {
        // A non-empty genre list takes priority and is shown as a horizontal list; otherwise the
        // plain genre string from meta is shown as text.
        val genreList = contentDetails.content.genre
        if (genreList != null && genreList.size > 0) {
            binding?.genreData?.visibility = View.GONE
            binding?.genureRecyclerView?.visibility = View.VISIBLE
            binding?.genureDots?.visibility = View.VISIBLE
            // A new layout manager and GenreAdapter2 are built on each call, replacing any earlier
            // ones.
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding?.genureRecyclerView?.layoutManager = layoutManager
            val genreAdapter = GenreAdapter2(genreList)
            binding?.genureRecyclerView?.adapter = genreAdapter
        } else {
            val genre = contentDetails?.content?.meta?.genre
            if (!genre.isNullOrEmpty()) {
                binding?.genreData?.visibility = View.VISIBLE
                binding?.genureRecyclerView?.visibility = View.GONE
                binding?.genureDots?.visibility = View.VISIBLE
                binding?.genreData?.text = genre
            } else {
                binding?.genreData?.visibility = View.GONE
                binding?.genureDots?.visibility = View.GONE
                binding?.genureRecyclerView?.visibility = View.GONE
            }
        }
    } else {
        // Genre off hides all genre views. Because every genre branch sets genureDots, this block
        // decides the final state of that separator.
        binding?.genreData?.visibility = View.GONE
        binding?.genureDots?.visibility = View.GONE
        binding?.genureRecyclerView?.visibility = View.GONE
    }
}
