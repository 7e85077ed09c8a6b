package com.lanvevan.alu.fragments

import android.view.View
import android.widget.LinearLayout
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json

/**
 * Fills the Home tab's continue-watching rail from the continue_watching reply and shows the rail
 * only when it has items. With showLayout true, the rail keeps its visibility on error or token
 * expiry.
 */
class ContinueWatchingLoader(
    private val fragment: TabHomeFragment,
    private val layout: LinearLayout,
    private val showLayout: Boolean
) : NetworkResponseListener {

    override fun onSuccess(response: String) {
        val data: ContentListHomeData? = Json.parseAppLevel(response.trim { it <= ' ' }, ContentListHomeData::class.java)
        if (data?.content != null) {
            // The reply is the whole list: a second load out at once (Home's rows rebound) replaces, not adds.
            fragment.continueWatchingList.clear()
            fragment.continueWatchingList.addAll(data.content)
        }
        fragment.activity?.runOnUiThread {
            if (fragment.continueWatchingList.size > 0) {
                layout.visibility = View.VISIBLE
                fragment.continueWatchingAdapter?.notifyDataSetChanged()
            } else {
                layout.visibility = View.GONE
            }
        }
    }

    override fun onError(error: String?) {
        fragment.activity?.runOnUiThread {
            if (!showLayout) {
                layout.visibility = View.GONE
            }
        }
    }

    override fun tokenExpired() {
        fragment.activity?.runOnUiThread {
            if (!showLayout) {
                layout.visibility = View.GONE
            }
        }
    }
}
