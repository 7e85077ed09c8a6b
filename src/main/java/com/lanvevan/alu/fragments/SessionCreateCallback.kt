/*
 * Receives the session-creation result for the home fragment. Either outcome stops the swipe
 * refresh, hides the progress bar and clears isRefreshing on the UI thread. Only success then
 * calls refreshHomeContent with the two flags given at construction.
 */
package com.lanvevan.alu.fragments

import android.view.View
import com.lanvevan.alu.session.SessionRequestPresenter

class SessionCreateCallback(
    private val fragment: TabHomeFragment?,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean
) : SessionRequestPresenter {
  override fun createSessionSuccessful() {
    fragment!!.activity?.runOnUiThread(object : Runnable {
      override fun run() {
        fragment!!.binding!!.swipeRefreshLayout.isRefreshing = false
        fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
        fragment.isRefreshing = false
      }
    })

    // This runs on the calling thread, not inside the posted Runnable.
    fragment.refreshHomeContent(firstFlag, secondFlag)
  }

  override fun createSessionFail() {
    fragment!!.activity?.runOnUiThread(object : Runnable {
      override fun run() {
        fragment!!.binding!!.swipeRefreshLayout.isRefreshing = false
        fragment.binding!!.rootProgressBarLayout.visibility = View.GONE
        fragment.isRefreshing = false
      }
    })
  }
}
