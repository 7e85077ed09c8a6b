package com.payu.payuanalytics.analytics.network

import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging

internal object LoggingConfigurator {
    fun configure(config: Logging.Config) {
        config.logger = Logger.DEFAULT
        // NONE keeps headers and bodies of requests and responses out of the log.
        config.level = LogLevel.NONE
    }
}
