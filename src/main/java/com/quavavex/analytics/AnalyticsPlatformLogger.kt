package com.quavavex.analytics

/**
 * Receives every event that [BaseAnalyticsPlatform] records.
 */
fun interface AnalyticsPlatformLogger {
    fun log(event: AnalyticsEvent)
}
