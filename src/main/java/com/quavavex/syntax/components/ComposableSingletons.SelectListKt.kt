/*
 * Keeps one composable lambda that stacks two SelectList calls in a black, padded, scrolling
 * column. The first toggles any number of entries with checkboxes, and the second keeps only the
 * last value received. Each list reads its own remembered state as an immutable copy, and its
 * callback writes a new list back.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Suppress("FunctionNaming", "ktlint:standard:function-naming")
internal object `ComposableSingletons$SelectListKt` {
    internal val `lambda$1129549169`: @Composable () -> Unit =
        @Composable {
            // Background comes before padding, so black fills the 20.dp margin; padding comes
            // before verticalScroll, so that margin stays put while the content scrolls.
            Column(
                modifier = Modifier.background(Color.Black).padding(20.dp).verticalScroll(ScrollState(0)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // remember keeps the selection across recompositions; without it, each
                // recomposition would reset it to empty.
                var selectedList1 by remember { mutableStateOf(listOf<Int>()) }
                // Its callback toggles the received value: with [0, 2], receiving 2 yields [0] and
                // receiving 1 yields [0, 2, 1].
                SelectList(
                    "Multi select",
                    modifier = Modifier.width(320.dp),
                    "Title",
                    persistentListOf("Option 1", "Option 2", "Option 3", "Option 4"),
                    onSelectionChanged = { n ->
                        selectedList1 = with(selectedList1) { if (contains(n)) minus(n) else plus(n) }
                    },
                    selectedList1.toImmutableList(),
                    useCheckBox = true,
                )
                Spacer(modifier = Modifier.height(100.dp))
                var selectedList2 by remember { mutableStateOf(listOf<Int>()) }
                // Its callback replaces the whole list, so at most one value is held: [1] then 3
                // yields [3], and 3 again keeps [3].
                SelectList(
                    "Single Select",
                    modifier = Modifier.width(320.dp),
                    "Title",
                    persistentListOf("Option 1", "Option 2", "Option 3", "Option 4"),
                    onSelectionChanged = { n -> selectedList2 = listOf(n) },
                    selectedList2.toImmutableList(),
                    useCheckBox = false,
                )
            }
        }
}
