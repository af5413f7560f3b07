/*
 * Screen-level counterpart that provides the surface tag through LocalSurfaceTag and runs
 * screenSurfaceEffect once with the tag and metadata, taking no logging tag. The LoggingViewModel
 * comes from Hilt except in inspection mode, where null is passed.
 */
package com.quavavex.analytics.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.SurfaceTag

@Composable
fun ComposeScreenLocalSurface(
    surfaceTag: SurfaceTag,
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

        // Keyed on Unit, so it fires once per entry into composition, and the values captured then
        // are the ones logged even if surfaceTag or metadata change later.
        LaunchedEffect(Unit) {
            screenSurfaceEffect(loggingViewModel, surfaceTag, metadata = metadata)
        }
        content()
    }
}
