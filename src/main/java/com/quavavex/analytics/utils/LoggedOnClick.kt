/*
 * Wraps a click handler so that every invocation runs the caller's action first and then, outside
 * Compose inspection mode, logs the click with its tag, surface tag and metadata through a
 * Hilt-provided LoggingViewModel.
 */
package com.quavavex.analytics.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag

@Composable
fun loggedOnClick(
    tag: LoggingTag? = null,
    metadata: LoggingMetadata = LoggingMetadata(),
    onClick: () -> Unit
): () -> Unit {
    val isInEditMode = LocalInspectionMode.current
    val loggingViewModel: LoggingViewModel? = if (isInEditMode) {
        null // Avoid trying to create the ViewModel in inspection mode
    } else {
        hiltViewModel()
    }
    // Prefers the surface tag from LocalSurfaceTag; only if that is null does the view model look
    // one up from the current View.
    val surfaceTag: SurfaceTag? = LocalSurfaceTag.current
        ?: if (!isInEditMode && loggingViewModel != null) { loggingViewModel.findSurfaceTag(LocalView.current) } else null

    return {
        onClick()
        // An untagged click still runs onClick but logs nothing.
        if (tag != null && !isInEditMode && loggingViewModel != null) {
            loggingViewModel.logOnClick(tag, surfaceTag, metadata)
        }
    }
}

/**
 * The same wrapper, called on the tag.
 */
@JvmName("loggedOnClickOnTag")
@Composable
fun LoggingTag?.loggedOnClick(
    metadata: LoggingMetadata = LoggingMetadata(),
    onClick: () -> Unit,
): () -> Unit = loggedOnClick(this, metadata, onClick)
