/*
 * Installs Ktor's Logging feature on a client config and leaves its logger and level settings to
 * LoggingConfigurator.
 */
package com.payu.payuanalytics.analytics.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.features.logging.Logging

internal object HttpClientConfigurator {
    fun configure(config: HttpClientConfig<*>) {
        config.install(Logging) {
            LoggingConfigurator.configure(this)
        }
    }
}
