/*
 * Callback that delivers a publish list and its HomeContentData together with a LinearLayout view.
 */
package com.lanvevan.alu.listeners

import android.widget.LinearLayout
import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnContentSelectedListener {
    fun onContentSelected(
        contentPublish: ArrayList<HomeContentData.ContentPublish>,
        homeContentData: HomeContentData,
        content: LinearLayout
    )
}
