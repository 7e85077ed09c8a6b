package com.payu.crashlogger.request

/**
 * Groups the app, device and OS context sections into one value.
 */
internal data class Contexts(
   val app: AppContext,
   val device: DeviceContext,
   val os: OsContext
)
