/*
 * Renders the string at a lazy list index as a GrammarRuleItem.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemsIndexedItemLambda(
    val items: List<String>,
    val uiState: VocabQuizCompletionUiState,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // No divider at uiState.completedRules.lastIndex; with three rules, index 2 alone lacks
        // one.
        GrammarRuleItem(
            item = items[index],
            shouldDrawDivider = index != uiState.completedRules.lastIndex
        )
    }
}
