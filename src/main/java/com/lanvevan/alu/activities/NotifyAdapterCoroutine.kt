/*
 * Both the class and the extension call notifyDataSetChanged on the activity's content adapter,
 * and both skip the call when the adapter is null.
 */
package com.lanvevan.alu.activities

internal class NotifyAdapterCoroutine(private val activity: ContentDetailActivity) {
    operator fun invoke() {
        // Notify the content adapter if available
        val adp = activity.contentAdapter
        adp?.notifyDataSetChanged()
    }
}

internal suspend fun ContentDetailActivity.notifyAdapterCoroutine() {
    contentAdapter?.notifyDataSetChanged()
}
