/*
 * Fills the available space and centres a single 48 dp progress indicator, shown while the
 * schedule state is loading.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.uicomponent.QuavavexProgressIndicator

@Composable
fun ScheduleLessonV2Loading(
    modifier: Modifier = Modifier
) {
    // Both fills are chained after the caller's modifier, so the box takes whatever bounds the
    // caller's constraints allow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        QuavavexProgressIndicator(size = 48.dp)
    }
}
