/*
 * Shows one genre's content list: newInstance stores a category id and a genre id in the fragment
 * arguments, and onCreateView reads them back, inflates the layout and hands its list, progress
 * and empty-state views to HomeContentLoader to load that genre. If the arguments are not set
 * through newInstance, both ids become empty strings.
 */
package com.lanvevan.alu.fragments.genre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvevan.alu.data.HomeContentLoader
import com.lanvevan.alu.databinding.GenreFragmentBinding

class GenreContentFragment : Fragment() {

    var binding: GenreFragmentBinding? = null
    var genreId: String = ""
    var categoryId: String = ""

    companion object {
        /**
         * The parameters here are category then genre, while loadGenreContent below takes genre
         * then category.
         */
        fun newInstance(categoryId: String,genreId: String): GenreContentFragment {
            val genreContentFragment = GenreContentFragment()
            val bundle = Bundle()
            bundle.putString("category_id", categoryId)
            bundle.putString("genre_id", genreId)
            genreContentFragment.arguments = bundle
            return genreContentFragment
        }
    }

    /**
     * Inflating the view of the xml file
     * @param inflater the layout inflater
     * @param container viewgroup for the fragment
     * @param savedInstanceState bundle does we have any or not
     * @return returning the inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GenreFragmentBinding.inflate(layoutInflater)

        // Missing arguments or null values become empty strings, so the loader gets non-null ids.
        this.categoryId = this.arguments?.getString("category_id")?:""
        this.genreId = this.arguments?.getString("genre_id")?:""

        var homeContentLoader: HomeContentLoader? = HomeContentLoader(
            activity  ,
            binding?.moreVideoRecyclerView,
            binding?.rootProgressBarLayout,
            binding?.loadMoreProgressbar,
            binding?.noRecordFoundLinearLayout
        )
        // This runs each time the view is created, so recreating the view loads the content again.
        homeContentLoader?.loadGenreContent(this.genreId, this.categoryId)
        return binding?.root
    }
}
