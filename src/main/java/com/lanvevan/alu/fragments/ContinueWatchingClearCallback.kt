package com.lanvevan.alu.fragments

import android.view.View
import android.widget.LinearLayout
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Tracer

/**
 * Removes one title from the Home tab's continue-watching rail once the server has cleared it; the
 * rail hides when nothing is left.
 */
class ContinueWatchingClearCallback(
    private val fragment: TabHomeFragment,
    private val data: HomeContentData,
    private val layout: LinearLayout
) : NetworkResponseListener {

    override fun onSuccess(response: String) {
        fragment.activity?.runOnUiThread {
            fragment.continueWatchingList.remove(data)
            fragment.continueWatchingAdapter?.notifyDataSetChanged()
            if (fragment.continueWatchingList.isEmpty()) {
                layout.visibility = View.GONE
            }
        }
    }

    override fun onError(error: String?) {
        Tracer.trace("Clear Continue Watching Error:::", error)
    }

    override fun tokenExpired() {
        Tracer.trace("Clear Continue Watching:::", "token expired")
    }
}
