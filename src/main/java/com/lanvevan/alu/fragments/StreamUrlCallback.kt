package com.lanvevan.alu.fragments

import android.widget.LinearLayout
import com.lanvevan.alu.clickevent.ContinueWatchingViewClickEvent
import com.lanvevan.alu.model.model.StreamModel
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json

/**
 * The stream probe of a continue-watching item on the Home tab: a title with no playable url is
 * cleared from the rail, any other answer goes on to the watch click, so a failed probe never
 * removes anything.
 */
class StreamUrlCallback(
    private val fragment: TabHomeFragment,
    private val list: ArrayList<HomeContentData.ContentPublish>,
    private val data: HomeContentData,
    private val layout: LinearLayout
) : NetworkResponseListener {

    override fun onSuccess(response: String) {
        val streamModel = Json.parseAppLevel(response.trim { it <= ' ' }, StreamModel::class.java)
        if (streamModel == null || streamModel.url.isNullOrEmpty()) {
            fragment.loadContentData(data, layout)
        } else {
            fragment.activity?.runOnUiThread {
                ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)
            }
        }
    }

    override fun onError(error: String?) {
        fragment.activity?.runOnUiThread {
            ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)
        }
    }

    override fun tokenExpired() {
        fragment.activity?.runOnUiThread {
            ContinueWatchingViewClickEvent().onWatchClicked(fragment.requireActivity(), list, data)
        }
    }
}
