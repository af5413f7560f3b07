/*
 * Holds fixed composable lambdas that render CompletedLearningTargetsScreen in its loading, empty
 * and populated states, plus a spacer item for a lazy list. Each lambda is stored in a property,
 * so callers reuse one instance instead of building a new one on every call. The populated sample
 * keeps completedCount equal to its five items, matching the rule the ViewModel follows.
 */
package com.quavavex.feature.home.learningtargets.completed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.HeightSpacer
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsCompletedLearningTargetsScreenKt {
    // Spacer item shown in the completed targets list.
    internal val `lambda$-1777436367`: @Composable LazyItemScope.() -> Unit = {
        HeightSpacer(Spacing.spacing600)
    }

    // Loading state.
    internal val `lambda$954152619`: @Composable () -> Unit = {
        CompletedLearningTargetsScreen(CompletedLearningTargetsUiState(isLoading = true))
    }

    // Empty state.
    internal val `lambda$157510460`: @Composable () -> Unit = {
        CompletedLearningTargetsScreen(CompletedLearningTargetsUiState(isLoading = false, targets = persistentListOf(), completedCount = 0))
    }

    // State with sample completed targets.
    internal val `lambda$-371061015`: @Composable () -> Unit = {
        CompletedLearningTargetsScreen(CompletedLearningTargetsUiState(isLoading = false, targets = persistentListOf(CompletedTargetItem("Make small talk confidently at work", Instant.parse("2026-05-01T00:00:00Z")), CompletedTargetItem("Give updates in team meetings", Instant.parse("2026-05-02T00:00:00Z")), CompletedTargetItem("Implement feedback from user testing", Instant.parse("2026-05-03T00:00:00Z")), CompletedTargetItem("Coordinate with developers on project timelines", Instant.parse("2026-05-04T00:00:00Z")), CompletedTargetItem("Explain financial details to non-expert coworkers", Instant.parse("2026-05-05T00:00:00Z"))), completedCount = 5))
    }
}
