/*
 * Draws one lazy grid cell per index by looking up its ShareTarget in items and giving
 * ShareTargetItem a remembered click handler.
 */
package com.quavavex.share

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class ShareTargetItemContent(
    private val items: List<Any?>,
    private val onShareTargetClick: (target: ShareTarget) -> Unit
) {

    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // Every element of items must be a ShareTarget, or this cast throws.
        val target = items[index] as ShareTarget
        // Keyed on both values, so the handler is rebuilt only when either changes.
        val onClick = remember(onShareTargetClick, target) {
            ShareTargetClick(onShareTargetClick, target)
        }
        ShareTargetItem(
            target = target,
            onClick = onClick,
        )
    }
}
