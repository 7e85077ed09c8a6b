package com.lanvevan.alu.activities

/**
 * Callers switch to Dispatchers.Main first; does nothing when contentAdapter is null.
 */
internal suspend fun ContentDetailActivity.notifyAdapterCoroutine() {
    contentAdapter?.notifyDataSetChanged()
}
