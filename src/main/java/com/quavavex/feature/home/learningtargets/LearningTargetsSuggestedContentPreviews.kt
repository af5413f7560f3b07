/*
 * Four design-time previews render LearningTargetsSuggestedContent from the same
 * SUGGESTED_PREVIEW_TARGETS list, with empty lambdas for every callback. The first is a baseline:
 * signed in, not loading, no error and no glow. Each later preview changes exactly one flag from
 * that baseline, so differences between renders trace back to that flag.
 */
package com.quavavex.feature.home.learningtargets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun LearningTargetsSuggestedContentPreview1() {
    // Baseline render; the other previews are compared against these argument values.
    LearningTargetsSuggestedContent(
        suggestedTargets = SUGGESTED_PREVIEW_TARGETS,
        isLoading = false,
        isError = false,
        wikipediaLanguageLabel = "https://example.com",
        isSignedIn = true,
        showAiPendingGlow = false,
        onRefresh = {},
        onSelectFirstUnused = {},
        onAdd = {},
        onReject = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun LearningTargetsSuggestedContentPreview2() {
    // Same as the baseline except isError is true, with the target list still supplied alongside
    // the error flag.
    LearningTargetsSuggestedContent(
        suggestedTargets = SUGGESTED_PREVIEW_TARGETS,
        isLoading = false,
        isError = true,
        wikipediaLanguageLabel = "https://example.com",
        isSignedIn = true,
        showAiPendingGlow = false,
        onRefresh = {},
        onSelectFirstUnused = {},
        onAdd = {},
        onReject = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun LearningTargetsSuggestedContentPreview3() {
    // Same as the baseline except showAiPendingGlow is true.
    LearningTargetsSuggestedContent(
        suggestedTargets = SUGGESTED_PREVIEW_TARGETS,
        isLoading = false,
        isError = false,
        wikipediaLanguageLabel = "https://example.com",
        isSignedIn = true,
        showAiPendingGlow = true,
        onRefresh = {},
        onSelectFirstUnused = {},
        onAdd = {},
        onReject = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun LearningTargetsSuggestedContentPreview4() {
    // Same as the baseline except isSignedIn is false, with the targets and callbacks unchanged.
    LearningTargetsSuggestedContent(
        suggestedTargets = SUGGESTED_PREVIEW_TARGETS,
        isLoading = false,
        isError = false,
        wikipediaLanguageLabel = "https://example.com",
        isSignedIn = false,
        showAiPendingGlow = false,
        onRefresh = {},
        onSelectFirstUnused = {},
        onAdd = {},
        onReject = {},
    )
}
