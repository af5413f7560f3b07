/*
 * Composable entry point receiving recorded analytics events and a dismiss callback.
 */
package com.quavavex.analytics

import androidx.compose.runtime.Composable

@Composable
fun AnalyticsOverlayContent(
    events: List<AnalyticsEvent>,
    onDismiss: () -> Unit
) {
}
