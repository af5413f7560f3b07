package com.quavavex.legacycommon.ui

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag

/**
 * Interface for logged fragments.
 */
interface LoggedFragment {
    /**
     * Screen identifier that QuavavexFragment sends with each impression.
     */
    val surfaceTag: SurfaceTag
    val loggingMetadata: LoggingMetadata
}
