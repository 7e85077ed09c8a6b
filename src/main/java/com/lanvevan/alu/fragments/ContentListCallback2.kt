/*
 * Handles the network reply for a page of home content. The trimmed body is parsed, and any
 * non-empty content list is appended to the fragment's shared langContentList on the calling
 * thread. The layout is then shown or hidden on the UI thread based on the list's total size, so
 * rows from earlier pages keep it visible even when a reply adds nothing. On error or an expired
 * token, the layout is hidden only when showLayout is false; otherwise it is left as it was.
 */
package com.lanvevan.alu.fragments

import android.view.View
import android.widget.LinearLayout
import com.lanvevan.alu.adapter.HomeContentAdapter4
import com.lanvevan.alu.model.model.home3.ContentListHomeData
import com.lanvevan.alu.networkrequest.NetworkResponseListener
import com.lanvevan.alu.uttils.Json

class ContentListCallback2 : NetworkResponseListener {
    private val fragment: TabHomeFragment?
    private val layout: LinearLayout?
    private val showLayout: Boolean

    constructor(fragment: TabHomeFragment?, layout: LinearLayout?, showLayout: Boolean) {
        this.fragment = fragment
        this.layout = layout
        this.showLayout = showLayout
    }

    override fun onSuccess(response: String) {
        // The trim predicate it <= ' ' removes leading and trailing spaces and every control
        // character below space, such as newlines and tabs.
        val data: ContentListHomeData? = Json.parseAppLevel<ContentListHomeData?>(
            response.trim { it <= ' ' },
            ContentListHomeData::class.java
        )
        // data!! throws if parsing yields null. A null or empty content list appends nothing, but
        // the UI step below still runs.
        if (data!!.content != null) {
            if (!data.content!!.isEmpty()) {
                fragment!!.langContentList.addAll(data.content!!)
            }
        }
        fragment!!.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (fragment!!.langContentList.size > 0) {
                    layout!!.visibility = View.VISIBLE
                    val adapter: HomeContentAdapter4? = fragment.langAdapter
                    adapter?.notifyDataSetChanged()
                    adapter?.resetLoading()
                } else {
                    layout!!.visibility = View.GONE
                }
            }
        })
    }

    override fun onError(error: String?) {
        fragment!!.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (!showLayout) {
                    layout!!.visibility = View.GONE
                }
            }
        })
    }

    override fun tokenExpired() {
        fragment!!.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (!showLayout) {
                    layout!!.visibility = View.GONE
                }
            }
        })
    }
}
