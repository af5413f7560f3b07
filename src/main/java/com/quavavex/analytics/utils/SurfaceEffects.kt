package com.quavavex.analytics.utils

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag

/**
 * Logs the impression of a screen; without a view model (previews) nothing is logged.
 */
internal fun screenSurfaceEffect(
    loggingViewModel: LoggingViewModel?,
    surfaceTag: SurfaceTag,
    metadata: LoggingMetadata,
) {
    loggingViewModel?.logImpression(surfaceTag, metadata)
}

/**
 * Logs the impression of a component on a surface; without a view model (previews) nothing is
 * logged.
 */
internal fun componentSurfaceEffect(
    loggingViewModel: LoggingViewModel?,
    loggingTag: LoggingTag,
    surfaceTag: SurfaceTag,
    metadata: LoggingMetadata,
) {
    loggingViewModel?.logComponentImpression(loggingTag, surfaceTag, metadata)
}
