/*
 * Fills the plan section's width at a fixed 120dp height, with a progress indicator centered in
 * it.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.uicomponent.QuavavexProgressIndicator

/**
 * Holds the plan section's place while the plan summary loads.
 */
@Composable
internal fun UserPlanSummarySkeleton(modifier: Modifier = Modifier) {
    // These size modifiers come after the caller's modifier, so any size the caller set earlier
    // takes precedence.
    Box(
        modifier = modifier.fillMaxWidth().height(120.dp),
        contentAlignment = Alignment.Center,
    ) {
        QuavavexProgressIndicator()
    }
}
