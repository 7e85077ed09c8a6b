package com.lanvevan.alu.fragments

fun playVideoRefreshOneCoroutine(
    fragment: TabHomeFragment
) {
    // Only delegates to refreshPlayVideo on the fragment.
    fragment.refreshPlayVideo()

}
