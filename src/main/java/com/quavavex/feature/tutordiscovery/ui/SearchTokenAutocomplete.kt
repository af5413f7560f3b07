package com.quavavex.feature.tutordiscovery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.feature.tutordiscovery.SearchTokenState
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

/**
 * A component for displaying an autocomplete list of search tokens.
 *
 * This component presents a scrollable list of tokens that the user can select.
 *
 * @param searchTokens The immutable list of tokens to display.
 * @param modifier The [Modifier] to be applied to the component.
 * @param onSelected A callback that is invoked when a token is selected.
 */
@Composable
fun SearchTokenAutocomplete(
    searchTokens: ImmutableList<SearchTokenState>,
    modifier: Modifier = Modifier,
    onSelected: (String) -> Unit = {},
) {
    // Remembered so the scroll position survives recomposition when the token list changes.
    val scrollState = rememberScrollState()
    // Scrolls vertically so chips that wrap past the available height stay reachable; an empty
    // list leaves only the padding.
    Column(
        modifier = modifier
            .padding(Spacing.spacing200)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Chips fill each row left to right and wrap, with the same gap between chips and between
        // rows.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            searchTokens.forEach {
                Chip(
                    title = it.displayString,
                    modifier = Modifier.padding(0.dp),
                    onClick = { onSelected(it.englishString) },
                )
            }
        }
    }
}
