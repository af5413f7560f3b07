/*
 * Hosts the skill practice modal by passing visibility, dismissal state and callbacks straight to
 * the shared bottom sheet, and picks the sheet's body from the UI state.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quavavex.uicomponent.QuavavexModalBottomSheet

@Composable
fun SkillPracticeModalBottomSheet(
    uiState: SkillPracticeModalUiState,
    isVisible: Boolean,
    dismissRequested: Boolean,
    onDismissRequested: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    QuavavexModalBottomSheet(
        visible = isVisible,
        dismissRequested = dismissRequested,
        onDismissRequest = onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
    ) {
        // While isLoading is true, the loading card replaces the content, and the content receives
        // the whole state.
        if (uiState.isLoading) {
            SkillPracticeLoadingModalContent()
        } else {
            SkillPracticeModalContent(uiState)
        }
    }
}
