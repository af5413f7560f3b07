package com.quavavex.analytics

/**
 * Data class for a single analytics event being recorded.
 */
data class AnalyticsEvent(
    val id: String = java.util.UUID.randomUUID().toString(),
    val timestamp: java.time.Instant = java.time.Instant.now(),
    val type: EventType,
    val eventName: String,
    val surfaceTag: String? = null,
    val loggingTag: String? = null,
    val properties: Map<String, Any> = emptyMap(),
    val durationMs: Long? = null
)
