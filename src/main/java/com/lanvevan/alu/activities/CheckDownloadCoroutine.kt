/*
 * Gathers what the download button needs for one content item and hands it to
 * ShowDownloadStatusCoroutine on the main thread. invoke is a suspend call. It asks
 * DownloadChecker whether the item is present and reads the activity's downloaded-video DAO. It
 * also reads the session download limit and maps the item's categories to MOVIES or SHOWS. Only
 * after all of this does it launch the UI step in the supplied scope, so these reads run on
 * whatever dispatcher the caller uses.
 */
package com.lanvevan.alu.activities

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvevan.alu.adapter.ContentAdapter
import com.lanvevan.alu.database.roomdb.entities.DownloadedVideo
import com.lanvevan.alu.download.util.DownloadChecker
import com.lanvevan.alu.model.model.home3.HomeContentData
import com.solrario.ott.multitvvideoplayer.fabbutton.FabButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckDownloadCoroutine(
    private val data: HomeContentData,
    private val activity: ContentDetailActivity,
    private val imageView: ImageView,
    private val adapter: ContentAdapter,
    private val fabButton: FabButton,
    private val layout: RelativeLayout?,
    private val textView: TextView,
    private val position: Int,
    private val contentType: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isDownloaded = DownloadChecker.isDownloaded(data.id, activity)


        // Stays null unless getAll returns at least one row. In that case it holds whatever
        // getById returns for id 1, and ShowDownloadStatusCoroutine later checks its
        // downloadStatus for 1.
        var downloadedVideo: DownloadedVideo? = null
        val videoList = activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getAll()
        if (videoList != null && videoList.size > 0) {
            downloadedVideo =
                activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getById(1)
        }

        var category = ""

        val downloadedVideobyquality = activity.downloadedVideoDatabase?.getDownloadedVideoDao()?.getAll()
        // The total row count returned by getAll, compared later against the session download
        // limit.
        val downloadedCount = downloadedVideobyquality!!.size


        val userDownloadLimit = activity.userSession.downloadLimit


        // Only an exact, case-insensitive MOVIES or SHOWS is kept. Null, empty or any other value,
        // for example "Movies, Shows", becomes MOVIES.
        val categories = data.categories
        if (categories.isNullOrEmpty()) {
            category = "MOVIES"
        } else {
            when {
                categories.equals("MOVIES", ignoreCase = true) -> category = "MOVIES"
                categories.equals("SHOWS", ignoreCase = true) -> category = "SHOWS"
                else -> category = "MOVIES"
            }
        }

        // Dispatchers.Main is used because the next step shows toasts and dialogs and changes
        // views.
        scope.launch(Dispatchers.Main) {
            ShowDownloadStatusCoroutine(
                activity,
                isDownloaded,
                data,
                userDownloadLimit,
                imageView,
                downloadedCount,
                downloadedVideo,
                category,
                adapter,
                fabButton,
                layout,
                textView,
                position,
                contentType
            ).invoke()
        }
    }
}
