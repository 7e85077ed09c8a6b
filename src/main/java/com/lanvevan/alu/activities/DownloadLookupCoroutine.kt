/*
 * Looks up the latest stored download record for a related item and hands it, with the item's card
 * views, to DownloadUiCoroutine on the main dispatcher.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.activities.ContentDetailActivity.Companion.getDownloadedVideoDatabase
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Extension to load and display download status for a related item
fun ContentDetailActivity.DownloadLookupCoroutine(
    coroutineScope: CoroutineScope,
    activity: ContentDetailActivity,
    homeContentData: HomeContentData,
    cardDownloadButton: RelativeLayout,
    cardDownloadImage: ImageView,
    cardDownloadText: TextView,
    fabButton: FabButton,
    pos: Int,
    type: String
) {
    // The database query runs on the calling thread before the coroutine starts, and only the UI
    // update is dispatched to Main; a missing database or DAO yields null, which
    // DownloadUiCoroutine treats as no record.
    val db = getDownloadedVideoDatabase(activity)
    val initValue = db?.getDownloadedVideoDao()?.getLatestByUserId(homeContentData.id)
    coroutineScope.launch(context = Dispatchers.Main) {
        DownloadUiCoroutine(
            initValue,
            activity,
            cardDownloadButton,
            homeContentData,
            cardDownloadImage,
            cardDownloadText,
            fabButton,
            pos,
            type,
        )
    }
}
