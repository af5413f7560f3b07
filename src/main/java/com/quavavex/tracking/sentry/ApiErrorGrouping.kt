package com.quavavex.tracking.sentry

import io.sentry.SentryEvent
import io.sentry.SentryLevel

private const val API_ERROR_PREFIX = "API Error: "
private const val URL_MARKER = " url: "

private val OBJECTID_REGEX = Regex("^[0-9a-fA-F]{24}$")
private val UUID_REGEX = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
private val ALL_DIGITS_REGEX = Regex("^\\d+$")

fun normalizeApiErrorPath(url: String?): String {
    if (url.isNullOrBlank()) return "unknown"
    return runCatching {
        var path = url.substringBefore('?').substringBefore('#')

        // With a scheme, everything up to the first slash after "://" is dropped as the host; a
        // bare host yields "/" and so "unknown".
        path = if (path.contains("://")) {
            val afterScheme = path.substringAfter("://")
            val slashIndex = afterScheme.indexOf('/')
            if (slashIndex == -1) "/" else afterScheme.substring(slashIndex)
        } else if (!path.startsWith("/")) {
            "/$path"
        } else {
            path
        }

        // A root or empty path carries no grouping detail, so it maps to "unknown" like a missing
        // URL.
        if (path.isEmpty() || path == "/") return "unknown"

        // Splitting keeps the leading empty segment, so the joined result keeps its leading slash
        // and any doubled slashes.
        path.split("/").joinToString(separator = "/") { segment ->
            if (segment.isNotEmpty() && isIdentifierSegment(segment)) "{id}" else segment
        }
    }.getOrDefault("unknown")
}

/**
 * A segment counts as an identifier if it is 24 hex characters, a UUID, all digits, contains '@'
 * or '%', or is over 40 characters.
 */
private fun isIdentifierSegment(segment: String): Boolean =
    OBJECTID_REGEX.matches(segment) ||
        UUID_REGEX.matches(segment) ||
        ALL_DIGITS_REGEX.matches(segment) ||
        '@' in segment ||
        '%' in segment ||
        segment.length > 40

fun applyApiErrorGrouping(event: SentryEvent): SentryEvent {
    runCatching {
        if (event.level != SentryLevel.ERROR) return event
        val message = event.message ?: return event
        val directMessage = message.message ?: message.formatted ?: return event
        if (!directMessage.startsWith(API_ERROR_PREFIX)) return event

        val afterPrefix = directMessage.removePrefix(API_ERROR_PREFIX)
        // Only the digits directly after the prefix form the code; a message such as "API Error:
        // timeout" is left untouched.
        var code = afterPrefix.takeWhile { it.isDigit() }
        if (code.isEmpty()) return event

        // The last marker is used, so an earlier " url: " in the error text is not mistaken for
        // the URL.
        val urlMarkerIndex = directMessage.lastIndexOf(URL_MARKER)
        val urlString = if (urlMarkerIndex != -1) {
            directMessage.substring(urlMarkerIndex + URL_MARKER.length).trim()
        } else {
            null
        }
        val path = normalizeApiErrorPath(urlString)

        val normalizedMessage = "$API_ERROR_PREFIX$code $path"
        message.message = normalizedMessage
        message.formatted = normalizedMessage
        event.message = message

        // Grouping then depends only on code and normalized path, not on the rest of the original
        // message.
        event.fingerprints = listOf("api-error", code, path)
        event.setTag("api_error.code", code)
        event.setTag("api_error.path", path)
    }
    return event
}
