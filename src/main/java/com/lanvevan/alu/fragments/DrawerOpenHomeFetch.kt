/*
 * Builds a controller request from the fragment and fetches the controller response in the
 * caller's coroutine context. It then switches to the main thread to apply the response through
 * DrawerOpenUiUpdate.
 */
package com.lanvevan.alu.fragments

import com.lanvevan.alu.model.model.controller.AppControllerResponse
import com.lanvevan.alu.uttils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DrawerOpenHomeFetch(
    private val fragment: TabHomeFragment?
) {
  suspend fun run() {
    val request = TabHomeFragment.buildControllerRequest(fragment!!)
    val response: AppControllerResponse? = AppUtils.fetchAppController(request)

    // Hand the controller response to the main thread
    withContext(Dispatchers.Main) {
      DrawerOpenUiUpdate(response).run()
    }
  }
}
