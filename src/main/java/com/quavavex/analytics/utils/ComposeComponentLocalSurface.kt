/*
 * Wraps content so that descendants can read the given surface tag through LocalSurfaceTag, and
 * runs componentSurfaceEffect once with the view model, logging tag, surface tag and metadata. In
 * inspection mode no view model is requested, so the effect receives null.
 */
package com.quavavex.analytics.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.tags.SurfaceTag

@Composable
fun ComposeComponentLocalSurface(
    surfaceTag: SurfaceTag,
    loggingTag: LoggingTag,
    metadata: LoggingMetadata = LoggingMetadata(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalSurfaceTag provides surfaceTag) {
        // This composition appears in Android Studio Preview without crashing
        val loggingViewModel = if (LocalInspectionMode.current) {
            null
        } else {
            hiltViewModel<LoggingViewModel>()
        }
        // Keyed on Unit, the effect starts only on first entry into composition, so later changes
        // to the tags or metadata are not logged again.
        LaunchedEffect(Unit) {
            componentSurfaceEffect(loggingViewModel, loggingTag, surfaceTag, metadata = metadata)
        }
        content()
    }
}
