/*
 * Draws the home screen's happening-now card from a HappeningNowUiState. When the state has
 * Content, each of its fields goes straight to the shared HappeningNow component, inside a
 * top-start Box that takes the caller's modifier.
 */
package com.quavavex.feature.home.happeningnow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.uicomponent.scheduling.HappeningNow
import java.time.Instant

@Composable
fun HappeningNowSection(
    uiState: HappeningNowUiState,
    modifier: Modifier = Modifier
) {
    val content = uiState.content

    // When content is null nothing is drawn, and isLoading and hideCard are not read here.
    if (content != null) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            HappeningNow(
                startTime = content.startTime,
                title = content.title,
                description = content.description,
                imageUrl = content.backgroundImageUrl,
                tutorId = content.tutorId,
                onClick = content.onClick,
            )
        }
    }
}

@Preview
@Composable
private fun HappeningNowSectionPreview() {
    val content = HappeningNowUiState.Content(
        startTime = Instant.now(),
        title = "Happening Now",
        description = "Description",
        backgroundImageUrl = "https://example.com/image.jpg",
        tutorId = null,
        onClick = remember { {} }
    )
    HappeningNowSection(uiState = HappeningNowUiState(content = content))
}
