/*
 * Redraws every row of the activity's content adapter, and does nothing when the adapter is null.
 */
package com.lanvevan.alu.activities

suspend fun notifyAdapterChanged(activity: ContentDetailActivity) {
    activity.contentAdapter?.notifyDataSetChanged()
}
