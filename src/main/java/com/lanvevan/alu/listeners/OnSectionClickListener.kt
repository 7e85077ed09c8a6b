/*
 * Callback for a section click that passes the clicked HomeContentData, the whole list, a
 * position, the section title and a LinearLayout.
 */
package com.lanvevan.alu.listeners

import android.widget.LinearLayout
import com.lanvevan.alu.model.model.home3.HomeContentData

interface OnSectionClickListener {
    fun onSectionClicked(
        sectionType: HomeContentData,
        homeContentList: ArrayList<HomeContentData>,
        position: Int,
        sectionTitle: String,
        layout: LinearLayout
    )
}
