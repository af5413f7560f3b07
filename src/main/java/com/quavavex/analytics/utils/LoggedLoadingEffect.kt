package com.quavavex.analytics.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * Times how long a screen loads: [event] starts when [isLoading] turns true and is logged with its
 * duration when it turns false. Leaving the composition while still loading drops the measurement.
 */
@Composable
fun LoggedLoadingEffect(isLoading: Boolean, event: InstrumentationEvent) {
    // Previews have no view model to log through.
    if (LocalInspectionMode.current) return
    val loggingViewModel = hiltViewModel<LoggingViewModel>()
    LaunchedEffect(isLoading) {
        if (isLoading) {
            loggingViewModel.startTimingEvent(event)
        } else {
            loggingViewModel.completeTimingEvent(event)
        }
    }
    DisposableEffect(event) {
        onDispose { loggingViewModel.cancelTimingEvent(event) }
    }
}
